package com.google.android.gms.ads.reward;

/**
 * Stand-in for the ad SDK's rewarded video listener under its full names; the short callbacks
 * hand on to them.
 */
public interface RewardedVideoAdListener extends d {
    void onRewarded(RewardItem reward);

    void onRewardedVideoAdFailedToLoad(int errorCode);

    @Override
    default void a(b reward) {
        onRewarded((RewardItem) reward);
    }

    @Override
    default void a_(int errorCode) {
        onRewardedVideoAdFailedToLoad(errorCode);
    }
}
