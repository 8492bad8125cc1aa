package org.cocos2dx.javascript.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class DebugUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
