package com.huawei.hms.ads;

/** Stand-in for a banner's size in dp. */
public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_320_50 = new BannerAdSize(320, 50);
    final int height;

    public BannerAdSize(int width, int height) {
        this.height = height;
    }
}
