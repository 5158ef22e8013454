package com.google.android.gms.ads.b;

/**
 * Stand-in for the ad SDK's unified native ad: k(), the wrapped ad.
 */
public abstract class k {
    public abstract Object k();
}
