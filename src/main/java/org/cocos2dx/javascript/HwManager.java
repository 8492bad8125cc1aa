/*
 * Wraps the mobile-services clients the game uses: startup init, float window, player lookup for
 * login, app update checks and in-app purchases. setActivity must run first, because every call
 * builds its client from the stored activity. Results go back through MainActivity's static hooks:
 * the player lookup ends in loginSuc or loginFail, and purchases end in buySuccess. A purchase is
 * delivered only after it has been consumed, whether it reaches buyResult directly or through
 * budan, which replays every owned purchase.
 */
package org.cocos2dx.javascript;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.service.AccountAuthService;

import org.cocos2dx.javascript.util.DebugUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The phone maker's mobile services: game service, float window, player, purchases and the
 * app update check.
 */
public class HwManager {
    private static final String TAG = "test hw";
    private static MainActivity activity;
    public static AccountAuthService service;

    public static void setActivity(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public static void init() {
        JosApps.getJosAppsClient(activity).init();
    }

    public static void showFloatWindow() {
        Games.getBuoyClient(activity).showFloatWindow();
    }

    public static void hideFloatWindow() {
        Games.getBuoyClient(activity).hideFloatWindow();
    }

    /**
     * Serves as the login check: a found player leads to MainActivity.loginSuc, any failure to
     * loginFail, with the reason only logged.
     */
    public static void getGamePlayer() {
        Games.getPlayersClient(activity).getGamePlayer().addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
                DebugUtil.d(TAG, "player:" + player.getDisplayName());
                MainActivity.loginSuc();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                DebugUtil.d(TAG, "getGamePlayer failed:" + e.getMessage());
                MainActivity.loginFail();
            }
        });
    }

    /**
     * Results arrive in a new MainActivity.UpdateCallBack, not here.
     */
    public static void checkUpdate() {
        JosApps.getAppUpdateClient(activity).checkAppUpdate(activity, new MainActivity.UpdateCallBack(activity));
    }

    /**
     * Shows the dialog for whatever MainActivity.apkUpgradeInfo holds at call time, so it relies
     * on that field being set beforehand; forceUpdate is passed straight to the dialog.
     */
    public static void checkUpdatePop(boolean forceUpdate) {
        JosApps.getAppUpdateClient(activity).showUpdateDialog(activity, MainActivity.apkUpgradeInfo, forceUpdate);
    }

    /** Opens the purchase screen for MainActivity.orderID; its result comes back with request 6666. */
    public static void goPay() {
        PurchaseIntentReq req = new PurchaseIntentReq();
        // Example: productId "goods" and an orderID of 3 give the product id "goods3".
        req.setProductId(Constants.productId + MainActivity.orderID);
        // The same price type budan asks for, so the purchases it replays are of the kind sold
        // here.
        req.setPriceType(0);
        Iap.getIapClient(activity).createPurchaseIntent(req).addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
            @Override
            public void onSuccess(PurchaseIntentResult result) {
                result.getStatus().startResolutionForResult(activity, 6666);
            }
        });
    }

    /** 补单: delivers every owned purchase that is not consumed yet. */
    public static void budan() {
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setPriceType(0);
        Iap.getIapClient(activity).obtainOwnedPurchases(req).addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                // Each owned purchase goes through buyResult with budan true; an empty list
                // delivers nothing.
                for (String inAppPurchaseData : result.getInAppPurchaseDataList()) {
                    buyResult(inAppPurchaseData, true);
                }
            }
        });
    }

    /** Consumes the purchase by its token, then delivers it. */
    public static void buyResult(String inAppPurchaseData, boolean budan) {
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        try {
            // The token comes from the purchase JSON; data that is not JSON or has no
            // purchaseToken is logged and dropped, with nothing consumed or delivered.
            req.setPurchaseToken(new JSONObject(inAppPurchaseData).getString("purchaseToken"));
        } catch (JSONException e) {
            DebugUtil.d(TAG, "bad purchase data:" + inAppPurchaseData);
            return;
        }
        // Delivery waits for a successful consume, and budan tells MainActivity.buySuccess whether
        // this is a replayed order; a failed consume is only logged and nothing is delivered.
        Iap.getIapClient(activity).consumeOwnedPurchase(req).addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
            @Override
            public void onSuccess(ConsumeOwnedPurchaseResult result) {
                MainActivity.buySuccess(budan);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                DebugUtil.d(TAG, "consumeOwnedPurchase failed:" + e.getMessage());
            }
        });
    }
}
