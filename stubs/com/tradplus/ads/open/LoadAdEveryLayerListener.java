// Stand-in for TradPlus SDK's LoadAdEveryLayerListener: a waterfall's per-layer load events.
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * Declares eight load callbacks; an implementer must supply every one.
 */
public interface LoadAdEveryLayerListener {
    void onAdAllLoaded(boolean isSuccess);

    void oneLayerLoadFailed(TPAdError error, TPAdInfo adInfo);

    void oneLayerLoaded(TPAdInfo adInfo);

    void oneLayerLoadStart(TPAdInfo adInfo);

    void onBiddingStart(TPAdInfo adInfo);

    void onBiddingEnd(TPAdInfo adInfo, TPAdError error);

    void onAdStartLoad(String adUnitId);

    void onAdIsLoading(String adUnitId);
}
