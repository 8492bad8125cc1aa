/*
 * Robolectric tests of the ad flows driven through MainActivity's static entry points: reward
 * video, native inserts, banner, native icon, the insert timer and wuchu. Each starts the activity
 * through GameCase and checks what ends up on top of the content view, the scripts handed to the
 * game and the last toast. Tests that repeat an insert call clicksPass in between, since the pay,
 * ad and cooldown guards would otherwise block the second call.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

import com.huawei.hms.ads.BannerView;
import com.huawei.hms.ads.reward.RewardAd;

import org.cocos2dx.javascript.util.TimeUtils;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;

public class AdsTest extends GameCase {
    /** Opens the reward video, lets it play this long, closes it and gives what the script got. */
    String watch(long millis) {
        MainActivity.openVideo();
        // Taken right after opening, so it is the video view the later click closes.
        View video = top();
        // Advances the emulated main-thread clock rather than waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        video.performClick();
        return script();
    }

    @Test
    public void aVideoWatchedToItsEndRewards() throws Exception {
        start();
        assertEquals("window.rewardSuc();", watch(RewardAd.VIDEO_MILLIS));
        assertEquals("成功下发奖励", toast());
    }

    @Test
    public void aVideoClosedEarlyOrAskedAgainWithin5SecondsGivesNothing() throws Exception {
        start();
        // Half the video gives no script; the immediate second request opens nothing, leaving the
        // sign-in overlay on top.
        assertEquals("", watch(RewardAd.VIDEO_MILLIS / 2));
        MainActivity.openVideo();
        assertSame(top(), MainActivity.layout);
    }

    @Test
    public void withoutAdsTheVideoRewardsAtOnceAndOfflineItFails() throws Exception {
        start();
        // Without ads the first request rewards at once; adProj is restored before the offline
        // request so that one is a real ad attempt that fails, and the script holds only the first
        // reward.
        Constants.adProj = false;
        MainActivity.openVideo();
        Constants.adProj = true;
        offline();
        MainActivity.openVideo();
        assertEquals("广告加载失败,请连接网络后重试", toast());
        assertEquals("window.rewardSuc();", script());
    }

    @Test
    public void changeStateShowsANativeInsertThatItsCloseRemoves() throws Exception {
        start();
        MainActivity.changeState(1);
        assertSame(top(), NativeInsertActivity.layout);
        // Child 1 is the close button.
        NativeInsertActivity.layout.getChildAt(1).performClick();
        assertSame(top(), MainActivity.layout);
    }

    @Test
    public void sceneTwoShowsTheBannerAndTheLowPlanAlternatesInserts() throws Exception {
        start();
        MainActivity.changeState(2);
        assertTrue(top() instanceof BannerView);
        Constants.bZiJian = true;
        MainActivity.openInsert();
        assertSame(top(), NativeInsertActivity.layout);
        // Clears the repeat guards so the second insert is not blocked.
        clicksPass();
        MainActivity.openInsert();
        // The low plan alternates, so the second insert's top view is a Button rather than the
        // native layout.
        assertTrue(top() instanceof Button);
    }

    @Test
    public void eachChannelChoosesItsInsert() throws Exception {
        start();
        Constants.sChannel = "hwedu";
        MainActivity.openInsert();
        assertTrue(top() instanceof BannerView);
        Constants.sChannel = "hwiaa";
        // On this channel nStatus 0 shows no native insert.
        Constants.nStatus = 0;
        MainActivity.openInsert();
        assertNull(NativeInsertActivity.layout);
        Constants.sChannel = "overseas";
        MainActivity.openInsert();
        assertSame(top(), NativeInsertActivity.layout);
    }

    @Test
    public void hideBannerRemovesTheBannerAndTheNativeIcon() throws Exception {
        // Set before start so startup already uses this channel.
        Constants.sChannel = "hwedu";
        start();
        MainActivity.showBanner();
        MainActivity.openNativeIcon();
        MainActivity.hideBanner();
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void theNativeIconOpensAtTheTopLeftAndCloses() throws Exception {
        Constants.sChannel = "hwedu";
        start();
        MainActivity.openNativeIcon();
        assertSame(top(), NativeIcon.icon);
        // With margins that are not negative, a sum of 0 means both left and top are 0.
        assertEquals(0, NativeIcon.icon.getLeft() + NativeIcon.icon.getTop());
        MainActivity.closeNativeIcon();
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void theTimerOpensAnInsertEveryAdShowTimeSeconds() throws Exception {
        start();
        Constants.adShowTime = 1;
        // Waits in real time for the timer thread; top() then idles the main looper so the posted
        // insert runs.
        Thread.sleep(3000);
        assertSame(top(), NativeInsertActivity.layout);
        // Pausing stops the timer before the After hook.
        controller.pause();
    }

    @Test
    public void wuchuOpensOneInsertOverseasAndAResumeRunsTheTimer() throws Exception {
        Constants.sChannel = "overseas";
        // Moves the emulated clock to the real time, since the overseas ads depend on the date.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        start();
        MainActivity.wuchu();
        assertSame(top(), NativeInsertActivity.layout);
        assertFalse(MainActivity.bWC);
        controller.pause().resume();
        // isPause is private, so it is read through reflection; false means the timer runs again
        // after the resume.
        Field pause = TimeUtils.class.getDeclaredField("isPause");
        pause.setAccessible(true);
        assertFalse((Boolean) pause.get(MainActivity.timeutils));
    }
}
