/*
 * Drives one TradPlus rewarded ad and keeps the shared DuplicateLoadGuard (network id 22) in step
 * with it. The placement id is removed from the guard's set on resume, on show, and at load when
 * the reward is not ready, so the listener's next onAdLoaded is accepted; the listener adds it
 * back after a successful load. A TPReward is created once and reused by later loads, and
 * destroyAd detaches the listener and drops the reward.
 */
package mediation.adapter;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.open.reward.TPReward;

import java.util.HashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.AppContext;

public final class TradPlusRewardAdapter extends BaseAdAdapter {

    public TPReward rewardAd;
    @NotNull
    public String placementId = "";

    public TradPlusRewardAdapter(@NotNull AdapterCallback callback) {
        super(callback);
    }

    @Override
    public final void onResume() {
        com.mitavio.sdk.a_2 adapter = AdUtils.getAdapter(22);
        if (adapter instanceof DuplicateLoadGuard) {
            ((DuplicateLoadGuard) adapter).loadedAdIds.remove(this.placementId);
        }
    }

    @Override
    public final void loadAd(@NotNull String placementId, @NotNull HashMap extras) {
        // Stored first so that the listener and the guard removals below all use this load's
        // placement id.
        this.placementId = placementId;
        Unit unit = null;
        Context context = AppContext.getContext();
        if (context != null) {
            TPReward currentReward = this.rewardAd;
            if (currentReward == null) {
                TPReward newReward = new TPReward(context, placementId);
                this.rewardAd = newReward;
                // A newly built reward that reports not ready has its placement cleared from the
                // guard before the load starts.
                if (!newReward.isReady()) {
                    com.mitavio.sdk.a_2 adapter = AdUtils.getAdapter(22);
                    if (adapter instanceof DuplicateLoadGuard) {
                        ((DuplicateLoadGuard) adapter).loadedAdIds.remove(this.placementId);
                    }
                }
                newReward.setAdListener(new TradPlusRewardListener(placementId, this));
            } else if (!currentReward.isReady()) {
                com.mitavio.sdk.a_2 adapter = AdUtils.getAdapter(22);
                if (adapter instanceof DuplicateLoadGuard) {
                    ((DuplicateLoadGuard) adapter).loadedAdIds.remove(this.placementId);
                }
            }
            TPReward rewardToLoad = this.rewardAd;
            if (rewardToLoad != null) {
                rewardToLoad.loadAd();
                unit = Unit.INSTANCE;
            }
        }
        // unit stays null only when there is no context, which gives -10008.
        if (unit == null) {
            a(-10008, "ERROR_LOAD_NULL");
        }
    }

    @Override
    public final boolean showInterstitial(@NotNull Activity activity) {
        // The placement is cleared before the readiness check, so even a show that returns false
        // lets the next load through.
        com.mitavio.sdk.a_2 adapter = AdUtils.getAdapter(22);
        if (adapter instanceof DuplicateLoadGuard) {
            ((DuplicateLoadGuard) adapter).loadedAdIds.remove(this.placementId);
        }
        TPReward reward = this.rewardAd;
        if (reward == null || !reward.isReady()) {
            return false;
        }
        reward.showAd(activity, null);
        return true;
    }

    @Override
    public final void destroyAd() {
        TPReward reward = this.rewardAd;
        if (reward != null) {
            reward.setAdListener(null);
        }
        if (reward != null) {
            reward.onDestroy();
        }
        // Clearing the field makes isEmpty true and makes the next loadAd build a new TPReward.
        this.rewardAd = null;
    }

    @Override
    public final boolean isEmpty() {
        TPReward reward = this.rewardAd;
        return reward == null || !reward.isReady();
    }
}
