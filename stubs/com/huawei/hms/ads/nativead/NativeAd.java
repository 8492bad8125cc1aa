package com.huawei.hms.ads.nativead;

/** Stand-in for a loaded native ad: its content is a title. */
public class NativeAd {
    private String title;

    NativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void destroy() {
        title = null;
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
