/*
 * Shows or hides the upper ad block (viewAd) of the recipe details screen as ad events arrive. On
 * load, rlAd becomes visible and on failure it is hidden. Once an ad is shown, the base handler
 * runs first and then the placeholder is hidden.
 */
package app.recipe

import android.view.View

import com.health.sense.databinding.ActivityRecipeDetailsBinding

import poly.ad.model.Platform

import ads.AdEventListener

class TopAdTracker(val binding: ActivityRecipeDetailsBinding) : AdEventListener() {

    override fun onAdLoaded(platform: Platform, adId: String, value: Double) {
        binding.viewAd.rlAd.visibility = View.VISIBLE
    }

    override fun onAdFailed() {
        binding.viewAd.rlAd.visibility = View.GONE
    }

    override fun onAdShown(
        platform: Platform, placement: String, value: Double,
    ) {
        super.onAdShown(platform, placement, value)
        binding.viewAd.placeholderAd.visibility = View.GONE
    }
}
