package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the ad SDK's logger, through the platform's log.
 */
public class nq {
    private static final String TAG = "Ads";

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
