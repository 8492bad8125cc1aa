package com.huawei.hms.support.account.request;

/** Stand-in for the sign-in's parameters. */
public class AccountAuthParams {
    /**
     * Both empty; the real ones differ.
     */
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams();
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM_GAME = new AccountAuthParams();
}
