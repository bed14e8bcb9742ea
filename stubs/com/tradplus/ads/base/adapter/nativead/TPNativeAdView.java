// Stand-in for TradPlus SDK's TPNativeAdView: a native ad's material (title, texts, images, media view).
package com.tradplus.ads.base.adapter.nativead;

import android.graphics.drawable.Drawable;
import android.view.View;

public class TPNativeAdView {
    private String title = "Ad";

    public String getTitle() { return title; }

    public String getSubTitle() { return ""; }

    public String getCallToAction() { return ""; }

    public View getMediaView() { return null; }

    public Drawable getMainImage() { return null; }

    public String getMainImageUrl() { return null; }

    public Drawable getIconImage() { return null; }

    public String getIconImageUrl() { return null; }
}
