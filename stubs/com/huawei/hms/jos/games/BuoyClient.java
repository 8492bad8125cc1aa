package com.huawei.hms.jos.games;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.support.account.AccountAuthManager;

/**
 * Stand-in for the game service's float window: a small solid square at the screen's left
 * edge, shown once a player has signed in.
 */
public class BuoyClient {
    private static final String TAG = "buoy";
    private final Activity activity;

    BuoyClient(Activity activity) {
        this.activity = activity;
    }

    public void showFloatWindow() {
        if (AccountAuthManager.getAuthResult() == null || find() != null) {
            return;
        }
        View buoy = new View(activity);
        buoy.setTag(TAG);
        buoy.setBackgroundColor(Color.rgb(255, 140, 0));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Added to the activity's content here; the real float window is drawn by the game
        // service.
        content.addView(buoy, new FrameLayout.LayoutParams(96, 96, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void hideFloatWindow() {
        View buoy = find();
        if (buoy != null) {
            ((ViewGroup) buoy.getParent()).removeView(buoy);
        }
    }

    private View find() {
        return activity.getWindow().getDecorView().findViewWithTag(TAG);
    }
}
