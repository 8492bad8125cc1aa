package org.cocos2dx.javascript;

/**
 * Global switches read by the ad and platform classes. Tests reset several of them before each
 * case, so treat them as mutable state.
 */
public class Constants {
    /** 渠道: "hw", "hwiaa", "hwedu" or "overseas". */
    public static String sChannel = "hw";
    /** 是否有广告 */
    public static boolean adProj = true;
    /** 广告开关: settings from the ad switch SDK */
    public static boolean bKg = true;
    public static String kaiguan = "kaiguan";
    public static String qudao = "hw";
    /** Set from the ad switch in MainActivity.onCreate. */
    public static int nStatus = 0;
    public static int clickNum = 0;
    public static int nPlan = 0;
    /**
     * Seconds between the inserts the timer opens.
     */
    public static int adShowTime = 30;
    /** 低保方案 */
    public static boolean bZiJian = false;
    /** Seconds between two native inserts. */
    public static int cd = 3;
    /** 适龄提示 */
    public static int nAge = 12;
    /** 使用测试广告id */
    public static boolean bTestID = true;
    /** 商品id: productId + MainActivity.orderID */
    public static String productId = "goods";
}
