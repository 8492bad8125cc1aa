/*
 * Hosts the game screen and connects it to Huawei account sign-in, in-app purchases, app update
 * checks and a set of ad classes. onCreate sets up the window, the login overlay and HwManager,
 * then, when Constants.adProj is set, fills the ad settings in Constants and starts the ad classes
 * and the timer. A static loginState is shared by login, onActivityResult, loginSuc, loginFail and
 * the overlay click handler: 0 is idle, 1 is signing in, 2 is signed in, and 3 means loginSuc has
 * removed the overlay. The static methods reach the instance through the static activity field,
 * check login and network first, then pay, show ads or dialogs, and answer script through
 * Cocos2dxJavascriptJavaBridge on the GL thread.
 */
package org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.Serializable;
import java.lang.ref.WeakReference;

import org.cocos2dx.javascript.util.DebugUtil;
import org.cocos2dx.javascript.util.SPUtil;
import org.cocos2dx.javascript.util.TimeUtils;
import org.cocos2dx.javascript.util.UiHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.dernoe.using.lmpen;

public class MainActivity extends AppActivity {
    private static String TAG = "test main";
    /**
     * Set at the start of onCreate; every static method dereferences it, so none of them may run
     * before onCreate.
     */
    public static  MainActivity activity;

    /**
     * Cleared by wuchu the first time it opens an ad, so that path fires at most once per process.
     */
    public static boolean bWC = true;

    /**
     * Status code of the last failed sign-in; onResume skips re-initialising HwManager while it is
     * 2012.
     */
    public int signFailCode = 0;
    /**
     * Request code passed to startResolutionForResult; onActivityResult receives it in the 7021
     * branch and treats that result as a cancel, calling loginFail.
     */
    int rCode = 7021;

    /**
     * Lets the first onResume after launch skip the HwManager re-init, because onCreate has just
     * done it.
     */
    private static boolean firstOpen = true;
    /**
     * Set once sign-in succeeds; testLogin stops bringing back the overlay after that.
     */
    private static boolean loginSuc;

    public static TimeUtils timeutils;
    public static ApkUpgradeInfo apkUpgradeInfo;

    public static int sceneNum = 0;

    /**
     * Counts zijian openings; zijian stops showing ads once this reaches 2.
     */
    private static int adNum = 0;
    /**
     * Minimum gaps in milliseconds for isFastPayClick and isFastAdClick.
     */
    private static final long CLICK_PAY = 5000;
    private static final long CLICK_AD = 30000;
    private static long lastPayClickTime = 0;
    private static long lastAdClickTime = 0;

    /**
     * Product type from the last pay call; also saved to preferences so a later budan purchase can
     * be reported with the right id.
     */
    public static int orderID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The cutout mode exists only from API 28, hence the check; short-edges mode lets the
        // fullscreen content draw into the display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        }
        // The overlay is added before HwManager starts, so taps are caught by it until loginSuc
        // removes it.
        showDialog();
        HwManager.setActivity(activity);
        HwManager.init();
        HwManager.budan();

