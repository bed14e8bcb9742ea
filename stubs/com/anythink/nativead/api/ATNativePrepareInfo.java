// Stand-in for TopOn (AnyThink) SDK's ATNativePrepareInfo: the views a native ad registers.
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

/**
 * Each setter only stores its view in the matching public field.
 */
public class ATNativePrepareInfo {
    public View titleView, descView, ctaView, iconView, mainImageView;
    public List<View> clickViewList;

    public void setTitleView(View view) { titleView = view; }

    public void setDescView(View view) { descView = view; }

    public void setCtaView(View view) { ctaView = view; }

    public void setIconView(View view) { iconView = view; }

    public void setMainImageView(View view) { mainImageView = view; }

    public void setClickViewList(List<View> views) { clickViewList = views; }
}
