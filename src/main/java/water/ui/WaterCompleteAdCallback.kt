/*
 * Mirrors the same ad handling for the completion screen: adLayout is shown on request and set to
 * GONE on failure, and a successful load runs the base handling before hiding placeholderAd,
 * leaving adLayout visible.
 */
package water.ui

import ads.AdEventListener
import android.view.View
import com.health.sense.ui.main.drinkwater.WaterCompleteActivity
import poly.ad.model.Platform

class WaterCompleteAdCallback(val activity: WaterCompleteActivity) : AdEventListener() {
    override fun onAdRequest() {
        activity.binding.layoutAd.adLayout.visibility = View.VISIBLE
    }

    override fun onAdFailed() {
        activity.binding.layoutAd.adLayout.visibility = View.GONE
    }

    override fun onAdLoaded(platform: Platform, adId: String, value: Double) {
        super.onAdLoaded(platform, adId, value)
        activity.binding.layoutAd.placeholderAd.visibility = View.GONE
    }

}
