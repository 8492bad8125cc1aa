package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for the mobile services' result status, which opens their screen for a result. */
public class Status {
    private final Intent resolution;

    public Status(Intent resolution) {
        this.resolution = resolution;
    }

    public void startResolutionForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(resolution, requestCode);
    }
}
