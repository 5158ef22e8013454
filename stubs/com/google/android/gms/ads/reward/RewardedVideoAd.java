package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ad SDK's rewarded video ad. No ad server: a load never loads, so none is ever
 * ready to show, and the listener is never called.
 */
public class RewardedVideoAd {
    public void setRewardedVideoAdListener(d listener) {
    }

    public void loadAd(String unitId, AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
    }
}
