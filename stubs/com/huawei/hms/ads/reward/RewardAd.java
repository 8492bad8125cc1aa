package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.huawei.hms.ads.AdParam;

/**
 * Stand-in for a reward ad. Shown, a full-screen solid button stands for the video: the reward
 * comes once it has played VIDEO_MILLIS on the main looper, and its tap closes it.
 */
public class RewardAd {
    public static final long VIDEO_MILLIS = 3000;
    /** The "not loaded" error of onRewardAdFailedToShow. */
    public static final int AD_NOT_LOADED = 1;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        // Loads at once with no network; a real reward ad loads asynchronously.
        loaded = true;
        listener.onRewardedLoaded();
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded) {
            listener.onRewardAdFailedToShow(AD_NOT_LOADED);
            return;
        }
        loaded = false;
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable played = () -> listener.onRewarded(new Reward());
        Button video = new Button(activity);
        video.setText("关闭");
        video.setBackgroundColor(Color.rgb(20, 140, 80));
        video.setTextColor(Color.WHITE);
        video.setOnClickListener(v -> {
            handler.removeCallbacks(played);
            ((ViewGroup) v.getParent()).removeView(v);
            listener.onRewardAdClosed();
        });
        activity.addContentView(video, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onRewardAdOpened();
        handler.postDelayed(played, VIDEO_MILLIS);
    }
}
