package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad listener under its short name.
 */
public class a_2 extends AdListener {
}
