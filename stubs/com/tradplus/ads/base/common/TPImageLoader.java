// Stand-in for TradPlus SDK's TPImageLoader: no network here, an image URL is not fetched.
package com.tradplus.ads.base.common;

import android.widget.ImageView;

public class TPImageLoader {
    private static final TPImageLoader INSTANCE = new TPImageLoader();

    public static TPImageLoader getInstance() { return INSTANCE; }

    public void loadImage(ImageView view, String url) { }
}
