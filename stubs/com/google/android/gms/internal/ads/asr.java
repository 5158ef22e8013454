package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Stand-in for the ad SDK's client: gives the rewarded video ad stand-in.
 */
public class asr {
    private static final asr instance = new asr();

    public static asr a() {
        return instance;
    }

    public RewardedVideoAd a(Context context) {
        return new RewardedVideoAd();
    }
}
