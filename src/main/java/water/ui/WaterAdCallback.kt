/*
 * Drives the water screen's ad views from ad events: rlAd appears when a request starts and is
 * removed on failure, while a load first runs the base handling, then hides only placeholderAd.
 */
package water.ui

import ads.AdEventListener
import android.view.View
import com.health.sense.ui.main.drinkwater.WaterActivity
import poly.ad.model.Platform

class WaterAdCallback(val activity: WaterActivity) : AdEventListener() {
    override fun onAdRequest() {
        activity.binding.G.rlAd.visibility = View.VISIBLE
    }

    override fun onAdFailed() {
        activity.binding.G.rlAd.visibility = View.GONE
    }

    override fun onAdLoaded(platform: Platform, adId: String, value: Double) {
        super.onAdLoaded(platform, adId, value)
        activity.binding.G.placeholderAd.visibility = View.GONE
    }

}
