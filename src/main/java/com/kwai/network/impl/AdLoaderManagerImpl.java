/*
 * Hands out interstitial and reward ad loaders, building a real one only when the service registry
 * holds both the ad-type service and the switch service and the matching feature switch is on.
 * Each build call looks both services up fresh from ServiceManager, so the result depends on
 * registration done before the call. Missing services yield an ErrorAdLoader with
 * FEATURE_INIT_ERROR, and a switched-off feature yields one with FEATURE_DISABLE. Otherwise the
 * ad-type service creates the loader from the caller's config.
 */
package com.kwai.network.impl;

import androidx.annotation.NonNull;

import com.kuaishou.commercial.utility.ioc.ServiceManager;
import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAdConfig;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAdRequest;
import com.kwai.network.sdk.loader.business.interstitial.service.IKwaiInterstitialAdService;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdConfig;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdRequest;
import com.kwai.network.sdk.loader.business.reward.service.IKwaiRewardAdService;
import com.kwai.network.sdk.loader.common.interf.IKwaiAdLoader;

public class AdLoaderManagerImpl implements KwaiAdLoaderManager {
    @NonNull
    @Override
    public IKwaiAdLoader<KwaiInterstitialAdRequest> buildInterstitialAdLoader(
            @NonNull KwaiInterstitialAdConfig adConfig) {
        IKwaiInterstitialAdService interstitialAdService =
                ServiceManager.get(IKwaiInterstitialAdService.class);
        SwitchService switchService = ServiceManager.get(SwitchService.class);
        // Both lookups must succeed. A null from either one means the registry is not populated
        // yet, and the caller gets an error loader carrying FEATURE_INIT_ERROR through the normal
        // loader path instead of a null.
        if (interstitialAdService != null && switchService != null) {
            if (isFeatureEnabled(
                    switchService, SwitchKeys.SWITCH_ENABLE_FEATURE_INTERSTITIAL)) {
                Logger.debug("Interstitial", "get interstitial loader.");
                return interstitialAdService.createKwaiAdLoaderInstance(adConfig);
            } else {
                Logger.debug("Interstitial", "interstitial not available.");
                return new ErrorAdLoader<>(adConfig, KwaiError.FEATURE_DISABLE);
            }
        } else {
            Logger.debug("Interstitial", "Please initialize SDK.");
            // Logs both references so the info log shows which of the two lookups came back null.
            Logger.info("KwaiAdLoaderManagerImpl", "interstitialAdService:" + interstitialAdService + "switchService" +
                    ":" + switchService);
            return new ErrorAdLoader<>(adConfig, KwaiError.FEATURE_INIT_ERROR);
        }
    }

    @NonNull
    @Override
    public IKwaiAdLoader<KwaiRewardAdRequest> buildRewardAdLoader(@NonNull
            KwaiRewardAdConfig adConfig) {
        IKwaiRewardAdService rewardAdServiceService = ServiceManager.get(IKwaiRewardAdService.class);
        SwitchService switchService = ServiceManager.get(SwitchService.class);
        // Same two-stage check as the interstitial path: first the registry, then the reward
        // feature switch.
        if (rewardAdServiceService != null && switchService != null) {
            if (isFeatureEnabled(switchService,
                    SwitchKeys.SWITCH_ENABLE_FEATURE_REWARD)) {
                Logger.debug("Reward", "get reward loader.");
                return rewardAdServiceService.createKwaiAdLoaderInstance(adConfig);
            } else {
                Logger.debug("Reward", "reward not available.");
                return new ErrorAdLoader<>(adConfig, KwaiError.FEATURE_DISABLE);
            }
        } else {
            Logger.debug("Reward", "Please initialize SDK.");
            Logger.info("KwaiAdLoaderManagerImpl", "rewardAdService:" + rewardAdServiceService + "switchService:" +
                    switchService);
            return new ErrorAdLoader<>(adConfig, KwaiError.FEATURE_INIT_ERROR);
        }
    }

    /**
     * Queries the switch for one feature and logs its name with the result, so each build call
     * leaves a record of the switch state it saw.
     */
    public final boolean isFeatureEnabled(@NonNull SwitchService switchService,
            @NonNull Feature feature) {
        boolean enabled = switchService.isEnabled(feature, true);
        Logger.info("KwaiAdLoaderManagerImpl", "Service\uff1a" + feature.getName() + " :" + enabled);
        return enabled;
    }
}
