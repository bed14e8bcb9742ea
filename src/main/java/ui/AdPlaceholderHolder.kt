/*
 * Wraps a list row holder as an ad event listener: bindPadding strips the row's vertical padding
 * and shows its first child, and a loaded ad hides the placeholder view.
 */
package ui

import android.view.View
import android.view.ViewGroup
import ads.AdEventListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.healthsense.bloodpressure.R
import poly.ad.model.Platform

class AdPlaceholderHolder(val holder: BaseViewHolder): AdEventListener() {
    fun bindPadding() {
        val parent = holder.itemView
        parent.setPadding(parent.paddingLeft, 0, parent.paddingRight, 0)
        (parent as ViewGroup).getChildAt(0).visibility = View.VISIBLE
    }

    fun clearBinding() {

    }

    override fun onAdLoaded(platform: Platform, sourceId: String, ecpm: Double) {
        super.onAdLoaded(platform, sourceId, ecpm)
        // GONE, unlike INVISIBLE, also frees the placeholder's layout space.
        holder.getView<View>(R.id.placeholderAd).visibility = View.GONE
    }
}
