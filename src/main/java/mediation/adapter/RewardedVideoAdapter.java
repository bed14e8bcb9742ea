/*
 * Loads and shows one Facebook Audience Network rewarded video as a BaseAdAdapter. loadAd builds a
 * new RewardedVideoAd with a bid string taken from extras and an inner listener, and that listener
 * maps SDK events onto the inherited callbacks. showInterstitial and isEmpty depend only on
 * whether the ad object exists, and destroyAd releases it and clears it.
 */
package mediation.adapter;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.AppContext;

public final class RewardedVideoAdapter extends BaseAdAdapter {
    /**
     * Replaced on each load and set to null by destroyAd; showInterstitial and isEmpty check only
     * whether it is non-null.
     */
    public RewardedVideoAd rewardedVideoAd;

    public RewardedVideoAdapter(@NotNull AdapterCallback callback) {
        super(callback);
    }

    public final class RewardedListener implements RewardedVideoAdListener {
        @Override
        public final void onRewardedVideoCompleted() {
            // The reward is always reported as an amount of 1.
            b(1);
        }

        @Override
        public final void onRewardedVideoClosed() {
            b();
        }

        @Override
        public final void onError(@NotNull Ad ad, @NotNull AdError adError) {
            // The SDK's error code and message are passed on unchanged.
            a(adError.getErrorCode(), adError.getErrorMessage());
        }

        @Override
        public final void onAdLoaded(@NotNull Ad ad) {
            h();
        }

        @Override
        public final void onAdClicked(@NotNull Ad ad) {
            a();
        }

        @Override
        public final void onLoggingImpression(@NotNull Ad ad) {
            i();
        }
    }

    @Override
    public final void loadAd(@NotNull String placementId, @NotNull HashMap extras) {
        Context context = AppContext.getContext();
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(context, placementId);
        this.rewardedVideoAd = rewardedVideoAd;
        try {
            // String.valueOf turns a missing bid entry into the text "null" instead of throwing.
            rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withBid(String.valueOf(extras.get("SXiJDGhC"))).withAdListener(new RewardedListener()).withFailOnCacheFailureEnabled(true).build());
        } catch (Throwable e) {
            // Any exception while building or starting the load becomes error -10007, and the ad
            // object stays assigned.
            a(-10007, "ERROR_LOAD_EXCEPTION");
        }
    }

    @Override
    public final boolean showInterstitial(@NotNull Activity activity) {
        RewardedVideoAd rewardedVideoAd = this.rewardedVideoAd;
        if (rewardedVideoAd == null) {
            return false;
        }
        // Returns true as soon as show() is called; whether the ad had finished loading is left to
        // the SDK.
        rewardedVideoAd.show();
        return true;
    }

    @Override
    public final void destroyAd() {
        RewardedVideoAd rewardedVideoAd = this.rewardedVideoAd;
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
        this.rewardedVideoAd = null;
    }

    @Override
    public final boolean isEmpty() {
        return this.rewardedVideoAd == null;
    }

    @Override
    public final void onResume() {
    }
}
