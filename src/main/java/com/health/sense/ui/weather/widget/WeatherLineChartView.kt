/*
 * setData stores the hours, clears the touched point and asks for a new measure. onMeasure gives
 * each hour a column one step (48dp) wide and makes the view 140dp high. onDraw scales each
 * temperature between the list's minimum and maximum into the band between its two text margins.
 * onTouchEvent maps the finger's x to a column, and onDraw draws that column's point larger.
 */
package com.health.sense.ui.weather.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.health.sense.network.news.entity.WeatherInfo
import util.DensityUtils

/** The coming hours' temperatures as a line with a point per hour; a touched point shows its temperature. */
class WeatherLineChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The point the user touched, -1 for none. */
    var userTouchPosition = -1

    private var items: List<WeatherInfo> = emptyList()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = DensityUtils.dp2px(2f).toFloat()
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; textSize = DensityUtils.dp2px(12f).toFloat(); textAlign = Paint.Align.CENTER
    }

    fun setData(list: List<WeatherInfo>) {
        items = list
        userTouchPosition = -1
        // The width depends on the item count, so a new layout is needed as well as a redraw.
        requestLayout()
        invalidate()
    }

    private val step: Float get() = DensityUtils.dp2px(48f).toFloat()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 24 hours take 24 × 48dp = 1152dp, unless the suggested minimum is wider.
        val width = maxOf((step * items.size).toInt(), suggestedMinimumWidth)
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(DensityUtils.dp2px(140f), heightMeasureSpec))
    }

    private fun pointY(index: Int, min: Float, max: Float): Float {
        val top = textPaint.textSize * 2
        // Two text heights are kept free at the top and bottom: the top margin holds the
        // temperature label above a point and the bottom margin holds the hour label.
        val bottom = height - textPaint.textSize * 2
        val temp = items[index].main?.temp ?: min
        // With min 10 and max 20, a temperature of 15 sits halfway between bottom and top. When
        // all temperatures are equal, every point goes to the middle, which avoids dividing by
        // zero. A missing temperature counts as 0 in onDraw's min and max but is drawn at min.
        return if (max == min) (top + bottom) / 2 else bottom - (temp - min) / (max - min) * (bottom - top)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val temps = items.map { it.main?.temp ?: 0f }
        val min = temps.minOrNull() ?: 0f
        val max = temps.maxOrNull() ?: 0f
        val path = Path()
        items.forEachIndexed { index, info ->
            val x = step * index + step / 2
            val y = pointY(index, min, max)
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            // The touched point is drawn with radius step/8, and the others with step/16.
            canvas.drawCircle(x, y, if (index == userTouchPosition) step / 8 else step / 16, pointPaint)
            canvas.drawText(info.main?.getTempDes() ?: "", x, y - textPaint.textSize / 2, textPaint)
            canvas.drawText("${info.showHour}", x, height - textPaint.textSize / 2, textPaint)
        }
        canvas.drawPath(path, linePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            // x is divided by the step and truncated. With a 48dp step, a touch at 100dp picks
            // column 2, and a touch past either end is clamped to the first or last point.
            userTouchPosition = (event.x / step).toInt().coerceIn(0, items.size - 1)
            invalidate()
        }
        return true
    }
}
