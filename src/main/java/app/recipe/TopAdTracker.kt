package app.recipe

import com.health.sense.databinding.ActivityRecipeDetailsBinding

import poly.ad.model.Platform

import ads.AdEventListener

class TopAdTracker(val binding: ActivityRecipeDetailsBinding) : AdEventListener() {

    override fun onAdLoaded(platform: Platform, adId: String, value: Double) {
        android.support.v4.media.c.t("sJJm5lMIC4f52Tyd\n", "1/cStDxnf68=\n", binding.viewAd.adContainer, 0)
    }

    override fun onAdFailed() {
        android.support.v4.media.c.t("tgUPcawistj/TlUK\n", "0WB7I8NNxvA=\n", binding.viewAd.adContainer, 8)
    }

    override fun onAdShown(
        platform: Platform, placement: String, value: Double,
    ) {
        android.support.v4.media.a_2.s("ulbr2TnHKmU=\n", "yjqKrV+oWAg=\n", platform, "BPRZBQ==\n", "ZZAQYeOenSw=\n", placement)
        super.onAdImpression(platform, placement, value)
        android.support.v4.media.c.t("tMNJH5vuyu2gylo9mg==\n", "xK8ofP6GpYE=\n", binding.viewAd.loadingView, 8)
    }
}
