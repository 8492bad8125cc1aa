package com.huawei.hms.iap.entity;

/** Stand-in for a consumed purchase's answer. */
public class ConsumeOwnedPurchaseResult {
}
