/*
 * Forwards TradPlus reward events to one TradPlusRewardAdapter. onAdLoaded enforces the duplicate
 * rule through the shared DuplicateLoadGuard: a placement already in its set fails with -10009;
 * otherwise the placement is added and ecpm, mapped network id and success are reported.
 * Impressions report ecpm before the impression value. Video errors go to d(), while ad failures
 * go to a().
 */
package mediation.adapter;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.reward.RewardAdListener;

public final class TradPlusRewardListener implements RewardAdListener {
    public final String placementId;
    public final TradPlusRewardAdapter adapter;

    public TradPlusRewardListener(String placementId, TradPlusRewardAdapter tradPlusRewardAdapter) {
        this.placementId = placementId;
        this.adapter = tradPlusRewardAdapter;
    }

    @Override
    public final void onAdClicked(TPAdInfo info) {
        this.adapter.a();
    }

    @Override
    public final void onAdClosed(TPAdInfo info) {
        this.adapter.b();
    }

    @Override
    public final void onAdFailed(TPAdError error) {
        // A null error reports code 0 and a null message.
        this.adapter.a(error != null ? error.getErrorCode() : 0, error != null ? error.getErrorMsg() : null);
    }

    @Override
    public final void onAdImpression(TPAdInfo info) {
        TradPlusRewardAdapter tradPlusRewardAdapter = this.adapter;
        if (info != null) {
            try {
                // ecpm arrives as text: "1.25" gives 1.25, while a null or unparseable value is
                // only printed, so e() is skipped but the impression is still reported.
                tradPlusRewardAdapter.e(Double.parseDouble(info.ecpm));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        tradPlusRewardAdapter.i();
        tradPlusRewardAdapter.f(TradPlusAdInfoMapper.toAdValue(info));
    }

    @Override
    public final void onAdLoaded(TPAdInfo info) {
        com.mitavio.sdk.a_2 networkAdapter = AdUtils.getAdapter(22);
        TradPlusRewardAdapter tradPlusRewardAdapter = this.adapter;
        if (networkAdapter instanceof DuplicateLoadGuard) {
            DuplicateLoadGuard duplicateLoadGuard = (DuplicateLoadGuard) networkAdapter;
            String placementId = tradPlusRewardAdapter.placementId;
            // The check uses the adapter's current placementId, not the one this listener was
            // built with.
            if (duplicateLoadGuard.loadedAdIds.contains(placementId)) {
                tradPlusRewardAdapter.a(-10009, "ERROR_LOAD_TWICE_ERROR");
                return;
            }
        }
        // Looked up again instead of reusing networkAdapter; once created, both lookups return the
        // same shared object.
        com.mitavio.sdk.a_2 currentNetworkAdapter = AdUtils.getAdapter(22);
        if (currentNetworkAdapter instanceof DuplicateLoadGuard) {
            ((DuplicateLoadGuard) currentNetworkAdapter).loadedAdIds.add(tradPlusRewardAdapter.placementId);
        }
        if (info != null) {
            try {
                tradPlusRewardAdapter.e(Double.parseDouble(info.ecpm));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        String adNetworkId;
        if (info == null || (adNetworkId = info.adNetworkId) == null) {
            adNetworkId = "";
        }
        tradPlusRewardAdapter.c(TradPlusAdInfoMapper.mapNetworkId(adNetworkId));
        tradPlusRewardAdapter.h();
    }

    @Override
    public final void onAdVideoEnd(TPAdInfo info) {
    }

    @Override
    public final void onAdVideoError(TPAdInfo info, TPAdError error) {
        this.adapter.d(error != null ? error.getErrorCode() : 0, error != null ? error.getErrorMsg() : null);
    }

    @Override
    public final void onAdVideoStart(TPAdInfo info) {
    }

    @Override
    public final void onAdReward(TPAdInfo info) {
        // Every reward event is reported as an amount of 1.
        this.adapter.b(1);
    }
}
