package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the purchase client. No store or payment is here: the purchase screen is not,
 * and its result intent reports a payment only through the extras "returnCode" and
 * "inAppPurchaseData" (JSON with "purchaseToken"); without a return code it is a cancel. A
 * purchase reported paid or owned stays owned until it is consumed.
 */
public class IapClient {
    /**
     * Ownership lives in this static list for the process only; the real store keeps it on its
     * server.
     */
    private static final List<String> owned = new ArrayList<>();

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        int returnCode = data.getIntExtra("returnCode", OrderStatusCode.ORDER_STATE_CANCEL);
        String purchaseData = data.getStringExtra("inAppPurchaseData");
        if ((returnCode == OrderStatusCode.ORDER_STATE_SUCCESS || returnCode == OrderStatusCode.ORDER_PRODUCT_OWNED)
                && purchaseData != null && !owned.contains(purchaseData)) {
            owned.add(purchaseData);
        }
        return new PurchaseResultInfo(returnCode, purchaseData);
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Intent screen = new Intent("com.huawei.hms.iap.purchase").putExtra("productId", req.getProductId());
        return new Task<>(new PurchaseIntentResult(new Status(screen)), null);
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return new Task<>(new OwnedPurchasesResult(new ArrayList<>(owned)), null);
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        for (String purchaseData : owned) {
            try {
                if (new JSONObject(purchaseData).getString("purchaseToken").equals(req.getPurchaseToken())) {
                    owned.remove(purchaseData);
                    return new Task<>(new ConsumeOwnedPurchaseResult(), null);
                }
            } catch (JSONException e) {
                // not a purchase this token can name
            }
        }
        return new Task<>(null, new ApiException(OrderStatusCode.ORDER_PRODUCT_NOT_OWNED));
    }
}
