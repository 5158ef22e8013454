package com.google.android.gms.a;

/**
 * Stand-in for the ad SDK's wrapped-object type.
 */
public interface a {
}
