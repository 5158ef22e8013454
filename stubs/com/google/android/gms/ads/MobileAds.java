package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's initialiser under its full name.
 */
public class MobileAds extends h {
}
