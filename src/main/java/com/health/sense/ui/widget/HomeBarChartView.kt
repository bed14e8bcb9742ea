/*
 * Draws a compact row of equal-width bars, each a full-height rounded track with a water-coloured
 * portion rising from the bottom in proportion to its value. Callers assign values and baseMax
 * directly, and neither property triggers a redraw, so invalidate must be requested separately.
 * Heights scale against the larger of baseMax and the biggest value.
 */
package com.health.sense.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.healthapplines.healthsense.bloodpressure.R
import app.actions.StringDecoder

class HomeBarChartView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    /**
     * 4.5dp in whole pixels, placed on both sides of each bar, so neighbouring bars are 2 * gap
     * apart.
     */
    private val gap =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.5f, Resources.getSystem().displayMetrics).toInt()
    private val cornerRadius =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt()
    var baseMax = 0F
    private val waterPaint = Paint()
    private val trackPaint = Paint()
    var values = FloatArray(0)
    private val maxData: Float
        get() {
            var max = baseMax
            values.forEach {
                if (it > max) {
                    max = it
                }
            }
            return max
        }

    init {

        waterPaint.color = ContextCompat.getColor(context, R.color.color_home_water_title)
        waterPaint.style = Paint.Style.FILL
        waterPaint.isAntiAlias = true

        // the colour is a hidden string; a blank one (as here) can't be parsed, so the track takes c3
        trackPaint.color = StringDecoder.decode("", "").let { if (it.isEmpty()) ContextCompat.getColor(context, R.color.c3) else Color.parseColor(it) }
        trackPaint.style = Paint.Style.FILL
        trackPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (values.isEmpty()) return

        val chartWidth = width
        val chartHeight = height
        // Integer pixel division: e.g. width 300, gap 12 and 5 values give (300 - 120) / 5 = 36,
        // and any remainder is left empty at the right.
        val barWidth = (chartWidth - gap * 2 * values.size) / values.size
        for (i in values.indices) {
            // With those numbers bar 1 starts at 12 + 36 + 24 = 72.
            val left = gap + (i * barWidth)+(gap*2*i)
            // A value equal to maxData reaches the top, while 0 leaves only the track visible.
            val barHeight = (values[i] * chartHeight) / maxData
            val top = chartHeight - barHeight

            // The track fills the whole height first so the value bar paints over it; both keep
            // rounded corners at top and bottom.
            canvas.drawRoundRect(
                RectF(
                    left.toFloat(),
                    0F,
                    (left + barWidth).toFloat(),
                    chartHeight.toFloat()
                ),
                cornerRadius.toFloat(), cornerRadius.toFloat(), trackPaint
            )
            canvas.drawRoundRect(
                RectF(
                    left.toFloat(),
                    top,
                    (left + barWidth).toFloat(),
                    chartHeight.toFloat(),
                ),
                cornerRadius.toFloat(), cornerRadius.toFloat(), waterPaint
            )
        }
    }

}
