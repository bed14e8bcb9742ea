package app.recipe

import com.health.sense.databinding.ActivityRecipeDetailsBinding

import poly.ad.model.Platform

import ads.AdEventListener

class BottomAdTracker(val binding: ActivityRecipeDetailsBinding) : AdEventListener() {

    override fun onAdLoaded(platform: Platform, adId: String, value: Double) {
        android.support.v4.media.c.t("4X+/Rox/AHioNOU9\n", "hhrLFOMQdFA=\n", binding.viewAd2.adContainer, 0)
    }

    override fun onAdFailed() {
        android.support.v4.media.c.t("gBxfbnM6ia7JVwUV\n", "53krPBxV/YY=\n", binding.viewAd2.adContainer, 8)
    }

    override fun onAdShown(
        platform: Platform, placement: String, value: Double,
    ) {
        android.support.v4.media.a_2.s("dy4MVRchmJs=\n", "B0JtIXFO6vY=\n", platform, "aCuDJw==\n", "CU/KQyXyX20=\n", placement)
        super.onAdImpression(platform, placement, value)
        android.support.v4.media.c.t("+HV5jVeRhF/sfGqvVg==\n", "iBkY7jL56zM=\n", binding.viewAd2.loadingView, 8)
    }
}
