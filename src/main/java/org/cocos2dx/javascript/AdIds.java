/*
 * Production ad slot ids, one per ad kind; the ad classes use the matching TestAdIds entry instead
 * while Constants.bTestID is set.
 */
package org.cocos2dx.javascript;

/** The game's own ad slots. */
public class AdIds {
    public static String rewardAdId = "r2v1x1a9t8";
    public static String bannerAdId = "b3q5w7e2r4";
    public static String interstitialAdId = "i8u6y4t2r1";
    public static String nativeAdId = "n5m3k1j9h7";
    public static String nativeIconAdId = "c4v6b8n2m5";
}
