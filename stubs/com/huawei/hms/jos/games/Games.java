package com.huawei.hms.jos.games;

import android.app.Activity;

/** Stand-in for the game service's clients. */
public class Games {
    public static BuoyClient getBuoyClient(Activity activity) {
        return new BuoyClient(activity);
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }
}
