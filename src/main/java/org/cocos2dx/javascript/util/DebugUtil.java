package org.cocos2dx.javascript.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public class DebugUtil {
    /**
     * Debug-level log only; nothing is shown to the player.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** Shows on the UI thread, since the game's script calls in from the GL thread. */
    public static void toast(Context context, String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The toast appears after toast returns, not during the call.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
