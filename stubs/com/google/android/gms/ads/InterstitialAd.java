package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial ad under its full name.
 */
public class InterstitialAd extends g {
    public InterstitialAd(Context context) {
        super(context);
    }
}
