package com.huawei.hms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Stand-in for a banner ad: a solid bar of the banner's height, coloured once loaded. */
public class BannerView extends View {
    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
    }

    public void setBannerAdSize(BannerAdSize size) {
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdParam param) {
        setBackgroundColor(Color.rgb(30, 110, 220));
    }

    public void destroy() {
        setBackground(null);
    }
}
