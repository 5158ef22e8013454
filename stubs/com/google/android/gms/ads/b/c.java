package com.google.android.gms.ads.b;

/**
 * Stand-in for the ad SDK's native app-install ad: a(), the wrapped ad; b, its image type.
 */
public abstract class c {
    public abstract Object a();

    public abstract static class b {
    }
}
