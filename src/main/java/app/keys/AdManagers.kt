/*
 * Pairs each ad format with a BaseAdManager built from its ADType and the shared cache of that
 * format's adapter manager. The classes add nothing else.
 */
package app.keys

import ads.BaseAdManager
import mediation.BannerAdManager
import mediation.NativeAdManager
import mediation.adapter.InterstitialAdManager
import mediation.adapter.RewardAdManager
import mediation.adapter.SplashAdManager
import poly.ad.core.ADType

/** The per-format managers of poly AdManager, each over its format's registry. */
class OpenManager : BaseAdManager(ADType.OPEN, SplashAdManager.cache)

class InterManager : BaseAdManager(ADType.INTER, InterstitialAdManager.cache)

class NativeManager : BaseAdManager(ADType.NATIVE, NativeAdManager.cache)

class BannerManager : BaseAdManager(ADType.BANNER, BannerAdManager.cache)

class RewardManager : BaseAdManager(ADType.REWARD, RewardAdManager.cache)
