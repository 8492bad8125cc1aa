package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

/**
 * Stand-in for the phone maker's account sign-in. Its sign-in screen is not here: the screen's
 * result carries the account as the extras "displayName" and "authorizationCode".
 */
public class AccountAuthManager {
    private static AuthAccount signedIn;

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService();
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        if (data == null || !data.hasExtra("authorizationCode")) {
            return new Task<>(null, new ApiException(2012)); // cancelled
        }
        signedIn = new AuthAccount(data.getStringExtra("displayName"), data.getStringExtra("authorizationCode"));
        return new Task<>(signedIn, null);
    }

    public static AuthAccount getAuthResult() {
        return signedIn;
    }
}
