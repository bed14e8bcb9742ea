/*
 * Keeps the result screen's native ad slot in step with the ad: the slot is shown when an ad is
 * displayed and hidden on close, and its placeholder graphic is removed once an ad has loaded.
 */
package com.health.sense.ui.glucose

import android.view.View
import ads.AdEventListener
import com.health.sense.databinding.ActivityGlucoseResultBinding
import poly.ad.model.Platform

class GlucoseResultNativeAdListener(
    private val binding: ActivityGlucoseResultBinding
) : AdEventListener() {
    override fun onAdShown(platform: Platform, adId: String, value: Double) {
        binding.nativePlaceholder.root.visibility = View.VISIBLE
    }

    override fun onClose() {
        binding.nativePlaceholder.root.visibility = View.GONE
    }

    override fun onAdLoaded(platform: Platform, type: String, price: Double) {
        super.onAdLoaded(platform, type, price)
        binding.nativePlaceholder.placeholderAd.visibility = View.GONE
    }
}
