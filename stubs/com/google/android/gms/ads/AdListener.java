package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad listener; the stand-in ads never call it.
 */
public class AdListener {
    public void a() {
    }

    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