        if(Constants.adProj){
            // Overseas channel: status comes from GetData (0 before its cutoff, 1 after), and the
            // other three values are fixed.
            if(Constants.sChannel == "overseas"){
                Constants.nStatus = GetData()?0:1;
                Constants.clickNum = 30;
                Constants.nPlan = 1;
                Constants.adShowTime = 30;
            }
            else if(Constants.bKg){
                lmpen.haveFunInit(MainActivity.this,MainActivity.this, Constants.kaiguan, Constants.qudao);
                Constants.nStatus = lmpen.onControl();
                Constants.clickNum = lmpen.kfdssdgfick();
                Constants.nPlan = lmpen.onInterval();
                Constants.adShowTime = lmpen.atoShow();
                DebugUtil.d("adStatus","test\n"+Constants.nStatus+"\n"+Constants.clickNum+"\n"+Constants.nPlan+"\n"+Constants.adShowTime);
            }

            // Plan 0 forces bZiJian, which in turn selects a cd of 30 instead of 3.
            if (Constants.nPlan == 0)//低保方案
                Constants.bZiJian = true;

            if (Constants.bZiJian) {
                Constants.cd = 30;
            } else {
                Constants.cd = 3;
            }

            // The ad classes are initialised whatever the status, so later open calls have loaded
            // objects to use.
            RewardActivity.loadRewardAd();
            BannerActivity.Init();
            NativeInsertActivity.Init();
            NativeInsertActivity2.Init();
            NativeIcon.Init();
            NativeIcon2.Init();
            NativeBanner.Init();

            // The timer exists only when status and plan are both nonzero; onResume and onPause
            // guard their timeutils calls with the same test.
            if(Constants.nStatus != 0 && Constants.nPlan != 0){
                timeutils = new TimeUtils();
                timeutils.startTimer(activity);
            }
            if(Constants.bZiJian){
                BannerActivity.openBanner();//默认开启banner广告
            }
        }
    }

    /**
     * Reads the current GMT+8 time, turning the zero-based month into 1 to 12, and returns true
     * while that time lies before the cutoff built from year, month, day and hour. Each field is
     * tested in turn, and an earlier field decides on its own: any earlier year returns true at
     * once, as does any earlier month of the cutoff year.
     */
    public static boolean GetData() {
        Time time = new Time("GMT+8");
        time.setToNow();
        int year = time.year;
        int month = time.month + 1;
        int date = time.monthDay;
        int hour = time.hour;
        if(year<2023)
            return true;
        if(year==2023 && month<4)
            return true;
        if(year==2023 && month==4 && date<11)
            return true;
        if(year==2023 && month==4 && date==11 && hour<19)
            return true;
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Parsed for every result, whatever its request code; the failure listener at the end is
        // attached to this task in all cases.
        Task<AuthAccount> task = AccountAuthManager.parseAuthResultFromIntent(data);

        // 8888 is the sign-in request started by login.
        if (requestCode == 8888) {
            if (task.isSuccessful()) {
                AuthAccount authAccount = task.getResult();
                DebugUtil.d(TAG, "serverAuthCode:" + authAccount.getAuthorizationCode());
                // Stops a repeated success result from running the post-login steps twice.
                if (loginState != 2) {
                    loginState = 2;
                    HwManager.showFloatWindow();
                    HwManager.getGamePlayer();
                    HwManager.checkUpdate();
                    DebugUtil.d(TAG ,"已成功登录");
                    loginSuc = true;
                }
            } else {
                DebugUtil.d(TAG,"sign in failed:" + ((ApiException) task.getException()).getStatusCode());
                signFailCode = ((ApiException) task.getException()).getStatusCode();
                loginFail();
            }
            //取消实名认证
        } else if(requestCode == 7021){
            DebugUtil.d(TAG, "取消实名认证");
            loginFail();
        }else if (requestCode == 6666) {
            if (data == null) {
                DebugUtil.d("onActivityResult", "data is null");
                return;
            }
            PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data);
            // Setting bFinishPay to true marks that no order is pending, so the next pay goes
            // straight to HwManager.goPay; the owned case leaves the flag alone and calls budan,
            // and the success case leaves it to HwManager.buyResult.
            switch (purchaseResultInfo.getReturnCode()) {
                case OrderStatusCode.ORDER_STATE_CANCEL:
                    DebugUtil.d(TAG, "pay cancel");
                    SPUtil.put(activity,"bFinishPay",true);
                    break;
                case OrderStatusCode.ORDER_STATE_FAILED:
                    DebugUtil.d(TAG, "pay fail");
                    SPUtil.put(activity,"bFinishPay",true);
                    DebugUtil.d(TAG, "pay owned");
                    HwManager.budan();
                    break;
                case OrderStatusCode.ORDER_PRODUCT_OWNED:
                    DebugUtil.d(TAG, "pay owned");
                    HwManager.budan();
                    break;
                case OrderStatusCode.ORDER_STATE_SUCCESS:
                    String inAppPurchaseData = purchaseResultInfo.getInAppPurchaseData();
                    DebugUtil.d(TAG, "pay suc" + inAppPurchaseData);
                    HwManager.buyResult(inAppPurchaseData, false);
                    break;
                default:
                    DebugUtil.d(TAG, "pay default" + purchaseResultInfo.getReturnCode());
                    SPUtil.put(activity,"bFinishPay",true);
                    break;
            }
        }

        // When the parsed task failed with a resolvable exception, the resolution screen is
        // started with rCode, and its result comes back through the 7021 branch.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if(e instanceof ResolvableApiException) {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    try {
                        resolvable.startResolutionForResult(activity, rCode);
                    } catch (IntentSender.SendIntentException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Acts by loginState: 0 starts sign-in and moves to 1; 1 only shows a toast, so repeated taps
     * do not open several sign-in screens; 2 reruns the post-login steps; 3 calls loginSuc again.
     */
    public void login() {
        if (loginState == 0) {
            loginState = 1;
            AccountAuthParams authParams;
            // Both parameter sets request an authorization code; hwedu uses the general set and
            // every other channel uses the game set.
            if(Constants.sChannel == "hwedu") {
                authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                        .setAuthorizationCode()
                        .createParams();
            }else {
                authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME)
                        .setAuthorizationCode()
                        .createParams();
            }

            // The service is stored on HwManager so that it outlives this call.
            HwManager.service = AccountAuthManager.getService(activity, authParams);
            startActivityForResult(HwManager.service.getSignInIntent(), 8888);
        } else if (loginState == 1) {
            DebugUtil.toast(activity, "登录中...");
        } else if (loginState == 2) {

            HwManager.showFloatWindow();
            HwManager.getGamePlayer();
            HwManager.checkUpdate();
        } else if (loginState == 3) {
            loginSuc();
        }
    }

    /**
     * Moves loginState to 3 and detaches the overlay from its parent; nulling layout lets
     * showDialog build a new one later.
     */
    public static void loginSuc() {

        DebugUtil.d(TAG,"loginSuc");
        loginState = 3;
        if (layout != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
            layout = null;
        }
    }

    /**
     * Resets to 0 so the next tap can start sign-in again, unless a sign-in has already succeeded.
     */
    public static void loginFail() {
        DebugUtil.d(TAG,"loginFail");
        if (loginState != 2) {
            loginState = 0;
        }
    }

    static int loginState = 0;

    static RelativeLayout layout;
    /**
     * Guards against stacking dialogs from repeated taps on the overlay; every dialog button
     * clears it again.
     */
    static boolean bShowDia = false;

    public void showDialog() {
        // Runs only for hw and hwiaa and only when no overlay exists, so repeated calls from
        // testLogin never add a second layer.
        if((Constants.sChannel == "hw" || Constants.sChannel == "hwiaa") && layout == null){
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout = new RelativeLayout(activity);
            layout.setLayoutParams(layoutParams);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = ViewGroup.LayoutParams.WRAP_CONTENT;
            activity.addContentView(layout, params);

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!bShowDia) {
                        bShowDia = true;

                        // Online: if loginState is 3 the overlay is simply removed, otherwise the
                        // user is asked to sign in. Offline: the positive button opens the
                        // airplane-mode settings screen.
                        if(UiHelper.isNetworkConnected(activity)) {
                            if (loginState == 3) {
                                loginSuc();
                                bShowDia = false;
                            } else {
                                new AlertDialog.Builder(activity)
                                        .setTitle("开始游戏前请先登录华为账号")
                                        .setMessage("是否登录?")
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                bShowDia = false;
                                            }
                                        })
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                activity.login();
                                                bShowDia = false;
                                            }
                                        })
                                        .setCancelable(false)
                                        .show();
                            }
                        }
                        else{
                            new AlertDialog.Builder(activity)
                                    .setTitle("开始游戏前请先登录华为账号")
                                    .setMessage("网络异常,请检查网络后重试")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            bShowDia = false;
                                        }
                                    })
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                                            startActivity(intent);
                                            bShowDia = false;
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        DebugUtil.d(TAG,"onStop");
    }

    @Override
    protected void onStart() {
        super.onStart();
        DebugUtil.d(TAG,"onStart");
    }

    @Override
    protected void onResume() {
        DebugUtil.d(TAG,"onResume");
        // The first resume skips re-initialisation, a sign-in that failed with 2012 also skips it,
        // and any other resume sets up HwManager again.
        if (firstOpen) {
            firstOpen = false;
        }
        else if(signFailCode == 2012) {

        }
        else{
            HwManager.setActivity(activity);
            HwManager.init();
        }

        HwManager.showFloatWindow();

        // Native ads are destroyed on every resume; the timer is resumed only for the channels
        // listed, under the same status and plan test used when it was created.
        if(Constants.adProj) {
            NativeInsertActivity.destroyAd();
            NativeInsertActivity2.destroyAd();
            NativeIcon.destroyAd();
            NativeIcon2.destroyAd();
            NativeBanner.destroyAd();

            if(Constants.nStatus != 0 && Constants.nPlan != 0){
                if(Constants.sChannel == "overseas"  || Constants.sChannel =="hwiaa"|| Constants.sChannel =="hw")
                    timeutils.pauseTimer(false);
            }
        }
        if((Constants.sChannel == "hwiaa" || Constants.sChannel == "hw")&& UiHelper.isNetworkConnected(activity))
            HwManager.getGamePlayer();

        // Runs before super.onResume, so the offline overlay is requested as soon as the screen
        // returns.
        testLogin();
        super.onResume();
    }

    /**
     * Shows the overlay only for hw or hwiaa, only while offline, and only before sign-in has
     * succeeded; it is posted to the UI thread because callers may arrive from other threads.
     */
    public static void testLogin() {
        if((Constants.sChannel == "hwiaa" || Constants.sChannel == "hw") && !UiHelper.isNetworkConnected(activity) && !loginSuc){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showDialog();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        DebugUtil.d(TAG,"onPause");
        super.onPause();
        // Hides the float window and pauses the timer under the same conditions that onResume uses
        // to resume it.
        HwManager.hideFloatWindow();
        if(Constants.adProj){
            if(Constants.nStatus != 0 && Constants.nPlan != 0){
                if(Constants.sChannel == "overseas" || Constants.sChannel =="hwiaa"|| Constants.sChannel =="hw")
                    timeutils.pauseTimer(true);
            }
        }

    }

    /**
     * The stored time is updated only when a click is accepted, so the window counts from the last
     * accepted click. Example: accepted at 10000 ms, next at 12000 ms gives a gap of 2000 < 5000,
     * so the click is rejected; a click at 15000 ms is accepted. The initial 0 lets the first
     * click pass.
     */
    protected static boolean isFastPayClick() {
        if ( System.currentTimeMillis() - lastPayClickTime < CLICK_PAY) {
            return true;
        }
        lastPayClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * bFinishPay defaults to true when nothing is stored. When it is true, the order is marked
     * pending, orderID is saved and HwManager.goPay starts; when it is false, an earlier order is
     * still open, so budan runs instead of a new purchase.
     */
    public static void pay(int type) {
        testLogin();

        if(isFastPayClick()){
            DebugUtil.toast(activity,"正在打开支付，请稍后重试");
            return;
        }

        if(!UiHelper.isNetworkConnected(activity)){
            DebugUtil.toast(activity,"网络连接失败，请稍后重试");
            return;
        }
        boolean bFinishPay = (boolean)SPUtil.get(activity,"bFinishPay",true);
        orderID = type;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(bFinishPay) {
                    DebugUtil.d(TAG,"正常支付");
                    SPUtil.put(activity,"bFinishPay",false);
                    SPUtil.put(activity,"orderID",orderID);
                    HwManager.goPay();
                }
                else{
                    DebugUtil.d(TAG,"补单");
                    HwManager.budan();
                }
            }
        });
    }

    /**
     * A budan delivery reads orderID from preferences, because the static field starts at 0 in a
     * new process. The pending flag is cleared, then script is called on the GL thread; for
     * example, orderID 3 produces window.buySuc(3);.
     */
    public static void buySuccess(boolean budan) {
        String str;
        if(!budan) {
            str = Integer.toString(orderID);
            DebugUtil.toast(activity, "成功下发商品");
        }else {
            str = Integer.toString((int)SPUtil.get(activity,"orderID",0));
        }

        SPUtil.put(activity,"bFinishPay",true);
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.buySuc(" + str + ");");
            }
        });
    }

    /**
     * True when ads are enabled, unless the bKg switch is on and status is 0.
     */
    public static boolean getReward() {
        return Constants.adProj && !(Constants.bKg && Constants.nStatus == 0);
    }

    public static boolean getOrder() {
        return (Constants.sChannel == "hw" || Constants.sChannel == "hwedu");
    }
    public static String getChannel() { return Constants.sChannel; }
    public static int getStatus() {
        return Constants.nStatus;
    }

    public static int getPlan() { return Constants.nPlan; }

    public static int getAge() {
        return Constants.nAge;
    }

    /**
     * A type of 0 keeps the previous sceneNum; offline, nothing happens after the overlay check.
     */
    public static void changeState(int type) {
        testLogin();

        if(!UiHelper.isNetworkConnected(activity))
            return;

        if(type != 0)
            sceneNum = type;

        if(Constants.adProj){
            openInsert();
        }
    }

    /**
     * Chooses the ad by channel. Under bZiJian it goes through zijian; otherwise hwiaa and hw show
     * a native insert, or a banner when sceneNum is 2, and hwedu shows a banner. hwiaa with bKg on
     * and a status other than 1 shows nothing, and any other channel shows nothing.
     */
    public static void openInsert() {

        if(!Constants.adProj)
            return;

        if (Constants.sChannel == "overseas") {
            NativeInsertActivity.openNative();
        }
        else if(Constants.sChannel == "hwiaa"){
            if(Constants.bZiJian){
                zijian();
            }
            else if(!Constants.bKg || (Constants.bKg && Constants.nStatus == 1)){
                if(sceneNum != 2)
                    NativeInsertActivity.openNative();
                else{
                    showBanner();
                }
            }
        }
        else if(Constants.sChannel == "hwedu"){
            if(Constants.bZiJian){
                zijian();
            }
            else{
                showBanner();
            }
        }
        else if(Constants.sChannel =="hw"){
            if(Constants.bZiJian){
                zijian();
            }
            else if(sceneNum != 2)
                NativeInsertActivity.openNative();
            else {
                showBanner();
            }
        }

    }

    /**
     * The 30-second throttle is checked before the count, so a call after two ads still resets the
     * timer. The first accepted call makes adNum 1, which is odd, and opens a native insert; the
     * second makes it 2 and opens an interstitial; after that adNum <= 1 is false and nothing
     * opens.
     */
    public static void zijian(){
        if(isFastAdClick())
            return;
        if(adNum<=1){
            adNum++;
            if(adNum%2 == 0)
            {
                InterstitialActivity.openInsert();
            }
            else{
                NativeInsertActivity.openNative();
            }
        }
    }

    /**
     * Only hwedu without bZiJian shows the icon; closeNativeIcon applies the same test.
     */
    public static void openNativeIcon() {
        if(!Constants.adProj)
            return;

        if(Constants.sChannel == "hwedu" && !Constants.bZiJian)
        NativeIcon.openNative(0,0);
    }

    public static void closeNativeIcon() {
        if(!Constants.adProj)
            return;
        if(Constants.sChannel == "hwedu"&& !Constants.bZiJian) {
            NativeIcon.destroyAd();
        }

    }

    /**
     * Under plan 0 the banner is destroyed instead of opened; under bZiJian this does nothing,
     * since onCreate already opened the banner.
     */
    public static void showBanner() {
        if(!Constants.adProj)
            return;

        if(!Constants.bZiJian) {
            if (Constants.nPlan == 0)
                BannerActivity.destroyAd();
            else
                BannerActivity.openBanner();
        }
    }

    public static void hideBanner() {

        if(!Constants.adProj)
            return;

        // Removes the banner and both icon ads at once, whatever the channel.
        BannerActivity.destroyAd();
        NativeIcon.destroyAd();
        NativeIcon2.destroyAd();
    }

    /**
     * Offline reports failure to RewardActivity at once; with ads disabled, it reports success
     * without showing a video.
     */
    public static void openVideo() {
        testLogin();

        if(!UiHelper.isNetworkConnected(activity)){
            DebugUtil.toast(activity,"广告加载失败,请连接网络后重试");
            RewardActivity.fail();
            return;
        }
        if (!Constants.adProj) {
            RewardActivity.success();
            return;
        }
        RewardActivity.openVideo();
    }
    /**
     * Fires once per process (bWC) for the overseas channel with a nonzero status, and opens a
     * native insert while pausing the timer.
     */
    public static void wuchu() {
        testLogin();

        if (!Constants.adProj) {
            return;
        }
        if ( Constants.nStatus != 0 && Constants.sChannel == "overseas" && bWC) {
            bWC = false;
            NativeInsertActivity.openNative();
            timeutils.pauseTimer();
        }
    }




    /**
     * Same scheme as isFastPayClick with a 30000 ms window; zijian is its only caller here.
     */
    protected static boolean isFastAdClick() {
        if ( System.currentTimeMillis() - lastAdClickTime < CLICK_AD) {
            return true;
        }
        lastAdClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * The overseas channel exits without asking; the others confirm first. System.exit after
     * finish ends the whole process, not just this screen.
     */
    public static void tuichu() {
        if(Constants.sChannel == "overseas"){
            activity.finish();
            System.exit(0);
        }
        else {
            new AlertDialog.Builder(activity)
                    .setTitle("退出")
                    .setMessage("是否确定退出?")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            activity.finish();
                            System.exit(0);
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Posted to the UI thread because tuichu may build an AlertDialog.
     */
    public static void exit() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tuichu();
            }
        });
    }

    /**
     * UiHelper.showYS needs the UI thread, so the call is posted there.
     */
    public static void clickYS() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UiHelper.showYS(activity);
            }
        });
    }

    /**
     * Toasts must be shown from the UI thread, hence the post.
     */
    public static void showTip(String name) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DebugUtil.toast(activity,name);
            }
        });
    }

    /**
     * The cancel button does nothing; confirming calls window.dialogCallback on the GL thread only
     * when the title equals 注销账号, so any other title just closes the dialog.
     */
    public static void openDialog(String title, String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if(title.equals("注销账号"))
                                    activity.runOnGLThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Cocos2dxJavascriptJavaBridge.evalString("window.dialogCallback();");
                                        }
                                    });
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        });

    }


    /**
     * Holds the activity through a WeakReference so a pending update check does not keep it alive.
     * onUpdateInfo stores the ApkUpgradeInfo extra in the static apkUpgradeInfo and calls
     * HwManager.checkUpdatePop(false) only when the extra has that type and the activity still
     * exists; the store and market callbacks ignore their input.
     */
    public static class UpdateCallBack implements CheckUpdateCallBack {
        public static final int DEFAULT_VALUE = 0;

        public WeakReference<MainActivity> weakMainActivity;

        public UpdateCallBack(MainActivity activity) {
            this.weakMainActivity = new WeakReference<>(activity);
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                MainActivity apiActivity = null;
                if (this.weakMainActivity != null && this.weakMainActivity.get() != null) {
                    apiActivity = this.weakMainActivity.get();
                }

                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                if(info instanceof ApkUpgradeInfo && apiActivity != null){
                    apkUpgradeInfo = (ApkUpgradeInfo)info;
                    HwManager.checkUpdatePop(false);
                }
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {
        }

        @Override
        public void onMarketStoreError(int responseCode) {
        }

        @Override
        public void onUpdateStoreError(int responseCode) {
        }
    }


}
