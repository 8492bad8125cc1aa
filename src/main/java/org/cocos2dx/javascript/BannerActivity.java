/*
 * Keeps one bottom banner at a time: openBanner creates, attaches and loads it, and destroyAd
 * detaches and destroys it so a later openBanner builds a new one. Both do their work on the UI
 * thread, so the null check on bannerView and its assignment happen on one thread. Init must run
 * before openBanner for the test slot to be used, because the slot id is read when the banner is
 * built.
 */
package org.cocos2dx.javascript;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.BannerView;

import org.cocos2dx.javascript.util.DebugUtil;

/**
 * Static holder for one banner ad at the bottom of the game.
 */
public class BannerActivity {
    private static final String TAG = "test banner";
    private static String AD_ID = AdIds.bannerAdId; // banner广告id
    private static BannerView bannerView;

    /**
     * Swaps in the test slot; nothing here switches back to the production id.
     */
    public static void Init() {
        if (Constants.bTestID) {
            AD_ID = TestAdIds.bannerAdId;
        }
    }

    public static void openBanner() {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An open while a banner exists is ignored, leaving the loaded one in place.
                if (bannerView != null) {
                    return;
                }
                DebugUtil.d(TAG, "openBanner");
                bannerView = new BannerView(MainActivity.activity);
                bannerView.setAdId(AD_ID);
                bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);
                MainActivity.activity.addContentView(bannerView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                bannerView.loadAd(new AdParam.Builder().build());
            }
        });
    }

    public static void destroyAd() {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerView != null) {
                    NativeInsertActivity.remove(bannerView);
                    bannerView.destroy();
                    bannerView = null;
                }
            }
        });
    }
}
