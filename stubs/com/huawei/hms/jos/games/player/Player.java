package com.huawei.hms.jos.games.player;

/** Stand-in for a game service player. */
public class Player {
    private final String displayName;

    public Player(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
