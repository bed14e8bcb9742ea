package ui

import android.view.View
import android.view.ViewGroup
import ads.AdEventListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.healthsense.bloodpressure.R
import poly.ad.model.Platform

class AdPlaceholderHolder(val holder: BaseViewHolder): AdEventListener() {
    override fun bindPadding() {
        val parent = holder.itemView
        parent.setPadding(android.support.v4.media.a_2.a("", "", parent), 0, parent.paddingRight, 0)
        android.support.v4.media.b.l("", "", (parent as ViewGroup).getChildAt(0), 0)
    }

    override fun clearBinding() {

    }

    override fun onAdLoaded(platform: Platform, sourceId: String, ecpm: Double) {
        android.support.v4.media.a_2.s("", "", platform, "", "", sourceId)
        super.onAdLoaded(platform, sourceId, ecpm)
        holder.getView<View>(R.id.placeholderAd).visibility = View.GONE
    }
}
