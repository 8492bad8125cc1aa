package org.cocos2dx.javascript;

/** Test ad slots, used while Constants.bTestID is set. */
public class TestAdIds {
    /**
     * Each field stands in for the AdIds field of the same name.
     */
    public static String rewardAdId = "testx9dtjwj8hp";
    public static String bannerAdId = "testw6vs28auh3";
    public static String interstitialAdId = "testb4znbuh3n2";
    public static String nativeAdId = "testy63txaom86";
    public static String nativeIconAdId = "testu7m3hc4gvm";
}
