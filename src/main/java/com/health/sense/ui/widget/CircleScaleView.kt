/*
 * Draws up to three arcs, one per ratio, in the order normal, high, low. Each arc is the ratio
 * times 360 degrees long and starts where the previous one ended, so ratios summing below 1 leave
 * a gap before the top.
 */
package com.health.sense.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.healthapplines.healthsense.bloodpressure.R

/** MeasureIndexView's ring: the shares of normal, high and low readings (each 0..1) as arcs, clockwise from the top. */
class CircleScaleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var normalRatio = 0f
    var highRatio = 0f
    var lowRatio = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is one eighth of the shorter side, and the oval is inset by half the stroke
        // so the ring stays inside the view.
        val stroke = minOf(width, height) / 8f
        paint.strokeWidth = stroke
        oval.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        // Drawing angles start at three o'clock, so -90 starts the first arc at the top.
        var start = -90f
        for ((ratio, color) in listOf(
            normalRatio to R.color.color_pressure_normal_start,
            highRatio to R.color.color_pressure_high3_start,
            lowRatio to R.color.color_pressure_low_start
        )) {
            // A NaN or non-positive ratio draws nothing and does not move the start. With 0.5,
            // 0.25 and 0.25, the arcs start at -90, 90 and 180 and span 180, 90 and 90 degrees.
            if (ratio.isNaN() || ratio <= 0f) continue
            paint.color = ContextCompat.getColor(context, color)
            canvas.drawArc(oval, start, ratio * 360f, false, paint)
            start += ratio * 360f
        }
    }
}
