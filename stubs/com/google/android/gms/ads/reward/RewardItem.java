package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ad SDK's reward type under its full name.
 */
public interface RewardItem extends b {
}
