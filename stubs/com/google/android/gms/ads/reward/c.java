package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ad SDK's rewarded video ad. No ad server: a load never loads, so none is ever
 * ready to show, and the listener is never called.
 */
public class c {
    public void a(d listener) {
    }

    public void a(String unitId, AdRequest request) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }

    public void a(Context context) {
    }

    public void b(Context context) {
    }

    public void c(Context context) {
    }
}
