/*
 * Forwards each ad event of one native slot to the screen's listener, and does nothing when the
 * listener is null; BannerAdCallback reuses it unchanged.
 */
package adcallback

import ads.AdEventListener
import poly.ad.model.Platform

/** Callbacks of a native slot [adId], passed on to the screen's [listener]. */
open class NativeAdCallback(val adId: String, val listener: AdEventListener?) : AdEventListener() {
    /**
     * onAdRequest and onReward are not overridden, so they keep AdEventListener's empty bodies.
     */
    override fun onAdLoaded(platform: Platform, adId: String, value: Double) { listener?.onAdLoaded(platform, adId, value) }
    override fun onAdFailed() { listener?.onAdFailed() }
    override fun onAdShown(platform: Platform, adId: String, value: Double) { listener?.onAdShown(platform, adId, value) }
    override fun onClose() { listener?.onClose() }
    override fun onNoFill() { listener?.onNoFill() }
    override fun onNotReady() { listener?.onNotReady() }
}
