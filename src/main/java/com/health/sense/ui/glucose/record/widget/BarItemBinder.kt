/*
 * Responds to a tap on a chart bar by filling, aligning and vertically placing the popup inside
 * BarChartView. Bars in the first half of the list get a popup anchored to the list start with the
 * start arrow, the rest anchor to the end. The horizontal margin comes from the tapped position,
 * the adapter's itemWidth and the chart's offsetX, and the vertical offset is applied only after
 * the popup is measured.
 */
package com.health.sense.ui.glucose.record.widget

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import chart.BarEntry
import extensions.onClick
import com.health.sense.data.BloodGlucoseData
import com.health.sense.utils.Logger
import com.healthapplines.healthsense.bloodpressure.R
import app.common.DateUtils
import app.actions.StringDecoder
import util.DensityUtils

class BarItemBinder(val barChart: BarChartView, val adapter: BarChartView.BarAdapter) : BarChartView.OnBarClickListener {
    override fun onBarClick(barData: BarEntry, position: Int) {
        // 显示浮动窗口
        barChart.binding.viewWindowHint.isVisible = barData.value > 0
        barChart.binding.tvHintDate.text = DateUtils.formatEpoch(barData.time, StringDecoder.decode("", ""))
        barChart.binding.tvHintValue.text = "${barData.value}"
        if (barData.value > 0) {
            barChart.binding.tvHintLevel.text = barChart.resources.getString(
                BloodGlucoseData.getLevel(barData.value, barData.level).nameRes)
        } else {
            barChart.binding.tvHintLevel.text = ""
        }
        // 确定箭头指向哪个方向
        val isAlignLeft = position + 1 <= (adapter.items?.size ?: 0) / 2
        barChart.binding.viewArrowStart.isVisible = isAlignLeft
        barChart.binding.viewArrowEnd.isVisible = !isAlignLeft
        // 箭头位置
        val layout = barChart.findViewById<ConstraintLayout>(R.id.cl_parent)
        // Both horizontal constraints are cleared first so the popup hangs from only one side of
        // rv_bar.
        ConstraintSet().apply {
            this.clone(layout)
            clear(R.id.view_window_hint, ConstraintSet.START)
            clear(R.id.view_window_hint, ConstraintSet.END)
            if (isAlignLeft) {
                this.connect(R.id.view_window_hint, ConstraintSet.START, R.id.rv_bar, ConstraintSet.START)
            } else {
                this.connect(R.id.view_window_hint, ConstraintSet.END, R.id.rv_bar, ConstraintSet.END)
            }
            applyTo(layout)
        }
        // 浮窗位置设定
        val lp = barChart.binding.viewWindowHint.layoutParams as ConstraintLayout.LayoutParams
        if (isAlignLeft) {
            // The slot's right edge minus (itemWidth - 6dp) / 2 lands 3dp past the slot center;
            // taking off 2dp and the scrolled offsetX leaves the popup's start about 1dp right of
            // the bar center on screen.
            lp.marginStart = (adapter.itemWidth * (position + 1)) - (adapter.itemWidth - DensityUtils.dp2px(6f)) / 2 - DensityUtils.dp2px(2f) - barChart.offsetX
        } else {
            // itemWidth * position - offsetX is the slot's on-screen left edge, so the popup's end
            // sits 3dp before the slot center, measured from the list end.
            lp.marginEnd= adapter.viewWidth - (adapter.itemWidth * position - barChart.offsetX) - (adapter.itemWidth - DensityUtils.dp2px(6f)) / 2
        }
        barChart.binding.viewWindowHint.layoutParams = lp
        var lineHeight = 0
        val curLayoutManager = barChart.binding.rvBar.layoutManager
        // findViewByPosition gives null for an item that is not laid out, leaving lineHeight at 0.
        if (curLayoutManager != null) {
            val view = curLayoutManager.findViewByPosition(position)
            lineHeight = view?.findViewById<View?>(R.id.view_line)?.height ?: 0
        }
        // 设置浮动窗口位置，主要由height和translationY完成
        barChart.binding.viewWindowHint.doOnPreDraw {
            val height = barChart.binding.viewWindowHint.height
            // Starts at 17dp plus the segment height less half the popup height, is raised to 0 if
            // negative, otherwise capped at viewHeight minus the popup height so the popup stays
            // inside the chart; the translation is negated to move it up.
            var trans = (DensityUtils.dp2px(17f) + lineHeight) - barChart.binding.viewWindowHint.height / 2
            Logger.logInfo("trans=================${adapter.viewHeight}====$trans")
            if (trans < 0) trans = 0
            else if (adapter.viewHeight - trans < height) {
                trans = adapter.viewHeight - height
            }
            barChart.binding.viewWindowHint.animate().translationY(-trans.toFloat())
        }

        barChart.binding.viewWindowHint.onClick {
            barChart.binding.viewWindowHint.isVisible = false
        }
    }
}
