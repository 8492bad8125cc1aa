package com.huawei.hms.support.account.service;

import android.content.Intent;

/** Stand-in for the sign-in service: its intent names the sign-in screen, which is not here. */
public class AccountAuthService {
    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.signIn");
    }
}
