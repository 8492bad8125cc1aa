package com.huawei.hms.ads;

/** Stand-in for the ads' listener. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }
}
