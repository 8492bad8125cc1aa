/*
 * Shows one small native ad as a 160 by 160 title box at a position the caller gives, reusing
 * NativeInsertActivity's loader, title box and view removal. openNative loads asynchronously and
 * places the view when the ad arrives; destroyAd detaches the view and destroys the ad. Init must
 * run before openNative for the test slot to apply.
 */
package org.cocos2dx.javascript;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.nativead.NativeAd;

/**
 * Static holder for one small native ad at a given spot over the game.
 */
public class NativeIcon {
    private static String AD_ID = AdIds.nativeIconAdId; // 原生icon广告id
    private static NativeAd nativeAd;
    static TextView icon;

    public static void Init() {
        if (Constants.bTestID) {
            AD_ID = TestAdIds.nativeIconAdId;
        }
    }

    public static void openNative(int x, int y) {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NativeInsertActivity.load(AD_ID, new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // Drops any icon and ad left from an earlier load before keeping the new
                        // one.
                        destroyAd();
                        nativeAd = ad;
                        icon = NativeInsertActivity.title(ad);
                        // Size and margins are in pixels; x and y of 0 put the icon at the
                        // top-left corner.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(160, 160);
                        params.leftMargin = x;
                        params.topMargin = y;
                        MainActivity.activity.addContentView(icon, params);
                    }
                });
            }
        });
    }

    public static void destroyAd() {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (icon != null) {
                    NativeInsertActivity.remove(icon);
                    icon = null;
                }
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }
            }
        });
    }
}
