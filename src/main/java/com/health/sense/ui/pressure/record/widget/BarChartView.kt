/*
 * Draws a horizontally scrolling bar chart of blood pressure readings. setData widens the value
 * range when it is too narrow, labels five axis ticks and hands the bars to an inner RecyclerView
 * adapter. Each bar is a coloured line whose top margin and height are scaled from its systolic
 * and diastolic values, using the range and the list height taken at that call. scrollDistance
 * sums the horizontal scroll since the last setData.
 */
package com.health.sense.ui.pressure.record.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.StringDecoder
import app.chart.model.BarChartData
import app.chart.model.BarData
import app.common.DateUtils
import com.health.sense.data.PressureData
import com.health.sense.databinding.ItemBarBinding
import com.health.sense.databinding.LayoutBarChartPressureBinding
import com.healthapplines.healthsense.bloodpressure.R
import util.DensityUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** The blood pressure bar chart: one bar per reading, from its diastolic up to its systolic value. */
class BarChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutBarChartPressureBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is the net horizontal pixels scrolled since the last setData; dx is negative when
     * scrolling back.
     */
    var scrollDistance = 0

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollDistance += dx
        }
    }

    private val barAdapter by lazy { BarAdapter() }

    /**
     * setData changes the given data's range in place, so the caller's object keeps the widened
     * values. For example, max 130 and min 100 are 30 apart, so max becomes 180; they are now 80
     * apart, so min stays 100.
     */
    fun setData(data: BarChartData) {
        // Widen a too narrow value range, first upwards, then downwards
        if (abs(data.leftMaxValue - data.leftMinValue) < 50) {
            data.leftMaxValue = min(300, data.leftMaxValue + 50)
            // The floor moves down only when the cap of 300 stops the upward widening. For
            // example, max 280 and min 260 give max 300, still only 40 apart, so min becomes 210.
            // The floor of 10 can leave the range narrower than 50.
            if (abs(data.leftMaxValue - data.leftMinValue) < 50) {
                data.leftMinValue = max(10, data.leftMinValue - 50)
            }
        }
        // Integer division drops the remainder, so the top label is always the real max while the
        // middle ticks can fall short of it. For example, max 180 and min 100 give a gap of 20 and
        // labels 100, 120, 140, 160, 180. Max 183 also gives a gap of 20, with 183 on top.
        val gap = (data.leftMaxValue - data.leftMinValue) / 4
        binding.tvAxis4.text = data.leftMaxValue.toString()
        binding.tvAxis3.text = (data.leftMinValue + gap * 3).toString()
        binding.tvAxis2.text = (data.leftMinValue + gap * 2).toString()
        binding.tvAxis1.text = (data.leftMinValue + gap).toString()
        binding.tvAxis0.text = data.leftMinValue.toString()
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = barAdapter
        // Removing the listener before adding it keeps a single registration however often setData
        // is called.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        binding.recyclerView.addOnScrollListener(scrollListener)
        scrollDistance = 0
        // The height is read at this call and stays fixed in the adapter until the next setData.
        barAdapter.update(data.barDataList, data.leftMaxValue, data.leftMinValue, binding.recyclerView.height)
    }

    inner class BarHolder(val itemBinding: ItemBarBinding) : RecyclerView.ViewHolder(itemBinding.root)

    inner class BarAdapter : RecyclerView.Adapter<BarHolder>() {
        var items: List<BarData> = emptyList()
        var maxValue = 0
        var minValue = 0
        var viewHeight = 0

        fun update(list: List<BarData>, maxY: Int, minY: Int, height: Int) {
            items = list
            maxValue = maxY
            minValue = minY
            viewHeight = height
            // The whole list is rebound, because the range and the height affect every bar.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarHolder =
            BarHolder(ItemBarBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: BarHolder, position: Int) {
            val bar = items[position]
            val lineView = holder.itemBinding.viewLine
            holder.itemView.findViewById<android.widget.TextView>(R.id.tv_date)!!.text =
                if (bar.isPadding) "" else DateUtils.formatEpoch(bar.addTime, StringDecoder.decode("", ""))
            // A padding bar keeps its slot and an empty date but gets a transparent line, and its
            // margin and height are not recomputed.
            if (bar.isPadding) {
                lineView.setBackgroundResource(R.color.transparent)
                return
            }
            // The bar area is the list height less 17dp.
            val available = viewHeight - DensityUtils.dp2px(17f)
            // coerceAtLeast(1) avoids dividing by zero when max and min are equal.
            val range = (maxValue - minValue).coerceAtLeast(1)
            val lp = lineView.layoutParams as ViewGroup.MarginLayoutParams
            // For example, with max 180, min 100 and an available height of 160px, systolic 140
            // gives a top margin of 40/80×160 = 80px. With diastolic 90, the height is 50/80×160 =
            // 100px.
            lp.topMargin = ((maxValue - bar.systolic).toFloat() / range * available).toInt()
            // The height is at least 1px, so a reading whose values are equal, or less than a
            // pixel apart, still shows.
            lp.height = max(1, ((bar.systolic - bar.diastole).toFloat() / range * available).toInt())
            lineView.layoutParams = lp
            lineView.setBackgroundResource(PressureData.getLevel(bar.systolic, bar.diastole).colorRes)
        }
    }
}
