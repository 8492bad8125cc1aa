/*
 * Drives MainActivity's purchase flow against the stub purchase client. Each test calls
 * MainActivity.pay and hands answer() a result intent that the stub reads as paid, owned or
 * cancelled. It then checks the stored bFinishPay flag, the script text, and which screens or
 * toasts followed.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.huawei.hms.iap.entity.OrderStatusCode;

import org.cocos2dx.javascript.util.SPUtil;
import org.junit.Test;

public class PayTest extends GameCase {
    static Intent paid(int returnCode) {
        // Purchase data with token "t"; the stub records it as owned when the code is success or
        // owned.
        return new Intent().putExtra("returnCode", returnCode).putExtra("inAppPurchaseData", "{\"purchaseToken\":\"t\"}");
    }

    boolean finished() {
        // Defaults to true, so reading false proves pay stored it.
        return (boolean) SPUtil.get(activity, "bFinishPay", true);
    }

    @Test
    public void aPaidOrderIsConsumedAndHandedToTheScript() throws Exception {
        start();
        MainActivity.pay(1);
        assertFalse(finished());
        answer(6666, paid(OrderStatusCode.ORDER_STATE_SUCCESS));
        assertTrue(finished());
        HwManager.budan();
        assertEquals("window.buySuc(1);", script());
    }

    @Test
    public void budanDeliversAnOwnedOrderWithTheKeptOrderId() throws Exception {
        start();
        MainActivity.pay(3);
        // Zeroing orderID first shows that the delivered 3 does not come from this field.
        MainActivity.orderID = 0;
        answer(6666, paid(OrderStatusCode.ORDER_PRODUCT_OWNED));
        assertTrue(finished());
        assertEquals("window.buySuc(3);", script());
    }

    @Test
    public void aCancelledOrderFinishesWithoutDelivery() throws Exception {
        start();
        MainActivity.pay(2);
        // With no returnCode extra, the stub reads this as a cancel.
        answer(6666, new Intent());
        assertTrue(finished());
        assertEquals("", script());
    }

    @Test
    public void aPendingOrderIsReplenishedInsteadOfPaidAgain() throws Exception {
        start();
        MainActivity.pay(2);
        // Pops the first purchase screen so the assertNull below checks pay(4) only.
        shadowOf(activity).getNextStartedActivityForResult();
        clicksPass();
        MainActivity.pay(4);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void payIsRefusedWithin5SecondsAndOffline() throws Exception {
        start();
        MainActivity.pay(1);
        MainActivity.pay(1);
        assertEquals("正在打开支付，请稍后重试", toast());
        clicksPass();
        offline();
        MainActivity.pay(1);
        assertEquals("网络连接失败，请稍后重试", toast());
    }
}
