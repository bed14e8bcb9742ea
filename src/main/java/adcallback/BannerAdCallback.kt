package adcallback

import ads.AdEventListener

/** Callbacks of a banner slot [adId], passed on to [listener] when there is one. */
class BannerAdCallback(adId: String, listener: AdEventListener?) : NativeAdCallback(adId, listener)
