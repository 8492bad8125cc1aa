/*
 * Loads and shows rewarded video ads through the HMS ads library and reports the outcome to the
 * game's JavaScript. loadRewardAd must run first to create the single shared RewardAd. openVideo
 * then throttles the request on the UI thread and calls rewardAdShow, which loads a fresh ad and
 * shows it once loading succeeds. The bWatchOver flag links the reward callback to the close
 * callback, which calls success or fail. Failures to load or show also go to fail.
 */
package org.cocos2dx.javascript;

import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import org.cocos2dx.javascript.util.DebugUtil;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardActivity {
    private static final String TAG = "test reward";
    private static RewardAd rewardAd;
    /**
     * Replaced by the test id in loadRewardAd when Constants.bTestID is set.
     */
    private static String AD_ID = AdIds.rewardAdId; // 激励广告id
    /**
     * Set only by onRewarded and read and cleared in onRewardAdClosed, so it carries one show's
     * result from the reward callback to the close callback.
     */
    static boolean bWatchOver = false;
    private static final long CLICK_INTERVAL = 5000;//防止重复点击的时间间隔
    /**
     * Time of the last accepted open request. Starting at 0 means the first request always passes.
     */
    private static long mLastClickTime = 0;

    /**
     * Creates the RewardAd only once, so a later id change does not affect the existing instance.
     */
    public static void loadRewardAd() {
        if(Constants.bTestID){
            AD_ID = TestAdIds.rewardAdId;
        }

        if (rewardAd == null) {
            rewardAd = new RewardAd(MainActivity.activity, AD_ID);
        }
    }

    private static void rewardAdShow() {
        // Each call starts a new load on the shared rewardAd and shows the ad only from the loaded
        // callback. It relies on loadRewardAd having created rewardAd.
        RewardAdLoadListener listener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                DebugUtil.d(TAG, "onRewardedLoaded");
                // 加载成功回调后通过此方式展示广告
                rewardAd.show(MainActivity.activity, new RewardAdStatusListener() {
                    @Override
                    public void onRewardAdOpened() {
                        // 广告打开回调
                        DebugUtil.d(TAG, "onRewardAdOpened");
                    }

                    @Override
                    public void onRewardAdFailedToShow(int i) {
                        // 广告展示失败回调
                        DebugUtil.d(TAG, "onRewardAdFailedToShow:" + i);
                        fail();
                    }

                    @Override
                    public void onRewardAdClosed() {
                        // 广告关闭回调
                        DebugUtil.d(TAG, "onRewardAdClosed");
                        // Closing settles the outcome: success only if onRewarded fired before the
                        // ad closed; otherwise the viewer quit early.
                        if (bWatchOver) {
                            success();
                        } else {
                            fail();
                        }

                        // Reset so the next ad starts out unrewarded.
                        bWatchOver = false;
                    }

                    @Override
                    public void onRewarded(Reward reward) {
                        DebugUtil.d(TAG, "onRewarded");
                        //奖励回调，标记视频已完整观看
                        bWatchOver = true;
                    }
                });
            }

            @Override
            public void onRewardAdFailedToLoad(int i) {
                DebugUtil.d(TAG, "onRewardAdFailedToLoad:" + i);
                // 广告加载失败回调
                fail();
            }
        };
        // 加载激励广告
        rewardAd.loadAd(new AdParam.Builder().build(), listener);
    }

    public static void openVideo() {
        DebugUtil.d(TAG, "video");
        // The throttle check and the ad load run on the UI thread, so mLastClickTime is only
        // touched there.
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For example, requests at 0 s and 3 s: the second is dropped; a request at 6 s is
                // accepted.
                if (isFastClick()) {
                    return;
                }
                RewardActivity.rewardAdShow();
            }
        });
    }

    /*
    观看视频成功下发奖励
     */
    public static void success() {
        // The script callback must run on the GL thread where the JavaScript engine lives. The
        // toast below is shown from the calling thread.
        MainActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.rewardSuc();");
            }
        });
        Toast.makeText(MainActivity.activity, "成功下发奖励", Toast.LENGTH_LONG).show();
    }

    /*
    未完整观看视频的处理
     */
    public static void fail() {
        DebugUtil.d(TAG, "未完整观看视频");
    }

    protected static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // For example, last accepted 10000, now 14000: the difference of 4000 is below 5000, so
        // the request is rejected. mLastClickTime is not updated, so the window counts from the
        // last accepted request.
        if (now - mLastClickTime < CLICK_INTERVAL) {
            return true;
        }
        mLastClickTime = now;
        return false;
    }

}
