/*
 * Responds to a bar tap by filling in and placing the chart's hint window. The window is shown
 * only for a positive bpm; it is filled with time, value and status text and then given a side.
 * Bars in the first half anchor it to the recycler's start and the others to its end, with the
 * matching arrow. Its margin comes from bar width, position and scrollDistance, and once it is
 * measured a TranslateTask lifts it above the bar. Tapping the window hides it.
 */
package com.health.sense.ui.rate.record.widget

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OneShotPreDrawListener
import com.healthapplines.healthsense.bloodpressure.R
import app.common.DateUtils
import util.DensityUtils.dp
import extensions.click
import app.ratechart.BarData
import app.actions.StringDecoder

class BarItemBinder(
    private val view: BarChartView, private val adapter: BarChartView.BarAdapter
) : BarChartView.OnBarClickListener {

    override fun onBarClick(barData: BarData, position: Int) {
        val barChartView = view
        val findViewByPosition =
            barChartView.binding.rvBar.layoutManager?.findViewByPosition(position)

        // Height of the tapped bar, or 0 if no view is laid out at that position.
        val bottomY = findViewByPosition?.findViewById<View?>(R.id.view_line)?.height ?: 0

        barChartView.binding.viewWindowHint.visibility = barData.bpm.takeIf { it > 0 }?.run {
            View.VISIBLE
        } ?: View.GONE
        barChartView.binding.tvTime.text = DateUtils.formatEpoch(
            barData.addTime,
            StringDecoder.decode(
                "",
                ""
            )
        )
        barChartView.binding.tvValue.text = barData.bpm.toString()
        if (barData.bpm > 0) {
            barChartView.binding.tvStatus.text = barChartView.resources.getString(
                barData.status.nameRes
            ) + ":" + barChartView.resources.getString(barData.statusResult.nameRes)
        } else {
            barChartView.binding.tvStatus.text = ""
        }
        // Bars in the first half get the hint window on their right side
        val leftAlign = position + 1 <= (adapter.barList?.size ?: 0) / 2

        barChartView.binding.viewArrowStart.visibility = if (leftAlign) View.VISIBLE else View.GONE
        barChartView.binding.viewArrowEnd.visibility = if (leftAlign) View.GONE else View.VISIBLE


        val parentLayout: ConstraintLayout = barChartView.findViewById<ConstraintLayout>(R.id.cl_parent)!!

        val constraintSet = ConstraintSet()
        constraintSet.clone(parentLayout)

        // Both horizontal anchors are cleared first, so an anchor left from an earlier tap on the
        // other half does not remain.
        constraintSet.clear(R.id.view_window_hint, ConstraintSet.START)
        constraintSet.clear(R.id.view_window_hint, ConstraintSet.END)
        if (leftAlign) {
            constraintSet.connect(
                R.id.view_window_hint,
                ConstraintSet.START,
                R.id.rv_bar,
                ConstraintSet.START
            )
        } else {
            constraintSet.connect(
                R.id.view_window_hint,
                ConstraintSet.END,
                R.id.rv_bar,
                ConstraintSet.END
            )
        }


        constraintSet.applyTo(parentLayout)

        val layoutParams = barChartView.binding.viewWindowHint.layoutParams as ConstraintLayout.LayoutParams
        if (leftAlign) {
            // The bar's right edge, less half the bar's width beyond 6dp, less 2dp and less the
            // scroll. For example, at density 3 with barWidth 90px and position 1: 180 − 36 − 6 =
            // 138, minus scrollDistance.
            layoutParams.marginStart =
                adapter.barWidth * (position + 1) - (adapter.barWidth - dp(6f)) / 2 - dp(2f) - barChartView.scrollDistance
        } else {
            // The distance from the recycler's end to the bar's left edge after scroll, less half
            // the bar's width beyond 6dp. For example, recyclerWidth 720, barWidth 90, position 6,
            // no scroll: 720 − 540 − 36 = 144.
            layoutParams.marginEnd =
                adapter.recyclerWidth - (position * adapter.barWidth - barChartView.scrollDistance) - (adapter.barWidth - dp(
                    6f
                )) / 2
        }
        barChartView.binding.viewWindowHint.layoutParams = layoutParams

        // The translation is deferred to the next pre-draw, after the new margins and text are
        // laid out, so the task reads the window's measured height.
        OneShotPreDrawListener.add(
            barChartView.binding.viewWindowHint, TranslateTask(
                barChartView.binding.viewWindowHint,
                barData,
                bottomY,
                barChartView
            )
        )
        barChartView.binding.viewWindowHint.click {
            barChartView.binding.viewWindowHint.visibility = View.GONE
        }
    }
}
