/*
 * Adjusts a list item's layout as ad events arrive. A request shows the first child and clears the
 * vertical padding. No fill hides that child and leaves one pixel of vertical padding. A shown ad
 * hides the placeholderAd view after the base handler runs.
 */
package app.ui.rate

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.healthsense.bloodpressure.R
import poly.ad.model.Platform

class PlaceholderAdViewHolder(private val holder: BaseViewHolder) :
    ads.AdEventListener() {

    override fun onAdRequest() {
        holder.itemView.apply {
            setPadding(paddingLeft, 0, paddingRight, 0)
            (this as ViewGroup).getChildAt(0).visibility = View.VISIBLE
        }
    }

    override fun onNoFill() {
        holder.itemView.apply {
            setPadding(paddingLeft, 1, paddingRight, 1)
            (this as ViewGroup).getChildAt(0).visibility = View.GONE
        }
    }

    override fun onAdShown(platform: Platform, adUnitId: String, ecpm: Double) {
        super.onAdShown(platform, adUnitId, ecpm)
        holder.getView<View>(R.id.placeholderAd).visibility = View.GONE
    }
}
