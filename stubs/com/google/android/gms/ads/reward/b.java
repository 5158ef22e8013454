package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ad SDK's reward type.
 */
public interface b {
}
