/*
 * main hands this class to JUnitCore, whose one test launches the manifest's launcher through
 * launch() and prints a one-line summary. The process exits 0 only when that test passes.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game's Java layer under Robolectric, its host here: takes the manifest's launch
 * intent, creates the activity it names, sets it going and prints what it logs and shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        JUnitCore core = new JUnitCore();
        core.addListener(new TextListener(System.out));
        System.exit(core.run(Start.class).wasSuccessful() ? 0 : 1);
    }

    /** The manifest's launcher, created, started and resumed. */
    @SuppressWarnings("unchecked")
    static ActivityController<MainActivity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Needs a launcher in the manifest; otherwise this is null and the next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Unchecked: a launcher that is not a MainActivity passes here and fails only when start()
        // assigns get().
        Class<MainActivity> launcher = (Class<MainActivity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(launcher, intent).setup();
        // Runs tasks posted to the main looper during setup, which Robolectric's paused looper
        // would otherwise leave pending.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void start() throws Exception {
        // Set before launching so logs written during creation, such as the scripts the stub
        // bridge logs, reach stdout.
        ShadowLog.stream = System.out;
        MainActivity activity = launch().get();
        // The overlay clause appears only when layout is non-null and shown.
        System.out.println("started " + activity.getLocalClassName() + " on channel " + MainActivity.getChannel()
                + (MainActivity.layout != null && MainActivity.layout.isShown() ? ", showing the overlay that asks for sign-in" : ""));
        MainActivity.timeutils.stopTimer();
    }
}
