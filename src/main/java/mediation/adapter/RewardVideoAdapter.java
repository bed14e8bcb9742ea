/*
 * Wraps a TopOn ATRewardVideoAd for one placement. loadAd creates the ad on first use, registers
 * the source-status and ad listeners, and reuses the same object on later loads. showInterstitial
 * shows it only when it is ready. Load (when not ready), show and resume each remove the placement
 * from loadedPlacements of the initializer returned for id 26. This lets RewardVideoListener
 * accept the next load instead of rejecting it as a duplicate.
 */
package mediation.adapter;

import android.app.Activity;
import android.content.Context;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import app.AppContext;

import java.util.HashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class RewardVideoAdapter extends BaseAdAdapter {
    public ATRewardVideoAd rewardVideoAd;
    public String placementId = "";

    public RewardVideoAdapter(@NotNull AdapterCallback callback) {
        super(callback);
    }


    @Override
    public void loadAd(@NotNull String adUnitId, @NotNull HashMap payload) {
        // placementId changes on every call, but an existing rewardVideoAd keeps the unit it was
        // created with, since it is rebuilt only after destroyAd.
        placementId = adUnitId;

        Unit unit = null;
        Context context = AppContext.getContext();
        if (context != null) {
            if (rewardVideoAd == null) {
                rewardVideoAd = new ATRewardVideoAd(context, placementId);
                // An ad that is not ready has nothing loaded, so its placement is cleared first;
                // otherwise the coming load callback would find it and report -10009.
                if (!rewardVideoAd.isAdReady()) {
                    com.mitavio.sdk.a_2 initializer = AdUtils.getAdapter(26);
                    if (initializer instanceof TopOnInitializer) {
                        ((TopOnInitializer) initializer).loadedPlacements.remove(placementId);
                    }
                }
                rewardVideoAd.setAdSourceStatusListener(new RewardAdSourceStatusListener(this, adUnitId));
                rewardVideoAd.setAdListener(new RewardVideoListener(this, adUnitId));
            } else if (!rewardVideoAd.isAdReady()) {
                com.mitavio.sdk.a_2 initializer = AdUtils.getAdapter(26);
                if (initializer instanceof TopOnInitializer) {
                    ((TopOnInitializer) initializer).loadedPlacements.remove(placementId);
                }
            }
            if (rewardVideoAd != null) {
                rewardVideoAd.load();
                unit = Unit.INSTANCE;
            }
        }
        // unit stays null only when there is no application context, which is reported as -10008.
        if (unit == null) {
            a(-10008, "ERROR_LOAD_NULL");
        }
    }

    @Override
    public boolean showInterstitial(@NotNull Activity activity) {
        // The placement is cleared before the ready check, so it is removed even when this returns
        // false.
        i();
        com.mitavio.sdk.a_2 initializer = AdUtils.getAdapter(26);
        if (initializer instanceof TopOnInitializer) {
            ((TopOnInitializer) initializer).loadedPlacements.remove(placementId);
        }
        if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
            //真正展示广告的方法
            rewardVideoAd.show(activity);
            return true;
        }
        return false;
    }

    @Override
    public void destroyAd() {
        // The ad listener is detached so the dropped ad no longer calls back into this adapter
        // through it.
        if (rewardVideoAd != null) {
            rewardVideoAd.setAdListener(null);
        }
        rewardVideoAd = null;
    }

    @Override
    public boolean isEmpty() {
        // Empty means either no ad object or one with nothing ready to show.
        if (rewardVideoAd == null || !rewardVideoAd.isAdReady()) return true;

        return false;
    }

    @Override
    public void onResume() {
        i();
        com.mitavio.sdk.a_2 initializer = AdUtils.getAdapter(26);
        if (initializer instanceof TopOnInitializer) {
            ((TopOnInitializer) initializer).loadedPlacements.remove(placementId);
        }
    }
}
