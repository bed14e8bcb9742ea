/*
 * Draws blood glucose readings as a horizontally scrolling row of bars, each bar a short colored
 * segment placed vertically by its value between five axis labels. setData converts every value
 * with BloodGlucoseData.convertUnit, widens a narrow range, writes the labels and passes the
 * entries plus the RecyclerView's current size to BarAdapter. The adapter binds each item and
 * forwards taps to BarItemBinder, which places a hint popup over the tapped bar. The scroll
 * listener keeps offsetX as total horizontal scroll so that popup can turn an item position into
 * an on-screen x, and it hides the popup once the list moves.
 */
package com.health.sense.ui.glucose.record.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chart.BarEntry
import chart.ChartData
import com.health.sense.data.BloodGlucoseData
import com.health.sense.databinding.LayoutBarChartGlucoseBinding
import com.healthapplines.healthsense.bloodpressure.R
import app.common.DateUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import app.actions.StringDecoder
import util.DensityUtils

class BarChartView : ConstraintLayout {
    interface OnBarClickListener {
        fun onBarClick(barData: BarEntry, position: Int)
    }

    inner class BarHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val dateView: TextView = itemView.findViewById<TextView>(R.id.tv_date)!!
        val lineView: View = itemView.findViewById<View>(R.id.view_line)!!
        val lineBottomView: View = itemView.findViewById<View>(R.id.view_line_bottom)!!
    }
    /**
     * Sum of horizontal scroll dx in pixels since the last setData; BarItemBinder subtracts it
     * from position times itemWidth.
     */
    var offsetX = 0
    inner class BarAdapter : RecyclerView.Adapter<BarHolder>() {
        var items : List<BarEntry>? = null
        var maxValue = 0
        var minValue = 0
        var isWide = false
        var viewWidth = 0
        var viewHeight = 0
        var clickListener : OnBarClickListener? = null
        /**
         * Default 30dp slot; replaced by viewWidth / 8 in wide mode and read by BarItemBinder for
         * popup placement.
         */
        var itemWidth = DensityUtils.dp2px(30f)
        override fun getItemCount(): Int {
            return items?.size ?: 0
        }

        fun update(list: List<BarEntry>, maxY: Int, minY: Int, wide: Boolean, width: Int, height: Int) {
            items = list
            maxValue = maxY
            minValue = minY
            isWide = wide
            viewHeight = height
            viewWidth = width
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BarHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_bar_glucose, parent, false)
            return BarHolder(view)
        }

        override fun onBindViewHolder(holder: BarHolder, position: Int) {
            // In wide mode every bound item takes exactly one eighth of the list width, so eight
            // bars fill the row.
            if (isWide) {
                // 宽屏，可以屏幕内全部展开
                itemWidth = viewWidth / 8
                holder.itemView.layoutParams.width = itemWidth
            }
            val barData = items?.get(position) ?: return
            holder.dateView.text = DateUtils.formatEpoch(barData.time, StringDecoder.decode("", ""))
            holder.itemView.setOnClickListener {
                clickListener?.onBarClick(barData, position)
            }
            // Blank entries keep their slot and date but show no segment.
            if (barData.blank) {
                holder.lineView.setBackgroundResource(R.color.transparent)
            } else {
                // 需要设置线段距离底部的距离
                val lp = holder.lineView.layoutParams as ViewGroup.MarginLayoutParams
                // The bottom 17dp are left out; the segment's top margin runs from available at
                // minValue to 0 at maxValue. Example: viewHeight 300 with 17dp = 51px gives
                // available 249, and a value halfway between min and max gets topMargin 249 - 124
                // = 125.
                val available = viewHeight - DensityUtils.dp2px(17f)
                lp.topMargin = available - ((barData.value - minValue) / (maxValue - minValue) * available).toInt()
                holder.lineView.layoutParams = lp
                // 设置线段颜色
                holder.lineView.setBackgroundResource(BloodGlucoseData.getLevelBackground(barData.value, barData.level))
            }
        }
    }

    private val barAdapter by lazy {
        BarAdapter().apply {
            clickListener = BarItemBinder(this@BarChartView, this)
        }
    }

    val binding = LayoutBarChartGlucoseBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Converts the given ChartData in place, so the caller's object holds converted values
     * afterwards.
     */
    fun setData(data: ChartData) {
        data.maxValue = BloodGlucoseData.convertUnit(data.maxValue)
        data.minValue = BloodGlucoseData.convertUnit(data.minValue)
        data.entries.forEach { it.value = BloodGlucoseData.convertUnit(it.value) }
        // 当最大值和最小值的差小于50时，扩大50
        if (abs(data.maxValue - data.minValue) < 50) {
            data.maxValue = min(18000f, data.maxValue + 50)
            if (abs(data.maxValue - data.minValue) < 50) {
                data.minValue = max(10f, data.minValue - 50)
            }
        }
        // Integer step between five evenly spaced labels, e.g. 100 to 200 gives delta 25 and
        // labels 100, 125, 150, 175, 200.
        val delta = ((data.maxValue - data.minValue) / 4).toInt()
        binding.tvAxis4.text = data.maxValue.toInt().toString()
        binding.tvAxis3.text = (data.minValue + delta * 3).toInt().toString()
        binding.tvAxis2.text = (data.minValue + delta * 2).toInt().toString()
        binding.tvAxis1.text = (data.minValue + delta * 1).toInt().toString()
        binding.tvAxis0.text = data.minValue.toInt().toString()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBar.layoutManager = layoutManager
        binding.rvBar.adapter = barAdapter
        // Removing first keeps one listener attached when setData runs repeatedly.
        binding.rvBar.removeOnScrollListener(scrollListener)
        binding.rvBar.addOnScrollListener(scrollListener)
        // Wide when the list is more than 20dp wider than eight 30dp slots; a width of 0 before
        // layout takes the narrow path.
        val fillScreen = (binding.rvBar.width - DensityUtils.dp2px(30f) * 8) > DensityUtils.dp2px(20f)
        offsetX = 0
        barAdapter.update(data.entries, data.maxValue.toInt(), data.minValue.toInt(), fillScreen, binding.rvBar.width, binding.rvBar.height)
    }

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The popup's margins are fixed at tap time, so any scroll hides it instead of leaving
            // it over the wrong bar.
            binding.viewWindowHint.isVisible = false
            offsetX += dx
        }
    }
}
