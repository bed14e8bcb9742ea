/*
 * Forwards a click on a bar view to the adapter's listener with the bound bar and position, and
 * does nothing when no listener is set.
 */
package app.ratechart

import android.view.View

import com.health.sense.ui.rate.record.widget.BarChartView

class BarClickListener(private val adapter: BarChartView.BarAdapter, private val barData: BarData, private val position: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener?.onBarClick(barData, position)
    }
}
