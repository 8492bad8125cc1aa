package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the JS game engine's activity: no engine or GL thread runs here, so work meant
 * for the GL thread runs on the UI thread.
 */
public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
