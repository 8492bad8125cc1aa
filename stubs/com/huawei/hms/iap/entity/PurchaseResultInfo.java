package com.huawei.hms.iap.entity;

/** Stand-in for the purchase screen's result. */
public class PurchaseResultInfo {
    private final int returnCode;
    private final String inAppPurchaseData;

    /**
     * Lacks the real result's signature and error message.
     */
    public PurchaseResultInfo(int returnCode, String inAppPurchaseData) {
        this.returnCode = returnCode;
        this.inAppPurchaseData = inAppPurchaseData;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getInAppPurchaseData() {
        return inAppPurchaseData;
    }
}
