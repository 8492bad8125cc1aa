package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

/** Stand-in for the native ad loader: with no ad server here, each load gives a plain "广告". */
public class NativeAdLoader {
    private final NativeAd.NativeAdLoadedListener listener;

    NativeAdLoader(NativeAd.NativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        // Answers at once with a fixed ad and never fails; the real loader fetches asynchronously.
        listener.onNativeAdLoaded(new NativeAd("广告"));
    }

    public static class Builder {
        private NativeAd.NativeAdLoadedListener listener;

        public Builder(Context context, String adId) {
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAdListener(AdListener adListener) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(listener);
        }
    }
}
