package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Stand-in for the ad SDK's initialiser; with no ad server there is nothing to set up. It gives
 * the rewarded video ad stand-in.
 */
public class MobileAds {
    public static void initialize(Context context, String appUnitId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
