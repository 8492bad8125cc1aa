package com.huawei.hms.iap.entity;

/** Stand-in for the purchase result codes. */
public final class OrderStatusCode {
    /**
     * Only five of the real codes.
     */
    public static final int ORDER_STATE_SUCCESS = 0;
    public static final int ORDER_STATE_FAILED = -1;
    public static final int ORDER_STATE_CANCEL = 60000;
    public static final int ORDER_PRODUCT_OWNED = 60051;
    public static final int ORDER_PRODUCT_NOT_OWNED = 60052;
}
