/*
 * Base for the Robolectric tests: before each test it puts back the static fields the program
 * keeps, then offers helpers to start MainActivity, go offline, run queued main-thread work and
 * read what the game shows: scripts, toasts, content views and dialogs. Helpers that read the
 * screen idle the main looper first, since the code under test posts work to the UI thread. After
 * each test the timer is stopped so it cannot act in the next one.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.support.account.AccountAuthManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The program's static state made new before each test, its start, and what it shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    /**
     * Static state outlives a single test, so each field a test can change is reset here; private
     * ones go through set.
     */
    @Before
    public void reset() throws Exception {
        Constants.sChannel = "hw";
        Constants.adProj = Constants.bKg = true;
        Constants.bZiJian = false;
        MainActivity.loginState = 0;
        MainActivity.layout = null;
        NativeInsertActivity.layout = null;
        NativeIcon.icon = null;
        set(MainActivity.class, "adNum", 0);
        set(MainActivity.class, "loginSuc", false);
        set(RewardActivity.class, "mLastClickTime", 0L);
        set(BannerActivity.class, "bannerView", null);
        set(AccountAuthManager.class, "signedIn", null);
        clicksPass();
    }

    @After
    public void stopTimer() {
        // Null when the test never started the activity.
        if (MainActivity.timeutils != null) {
            MainActivity.timeutils.stopTimer();
        }
    }

    /** Lets the next pay and insert pass their repeat guards. */
    static void clicksPass() throws Exception {
        set(MainActivity.class, "lastPayClickTime", 0L);
        set(MainActivity.class, "lastAdClickTime", 0L);
        set(NativeInsertActivity.class, "lastOpenTime", 0L);
    }

    void start() throws Exception {
        controller = Start.launch();
        activity = controller.get();
    }

    static void set(Class<?> type, String name, Object value) throws Exception {
        // Only for static fields, because the target object passed is null.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void offline() {
        // With no active network, UiHelper.isNetworkConnected reports false.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** The scripts handed to the game so far. */
    static String script() {
        idle();
        StringBuilder scripts = new StringBuilder();
        // Scripts are read from the log under the bridge's tag and joined in order; no entries
        // give an empty string.
        ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").forEach(item -> scripts.append(item.msg));
        return scripts.toString();
    }

    static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    ViewGroup content() {
        idle();
        return activity.findViewById(android.R.id.content);
    }

    View top() {
        // The last child is drawn on top; an empty content view gives null.
        return content().getChildAt(content().getChildCount() - 1);
    }

    static AlertDialog dialog() {
        idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void click(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    /** Answers the screen the game opened last. */
    void answer(int requestCode, Intent result) {
        // Fails the test when the next screen opened for a result has another request code.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
    }

    void signIn() {
        // Overlay click, then OK on the dialog, then a successful sign-in result for request 8888.
        MainActivity.layout.performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        answer(8888, new Intent().putExtra("displayName", "player").putExtra("authorizationCode", "code"));
    }
}
