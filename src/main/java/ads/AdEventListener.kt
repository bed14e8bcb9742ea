package ads

import poly.ad.model.Platform

/** Callbacks of one ad request/show; screens override the ones they need. */
abstract class AdEventListener {
    open fun onAdRequest() {}

    open fun onAdLoaded(platform: Platform, adId: String, value: Double) {}

    open fun onAdFailed() {}

    open fun onAdShown(platform: Platform, adId: String, value: Double) {}

    open fun onReward() {}

    open fun onClose() {}

    open fun onNoFill() {}

    open fun onNotReady() {}
}
