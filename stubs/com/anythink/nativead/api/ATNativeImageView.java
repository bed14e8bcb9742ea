// Stand-in for TopOn (AnyThink) SDK's ATNativeImageView: no network here, an image URL is not fetched.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) { }
}
