/*
 * Shows a full-screen native insert: the ad's title as a centred 600 by 400 box with a close
 * button, laid over the game through the activity's content view. openNative applies the cooldown,
 * loads through load, and on arrival replaces any previous insert; the close button and destroyAd
 * remove the layout and destroy the ad. load, title and remove are shared with NativeIcon.
 * openNative and destroyAd post their work to the UI thread, where the static layout and nativeAd
 * are read and written.
 */
package org.cocos2dx.javascript;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;

import org.cocos2dx.javascript.util.DebugUtil;

/**
 * Static holder for one native insert, shown over the game with a close button, at most once
 * every Constants.cd seconds.
 */
public class NativeInsertActivity {
    private static final String TAG = "test native";
    private static String AD_ID = AdIds.nativeAdId; // 原生广告id
    private static NativeAd nativeAd;
    /**
     * Package-visible so tests can find the shown insert; null while none is attached.
     */
    static RelativeLayout layout;
    /** Zero lets the first openNative call pass the cooldown. */
    private static long lastOpenTime = 0;

    public static void Init() {
        if (Constants.bTestID) {
            AD_ID = TestAdIds.nativeAdId;
        }
    }

    public static void openNative() {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                // Example with cd 3: an open at 10000 ms passes and is stored; one at 12000 ms is
                // 2000 ms later, under 3000, and is skipped. The multiply is done in long.
                if (now - lastOpenTime < Constants.cd * 1000L) {
                    DebugUtil.d(TAG, "cd");
                    return;
                }
                // Stored before loading, so a load that fails still uses up the cooldown.
                lastOpenTime = now;
                load(AD_ID, new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // Clears the previous insert first, so a second load replaces the first
                        // instead of stacking over it.
                        destroyAd();
                        nativeAd = ad;
                        layout = new RelativeLayout(MainActivity.activity);
                        TextView content = title(ad);
                        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(600, 400);
                        contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        layout.addView(content, contentParams);

                        // Added after the content box with default layout params, so it sits at
                        // the top-left as the layout's second child, the index the tests click.
                        Button close = new Button(MainActivity.activity);
                        close.setText("关闭");
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                destroyAd();
                            }
                        });
                        layout.addView(close);
                        // Full-size params so the insert covers the whole game.
                        MainActivity.activity.addContentView(layout, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                });
            }
        });
    }

    public static void destroyAd() {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (layout != null) {
                    remove(layout);
                    layout = null;
                }
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }
            }
        });
    }

    /** Loads one native ad from the slot adId. */
    static void load(String adId, NativeAd.NativeAdLoadedListener listener) {
        // Each call builds a new loader; ads arrive through listener, and failures are only
        // logged.
        new NativeAdLoader.Builder(MainActivity.activity, adId)
                .setNativeAdLoadedListener(listener)
                .setAdListener(new AdListener() {
                    @Override
                    public void onAdFailed(int i) {
                        DebugUtil.d(TAG, "onAdFailed:" + i);
                    }
                })
                .build()
                .loadAd(new AdParam.Builder().build());
    }

    /** The ad's title on a solid box. */
    static TextView title(NativeAd ad) {
        TextView title = new TextView(MainActivity.activity);
        title.setText(ad.getTitle());
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setBackgroundColor(Color.rgb(255, 220, 90));
        return title;
    }

    /**
     * Detaches view from whichever parent holds it; a view that is not attached is left alone.
     */
    static void remove(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
