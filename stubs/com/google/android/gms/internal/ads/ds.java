package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's class marker annotation.
 */
public @interface ds {
}
