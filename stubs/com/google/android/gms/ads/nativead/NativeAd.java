// Stand-in for Google Mobile Ads' native ad (com.google.android.gms.ads.nativead.NativeAd): its response info.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;

public abstract class NativeAd {
    public abstract ResponseInfo getResponseInfo();
}
