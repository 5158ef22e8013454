package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's video controller, a type the mediation mapper names.
 */
public class j {
}
