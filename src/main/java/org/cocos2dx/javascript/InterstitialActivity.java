/*
 * Each openInsert builds a new interstitial on the UI thread, loads it and shows it from its own
 * loaded callback, keeping no reference to it afterwards.
 */
package org.cocos2dx.javascript;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

import org.cocos2dx.javascript.util.DebugUtil;

/**
 * Loads an interstitial ad and shows it as soon as it is loaded.
 */
public class InterstitialActivity {
    private static final String TAG = "test interstitial";

    public static void openInsert() {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InterstitialAd interstitialAd = new InterstitialAd(MainActivity.activity);
                // The slot is picked on every call from Constants.bTestID, so unlike the classes
                // with Init no setup call is needed.
                interstitialAd.setAdId(Constants.bTestID ? TestAdIds.interstitialAdId : AdIds.interstitialAdId);
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        DebugUtil.d(TAG, "onAdLoaded");
                        interstitialAd.show(MainActivity.activity);
                    }

                    @Override
                    public void onAdFailed(int i) {
                        DebugUtil.d(TAG, "onAdFailed:" + i);
                    }
                });
                interstitialAd.loadAd(new AdParam.Builder().build());
            }
        });
    }
}
