/*
 * Robolectric tests of MainActivity's start, sign-in, settings and dialogs, run on the GameCase
 * reset and helpers. They cover what start does per channel and ad switch, the sign-in overlay
 * with its failure and offline paths, the exit, privacy and game dialogs, the simple getters, the
 * update dialog, and what pause and resume do to the float window and native inserts.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.WindowManager;

import com.huawei.hms.ads.BannerView;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import org.junit.Test;

public class MainActivityTest extends GameCase {
    @Test
    public void startAsksForSignInAndTakesTheAdSwitch() throws Exception {
        start();
        assertSame(top(), MainActivity.layout);
        // Start makes the window full screen.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(1, MainActivity.getPlan());
        assertNotNull(MainActivity.timeutils);
    }

    @Test
    public void withoutTheSwitchTheLowPlanOpensABanner() throws Exception {
        // With the switch off and plan 0, start takes the low plan: a 30-second cooldown and a
        // banner on top.
        Constants.bKg = false;
        Constants.nPlan = 0;
        start();
        assertEquals(30, Constants.cd);
        assertTrue(top() instanceof BannerView);
    }

    @Test
    public void overseasTakesItsAdsFromTheDateAndAsksNoSignIn() throws Exception {
        Constants.sChannel = "overseas";
        // Moves the emulated clock to the real time, since the overseas ads depend on the date.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        start();
        assertNull(MainActivity.layout);
        assertEquals(1, MainActivity.getStatus());
    }

    @Test
    public void signInRemovesTheOverlay() throws Exception {
        start();
        signIn();
        assertNull(MainActivity.layout);
        // The float window is found on the decor view by its "buoy" tag.
        assertNotNull(activity.getWindow().getDecorView().findViewWithTag("buoy"));
    }

    @Test
    public void aFailedSignInKeepsTheOverlay() throws Exception {
        start();
        MainActivity.layout.performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        // A second login call shows the in-progress toast; the null result then answers a sign-in
        // request and leaves loginState at 0.
        activity.login();
        assertEquals("登录中...", toast());
        answer(8888, null);
        assertEquals(0, MainActivity.loginState);
        assertNotNull(MainActivity.layout);
    }

    @Test
    public void offlineTheOverlayOpensTheNetworkSettingsAndComesBack() throws Exception {
        start();
        offline();
        MainActivity.layout.performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        // Offline, OK opens the airplane mode settings instead of signing in.
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // A successful login followed by testLogin still leaves the overlay on top.
        MainActivity.loginSuc();
        MainActivity.testLogin();
        assertSame(top(), MainActivity.layout);
    }

    @Test
    public void exitAsksFirst() throws Exception {
        start();
        MainActivity.exit();
        assertEquals("是否确定退出?", shadowOf(dialog()).getMessage());
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void privacyTipAndDialog() throws Exception {
        start();
        MainActivity.clickYS();
        assertEquals("隐私政策", shadowOf(dialog()).getTitle());
        MainActivity.showTip("tip");
        assertEquals("tip", toast());
        MainActivity.openDialog("提示", "");
        // OK on a plain notice sends no script; only the account cancellation dialog's OK sends
        // the callback, so the joined script holds exactly one call.
        click(DialogInterface.BUTTON_POSITIVE);
        MainActivity.openDialog("注销账号", "");
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("window.dialogCallback();", script());
    }

    @Test
    public void queries() throws Exception {
        start();
        assertTrue(MainActivity.getReward() && MainActivity.getOrder());
        assertEquals("hw", MainActivity.getChannel());
        assertEquals(1, MainActivity.getStatus());
        assertEquals(12, MainActivity.getAge());
    }

    @Test
    public void anUpgradeShowsTheUpdateDialog() throws Exception {
        start();
        HwManager.checkUpdate();
        // The check alone gives no dialog; only the callback with upgrade info under
        // updatesdk_update_info opens one.
        assertNull(dialog());
        new MainActivity.UpdateCallBack(activity).onUpdateInfo(
                new Intent().putExtra("updatesdk_update_info", new ApkUpgradeInfo()));
        assertEquals("发现新版本", shadowOf(dialog()).getTitle());
    }

    @Test
    public void pauseHidesTheFloatWindowAndResumeShowsItWithoutNativeAds() throws Exception {
        start();
        signIn();
        MainActivity.changeState(1);
        controller.pause();
        assertNull(activity.getWindow().getDecorView().findViewWithTag("buoy"));
        controller.resume();
        assertNotNull(activity.getWindow().getDecorView().findViewWithTag("buoy"));
        // The native insert opened by changeState(1) is gone after the pause and resume.
        assertNull(NativeInsertActivity.layout);
    }
}
