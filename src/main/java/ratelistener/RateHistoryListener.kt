/*
 * Handles child-view clicks in a list whose items are BarData and opens HeartRateEditActivity for
 * the tapped reading's cid, with RECORD as the source; the view passed in is kept but never read.
 */
package ratelistener

import android.app.Activity
import android.content.Context
import android.view.View
import app.ratechart.BarData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.health.sense.ui.rate.HeartRateActivity
import com.health.sense.ui.rate.HeartRateEditActivity
import com.health.sense.ui.rate.widget.RateHistoryView

/** A reading tapped in the record tab's list opens it for editing. */
class RateHistoryListener(private val context: Context, private val view: RateHistoryView) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // The cast assumes every item is a BarData; any other item type throws ClassCastException.
        val data = adapter.getItem(position) as BarData
        // The context must be an Activity, or this cast throws.
        HeartRateEditActivity.start(context as Activity, data.cid, HeartRateActivity.Companion.Source.RECORD)
    }
}
