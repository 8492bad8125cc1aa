package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;

/** Stand-in for an interstitial ad: a full-screen solid button, whose tap closes it. */
public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        // Calls onAdLoaded at once and never onAdFailed; the real ad loads over the network,
        // asynchronously.
        listener.onAdLoaded();
    }

    public void show(Activity activity) {
        Button screen = new Button(activity);
        screen.setText("关闭");
        screen.setBackgroundColor(Color.rgb(120, 40, 160));
        screen.setTextColor(Color.WHITE);
        screen.setOnClickListener(v -> {
            ((ViewGroup) v.getParent()).removeView(v);
        });
        activity.addContentView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
