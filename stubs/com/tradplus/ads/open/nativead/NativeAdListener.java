// Stand-in for TradPlus SDK's NativeAdListener: a native ad's events (all optional).
package com.tradplus.ads.open.nativead;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

/**
 * Six no-op callbacks; a subclass overrides only those it needs.
 */
public class NativeAdListener {
    public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) { }

    public void onAdLoadFailed(TPAdError tpAdError) { }

    public void onAdImpression(TPAdInfo tpAdInfo) { }

    public void onAdClicked(TPAdInfo tpAdInfo) { }

    public void onAdClosed(TPAdInfo tpAdInfo) { }

    public void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) { }
}
