package com.huawei.hms.iap.entity;

/** Stand-in for a purchase request. */
public class PurchaseIntentReq {
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Ignored, unlike the real request.
     */
    public void setPriceType(int priceType) {
    }
}
