package com.health.sense.ui.main.articles.widget

import android.view.View
import ads.AdEventListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.healthsense.bloodpressure.R
import poly.ad.model.Platform

/** A native ad in the articles list: once loaded, its placeholder goes; once closed, its slot goes. */
class ShowAdCallback(private val holder: BaseViewHolder) : AdEventListener() {
    override fun onAdLoaded(platform: Platform, adId: String, value: Double) {
        super.onAdLoaded(platform, adId, value)
        holder.getViewOrNull<View>(R.id.placeholderAd)?.visibility = View.GONE
    }

    override fun onClose() {
        holder.setGone(R.id.rl_ad, true)
    }
}
