// Stand-in for Google Mobile Ads' AdView (banner view): its response info.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) { super(context); }

    public ResponseInfo getResponseInfo() { return null; }
}
