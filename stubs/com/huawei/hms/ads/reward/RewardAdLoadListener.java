package com.huawei.hms.ads.reward;

/** Stand-in for the reward ad's load listener. */
public abstract class RewardAdLoadListener {
    public void onRewardedLoaded() {
    }

    public void onRewardAdFailedToLoad(int errorCode) {
    }
}
