/*
 * Counts seconds on a background Timer and, every Constants.adShowTime ticks on the listed
 * channels, opens a native or banner ad chosen by Constants.nPlan. Each timer run posts a message
 * to a Handler, then sleeps, and stays in its sleep loop while isPause is set. startTimer creates
 * the Timer and task on demand. stopTimer cancels both and zeroes the shared static count, which
 * the timer task also updates, under the same class lock.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.BannerActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.NativeInsertActivity;

public class TimeUtils {

    private Timer mTimer = null;
    private volatile TimerTask mTimerTask = null;
    private Handler mHandler = null;
    /**
     * Starts paused, so the count does not move until the activity resumes.
     */
    private volatile boolean isPause = true; // 是否暂停
    /**
     * Static, so it is shared by every instance. It holds the seconds counted since the last ad or
     * stop.
     */
    public static long count = 0;
    private static int delay = 1000;
    private static int period = 1000;
    private static final int UPDATE_TEXTVIEW = 0;

    public TimeUtils() {
        // The no-argument Handler binds to the looper of the thread that constructs TimeUtils, so
        // handleMessage runs there.
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case UPDATE_TEXTVIEW:
                        updateTextView();
                        break;

                    default:
                        break;
                }
            }
        };
    }

    /* 暂停或继续 */
    public void pauseTimer() {
        // Flips the current state instead of setting it.
        isPause = !isPause;
    }

    public void pauseTimer(boolean pause) {
        isPause = pause;
    }

    private void updateTextView() {
        DateFormat.format("mm:ss", count * 1000);
    }

    /**
     * Reuses an existing Timer and task. The first run comes after delay (1000 ms), then once
     * every period (1000 ms).
     */
    public void startTimer(final Context activity) {
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Posted before the sleep, so the handler fires even while the count is
                    // paused.
                    sendMessage(UPDATE_TEXTVIEW);
                    // Sleeps at least once each run, then keeps sleeping while paused and not stopped;
                    // this blocks the single Timer thread, so scheduled runs pile up rather than overlap.
                    do {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                        }
                    } while (isPause && mTimerTask == this); // 暂停期间在此循环等待
                    // Shares the class lock with stopTimer, so a reset cannot interleave with the
                    // increment. The identity check discards a run that finishes after stopTimer
                    // replaced mTimerTask.
                    synchronized (TimeUtils.class) {
                        if (mTimerTask != this)
                            return;
                        count++;
                        // For example, with adShowTime 60, the 60th counted second resets count to
                        // 0 and opens an ad.
                        if (count % Constants.adShowTime == 0
                                && (Constants.sChannel == "overseas" || Constants.sChannel == "hwiaa" || Constants.sChannel == "hw")){
                            count = 0;
                            // A plan other than 1 or 2 opens nothing, but the count is still
                            // reset.
                            if(Constants.nPlan == 1) {
                                NativeInsertActivity.openNative();
                            }else if (Constants.nPlan == 2){
                                BannerActivity.openBanner();
                            }
                        }
                    }
                }
            };
        }

        if (mTimer != null && mTimerTask != null)
            mTimer.schedule(mTimerTask, delay, period);

    }

    /* 停止计时 */
    public void stopTimer() {
        // Setting mTimerTask to null also lets a task stuck in the pause loop exit, since
        // mTimerTask == this becomes false.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        synchronized (TimeUtils.class) {
            count = 0;
        }
    }

    public void sendMessage(int id) {
        if (mHandler != null) {
            // Message.obtain takes a pooled Message with its target set to mHandler and its what
            // field set to id.
            Message message = Message.obtain(mHandler, id);
            mHandler.sendMessage(message);
        }
    }
}
