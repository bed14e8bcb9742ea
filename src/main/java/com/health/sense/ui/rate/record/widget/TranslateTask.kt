/*
 * Lifts the chart's hint window above the tapped bar once it has been measured. For a positive
 * bpm, translationY animates to minus (bar height + 22dp − half the window height); otherwise the
 * lift is a fixed 17dp.
 */
package com.health.sense.ui.rate.record.widget

import android.widget.LinearLayout
import util.DensityUtils.dp
import app.ratechart.BarData

class TranslateTask(
    private val ll: LinearLayout, private val data: BarData, private val bottomY: Int, private val view: BarChartView
) :
    Runnable {
    override fun run() {
        val translatedY = (if (data.bpm > 0) bottomY + dp(22f) - view.binding.viewWindowHint.height / 2 else dp(17f))
        view.binding.viewWindowHint.animate().translationY(-translatedY.toFloat())
    }
}
