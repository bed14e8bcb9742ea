// Stand-in for TopOn (AnyThink) SDK's ATBiddingListener: where a custom source reports its bid.
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, Object baseAd);
}
