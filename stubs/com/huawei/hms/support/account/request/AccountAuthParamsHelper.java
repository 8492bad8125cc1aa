package com.huawei.hms.support.account.request;

/** Stand-in for the sign-in's parameter builder; the stand-in sign-in has nothing to set. */
public class AccountAuthParamsHelper {
    private final AccountAuthParams params;

    public AccountAuthParamsHelper(AccountAuthParams params) {
        this.params = params;
    }

    public AccountAuthParamsHelper setAuthorizationCode() {
        return this;
    }

    public AccountAuthParams createParams() {
        return params;
    }
}
