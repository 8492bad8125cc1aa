/*
 * Small Android helpers: a connectivity check and the privacy policy dialog.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class UiHelper {
    /**
     * Returns false when there is no active network at all, not only when it is disconnected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 隐私政策 */
    public static void showYS(Activity activity) {
        // The OK button has no listener and just dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("隐私政策")
                .setMessage("本游戏仅在登录、支付和展示广告时使用华为移动服务提供的账号、支付和广告功能，"
                        + "不另行收集您的个人信息。")
                .setPositiveButton("确定", null)
                .show();
    }
}
