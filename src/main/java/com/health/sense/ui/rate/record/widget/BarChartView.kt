/*
 * Draws a horizontally scrolling bar chart of bpm readings, with a five-label value axis and a
 * hint window that appears when a bar is tapped. setData widens the value range, writes the axis
 * labels, connects the RecyclerView and passes the list, the range and the recycler size to
 * BarAdapter, which sets each bar's height from its bpm. Bar taps go to BarItemBinder, which uses
 * scrollDistance and the adapter's barWidth and recyclerWidth to place the hint. The scroll
 * listener hides the hint and adds up scrollDistance, and setData resets that sum to zero.
 */
package com.health.sense.ui.rate.record.widget

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.health.sense.databinding.LayoutBarChartRateBinding
import com.healthapplines.healthsense.bloodpressure.R
import app.common.DateUtils
import util.DensityUtils.dp
import app.ratechart.BarChartData
import app.ratechart.BarData
import app.actions.StringDecoder
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class BarChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LayoutBarChartRateBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Sum of horizontal scroll deltas since the last setData; BarItemBinder subtracts it so the
     * hint lines up with the bar as it sits on screen.
     */
    var scrollDistance = 0
    /**
     * When true, bars keep the bottom margins from their layout instead of the label-clearing
     * margin set in onBindViewHolder.
     */
    private var showBottomLine = false

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            binding.viewWindowHint.visibility = GONE
            scrollDistance += dx
        }
    }

    /**
     * Kept as a Lazy so the adapter and its BarItemBinder are built once, on the first setData,
     * and reused by later calls.
     */
    private val barAdapterLazy = lazy {
        BarAdapter().apply {
            listener = BarItemBinder(this@BarChartView, this)
        }
    }

    private val barAdapter: BarAdapter by barAdapterLazy

    fun setData(data: BarChartData, isPadding: Boolean) {
        showBottomLine = isPadding
        // Widen a too narrow value range, first upwards, then downwards
        if (abs(data.leftMaxValue - data.leftMinValue) < 50) {
            // The passed data is changed in place. For example, 60..90 becomes 60..140 and the
            // minimum is not touched, while 190..210 hits the 220 cap, stays too narrow and
            // becomes 140..220.
            data.leftMaxValue = min(220, data.leftMaxValue + 50)
            if (abs(data.leftMaxValue - data.leftMinValue) < 50) {
                data.leftMinValue = max(10, data.leftMinValue - 50)
            }
        }
        val startValue = data.leftMaxValue
        // The step is truncated to an integer, so the labels are even only when the range divides
        // by 4. For example, 60..140 gives 140, 120, 100, 80, 60, but 60..143 gives 143, 120, 100,
        // 80, 60.
        val gap = ((startValue - data.leftMinValue) / 4.0).toInt()
        binding.tvAxisTop.text = startValue.toInt().toString()
        binding.tvAxisUpper.text = (gap * 3 + data.leftMinValue).toInt().toString()
        binding.tvAxisMiddle.text = (gap * 2 + data.leftMinValue).toInt().toString()
        binding.tvAxisLower.text = (gap + data.leftMinValue).toInt().toString()
        binding.tvAxisBottom.text = (data.leftMinValue).toString()
        binding.rvBar.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvBar.adapter = barAdapter
        // Removing the listener before adding it keeps repeated setData calls from registering it
        // twice, which would count each dx twice.
        binding.rvBar.removeOnScrollListener(onScrollListener)
        binding.rvBar.addOnScrollListener(onScrollListener)
        // True when the recycler is wider than eight 30dp bars by more than 20dp. In that case
        // each bar is bound at a width of recyclerWidth / 8, so eight bars fill the view. Before
        // layout the width is 0, which makes this false.
        val hasSpace = binding.rvBar.width - dp(30f) * 8 > dp(20f)
        scrollDistance = 0
        barAdapter.apply {
            barList = data.barDataList
            maxValue = startValue
            minValue = data.leftMinValue
            // The recycler size is read at setData time, so bars are bound with whatever size the
            // view had when it was called.
            recyclerWidth = binding.rvBar.width
            recyclerHeight = binding.rvBar.height
            this.hasSpace = hasSpace
            notifyDataSetChanged()
        }
    }


    interface OnBarClickListener {
        fun onBarClick(barData: BarData, position: Int)
    }


    inner class BarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var barList: List<BarData>? = null

        var maxValue = 0
        var minValue = 0
        var hasSpace = false
        var recyclerWidth = 0
        var recyclerHeight = 0
        var listener: OnBarClickListener? = null

        /**
         * Starts at 30dp and is replaced with recyclerWidth / 8 on bind when hasSpace is true;
         * BarItemBinder reads it to place the hint.
         */
        var barWidth = dp(30f)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BarHolder(
                LayoutInflater.from(context).inflate(R.layout.item_bar_rate, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return barList?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates BarHolder.
            holder as BarHolder
            val recyclerWidth = recyclerWidth
            val recyclerHeight = recyclerHeight
            if (hasSpace) {
                barWidth = recyclerWidth / 8
                holder.itemView.layoutParams.width = barWidth
            }

            val data = barList?.get(position)
            if (data != null) {
                holder.dateText.text = DateUtils.formatEpoch(data.addTime, StringDecoder.decode("", ""))
                holder.itemView.setOnClickListener {
                    listener?.onBarClick(data, position)
                }
                // Half the height of a measured sample label keeps the bar clear of the date text
                val linesRect = StaticLayout(
                    StringDecoder.decode("", ""), TextPaint().apply {
                    textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        10f,
                        holder.dateText.context.resources.displayMetrics
                    )
                }, 200, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, true
                ).height / 2
                val bottomMargin = dp(8f) + linesRect

                holder.lineView.layoutParams = (holder.lineView.layoutParams as MarginLayoutParams).apply {
                    // Height is bpm's share of the range times the recycler height less 17dp. For
                    // example, with range 60..140, bpm 100 and 200px available, the height is
                    // 40/80 × 200 = 100px.
                    height = (((data.bpm - minValue).toFloat() / (maxValue - minValue)) * (recyclerHeight - dp(17f))).toInt()
                    if (!showBottomLine) {
                        this.bottomMargin = bottomMargin
                        holder.lineBottomView.layoutParams =
                            (holder.lineBottomView.layoutParams as MarginLayoutParams).apply {
                                this.bottomMargin = bottomMargin
                            }
                    }
                }
                // Padding entries keep their slot and computed height but are drawn transparent.
                if (data.isPadding) {
                    holder.lineView.setBackgroundResource(R.color.transparent)
                } else {
                    holder.lineView.setBackgroundResource(data.statusResult.colorRes)
                }
            }
        }
    }

    /**
     * Holds the date label, the bar and the view below it from item_bar_rate.
     */
    inner class BarHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootView = view
        val dateText: TextView = view.findViewById<TextView>(R.id.tv_date)!!
        val lineView: View = view.findViewById<View>(R.id.view_line)!!
        val lineBottomView: View = view.findViewById<View>(R.id.view_line_bottom)!!
    }

}
