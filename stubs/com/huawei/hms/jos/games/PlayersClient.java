package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;

/** Stand-in for the game service's player lookup: it finds the signed-in account's player. */
public class PlayersClient {
    public Task<Player> getGamePlayer() {
        AuthAccount account = AccountAuthManager.getAuthResult();
        if (account == null) {
            return new Task<>(null, new ApiException(7018)); // not signed in
        }
        return new Task<>(new Player(account.getDisplayName()), null);
    }
}
