package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ad SDK's rewarded video ad under its full name.
 */
public class RewardedVideoAd extends c {
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        a(listener);
    }

    public void loadAd(String unitId, AdRequest request) {
        a(unitId, request);
    }
}
