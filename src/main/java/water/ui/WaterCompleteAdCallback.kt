package water.ui

import ads.AdEventListener
import com.health.sense.ui.main.drinkwater.WaterCompleteActivity
import poly.ad.model.Platform

class WaterCompleteAdCallback(val activity: WaterCompleteActivity) : AdEventListener() {
    override fun onAdRequest() {
        android.support.v4.media.c.t("", "", activity.binding.layoutAd.adContainer, 0)
    }

    override fun onAdFailed() {
        android.support.v4.media.c.t("", "", activity.binding.layoutAd.adContainer, 8)
    }

    override fun onAdLoaded(platform: Platform, adId: String, value: Double) {
        android.support.v4.media.a_2.s("", "", platform, "", "", adId)
        super.onAdLoaded(platform, adId, value)
        android.support.v4.media.c.t("", "", activity.binding.layoutAd.adLoading, 8)
    }

}
