package org.dernoe.using;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad switch SDK, whose server sets the ad settings: with no server here it
 * answers what the game uses without one (ads on, 30 clicks, plan 1, every 30 seconds).
 */
public class lmpen {
    public static void haveFunInit(Context context, Activity activity, String kaiguan, String qudao) {
    }

    public static int onControl() {
        return 1;
    }

    public static int kfdssdgfick() {
        return 30;
    }

    public static int onInterval() {
        return 1;
    }

    public static int atoShow() {
        return 30;
    }
}
