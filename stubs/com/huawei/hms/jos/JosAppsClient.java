package com.huawei.hms.jos;

import android.util.Log;

/** Stand-in for the game service's start; there is no service here to start. */
public class JosAppsClient {
    public void init() {
        Log.d("JosAppsClient", "init");
    }
}
