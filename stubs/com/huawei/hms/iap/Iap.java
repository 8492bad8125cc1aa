package com.huawei.hms.iap;

import android.app.Activity;

/** Stand-in for the phone maker's in-app purchases. */
public class Iap {
    public static IapClient getIapClient(Activity activity) {
        return new IapClient();
    }
}
