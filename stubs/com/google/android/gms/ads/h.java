package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's initialiser; with no ad server there is nothing to set up.
 */
public class h {
    public static void a(Context context, String appUnitId) {
    }
}
