package com.huawei.hms.support.account.result;

/** Stand-in for a signed-in account. */
public class AuthAccount {
    private final String displayName;
    private final String authorizationCode;

    /**
     * Only name and code; the real account holds more.
     */
    public AuthAccount(String displayName, String authorizationCode) {
        this.displayName = displayName;
        this.authorizationCode = authorizationCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
