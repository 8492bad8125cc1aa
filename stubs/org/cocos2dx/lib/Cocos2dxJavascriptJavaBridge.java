package org.cocos2dx.lib;

import android.util.Log;

/** Stand-in for the engine's bridge into the game's script: logs the script it would run. */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", value);
    }
}
