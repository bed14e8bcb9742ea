// Stand-in for TopOn (AnyThink) SDK's SdkBannerATView, its banner view; only the members the project calls.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class SdkBannerATView extends FrameLayout {
    public SdkBannerATView(Context context) {
        super(context);
    }
}
