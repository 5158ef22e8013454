package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial ad. No ad server: a load never loads, so none is ever
 * ready to show, and the listener is never called.
 */
public class g {
    public final b a = new b();

    public g(Context context) {
    }

    public void a(String unitId) {
    }

    public void a(AdRequest request) {
    }

    public void setAdUnitId(String unitId) {
        a(unitId);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * The interstitial's state: never loaded, so showing it does nothing.
     */
    public static class b {
        public boolean a() {
            return false;
        }

        public void c() {
        }
    }
}
