package com.huawei.hms.iap.entity;

/** Stand-in for the request for the owned purchases. */
public class OwnedPurchasesReq {
    public void setPriceType(int priceType) {
    }
}
