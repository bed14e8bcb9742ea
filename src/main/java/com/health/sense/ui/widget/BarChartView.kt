/*
 * Draws a vertical bar chart with a labelled Y axis, horizontal grid lines, a text label under
 * each bar and a value shown above the bar the user taps. setData stores the values, labels and a
 * floor for the scale, then invalidates. onDraw derives the scale from maxData, lays out the grid
 * and bars, and records each bar's rectangle in barCoords. onTouchEvent hit-tests a release
 * against those rectangles, so taps only select a bar after a draw, and a hit sets selectedIndex
 * and redraws.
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
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.health.sense.CTX
import com.health.sense.utils.Logger
import com.healthapplines.healthsense.bloodpressure.R
import numbers.NumberUtils
import app.actions.StringDecoder
import kotlin.math.roundToInt

class BarChartView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {
    private var chartHeight = 0f
    /**
     * Lower bound for the Y scale: maxData never returns less than this, so a chart of small
     * values still spans up to it.
     */
    private var baseMax = 0f
    /**
     * When true, axis labels and the selected value are rounded to whole numbers; otherwise axis
     * labels go through NumberUtils.round with 2 and the selected value prints as a raw Float.
     */
    private var integerLabels = false
    private val barPaint = Paint()
    private val gridPaint = Paint()
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var values = ArrayList<Float>()
    private var labels = ArrayList<String>()
    /**
     * 13dp converted to whole pixels with the system metrics; each bar gets this much space on
     * both sides.
     */
    private val leftMargin =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, Resources.getSystem().displayMetrics).toInt()
    private val cornerRadius =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
    private val gridLines = 4  // 网格线数量
    /**
     * Index of the tapped bar whose value is drawn above it; -1 means none, and setData leaves it
     * unchanged.
     */
    private var selectedIndex = -1

    /**
     * Largest of baseMax and all values, e.g. baseMax 8 with values [3, 12, 5] gives 12; grid
     * labels and bar heights are scaled against it.
     */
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
        // the colour is a hidden string; a blank one (as here) can't be parsed, so the bars take the water colour
        barPaint.color = StringDecoder.decode("", "").let { if (it.isEmpty()) ContextCompat.getColor(CTX.instance, R.color.color_home_water_title) else Color.parseColor(it) }
        barPaint.style = Paint.Style.FILL
        barPaint.isAntiAlias = true

        gridPaint.color = ContextCompat.getColor(CTX.instance, R.color.c3)
        gridPaint.strokeWidth = 1f

        labelPaint.color = ContextCompat.getColor(CTX.instance, R.color.t3)
        labelPaint.textSize = 30f
    }

    /**
     * Keeps the given lists by reference and requests a redraw; labels pair with data by index,
     * and a missing label draws as an empty string.
     */
    fun setData(
        data: ArrayList<Float>,
        bottomLabels: ArrayList<String>,
        maxValue: Float,
        integerLabels: Boolean
    ) {
        this.values = data
        this.labels = bottomLabels
        this.baseMax = maxValue
        this.integerLabels = integerLabels
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // While either list is empty nothing is drawn and barCoords is not refreshed.
        if (values.isEmpty() || labels.isEmpty()) return

        val labelPaint = labelPaint
        // The measured width of the decoded text reserves the left column for Y-axis labels;
        // bottomPadding, measured the same way, is the gap between those labels and the axis.
        val labelWidth = labelPaint.measureText(StringDecoder.decode("", ""))
        val bottomPadding = labelPaint.measureText(StringDecoder.decode("", ""))
        val fontMetrics = labelPaint.fontMetrics
        // One text row plus 10px; a row is kept above the plot for the selected value and one
        // below for X labels, which is why chartHeight subtracts two of them.
        val labelHeight = fontMetrics.descent - fontMetrics.ascent + 10

        val chartWidth = width - labelWidth
        chartHeight = height - 2 * labelHeight
        val gridSpacing = chartHeight / gridLines
        // 绘制网格和左侧 Y 轴标签
        for (i in 0..gridLines) {
            val y = i * gridSpacing
            val dataValue = (gridLines - i) * maxData / gridLines

            // 绘制 Y 轴数字
            val labelText = if (integerLabels) {
                dataValue.roundToInt().toString()
            } else {
                NumberUtils.round(dataValue, 2).toString()
            }


            val textWidth = labelPaint.measureText(labelText)
            // Right-aligns each label at labelWidth minus bottomPadding and lowers it by half the
            // text size so it sits roughly centred on its grid line.
            canvas.drawText(labelText, labelWidth - textWidth - bottomPadding, y + labelHeight + labelPaint.textSize / 2, labelPaint)

            // 绘制水平网格线
            canvas.drawLine(labelWidth, y + labelHeight, width.toFloat(), y + labelHeight, gridPaint)
        }

        // 绘制 Y 轴线
        canvas.drawLine(labelWidth, 0f + labelHeight, labelWidth, chartHeight + labelHeight, gridPaint)

        // 绘制 X 轴线
        canvas.drawLine(labelWidth, chartHeight + labelHeight, width.toFloat(), chartHeight + labelHeight, gridPaint)


        // 计算条形宽度
        val barWidth = (chartWidth - (leftMargin * 2 * values.size)) / values.size

        // 绘制条形
        for (i in values.indices) {
            // Bar i starts after i earlier bars and i full double gaps plus one leading margin;
            // with the numbers above, bar 2 starts at labelWidth + 120 + 150.
            val left = labelWidth + (i * barWidth) + (leftMargin + (leftMargin * 2 * i))
            // Height is proportional to maxData, so a value equal to maxData fills chartHeight
            // exactly.
            val barHeight = (values[i] * chartHeight) / maxData
            val top = chartHeight + labelHeight - barHeight
            val bottom = chartHeight + labelHeight
            val right = left + barWidth
            Logger.logInfo("view=======top=$top==bottom=$bottom==left=$left==right=$right")
            // Reuses or creates the stored rectangle for this index so onTouchEvent can hit-test
            // the bar exactly as drawn.
            val rect = barCoords[i] ?: BarCoord()
            rect.top = top
            rect.bottom = bottom
            rect.left = left
            rect.right = right
            barCoords[i] = rect

            if (i == selectedIndex) {
                // Shadows the column width: this is the width of the unrounded value text, used to
                // centre the label over the bar even when the rounded text is drawn.
                val labelWidth = labelPaint.measureText(values[i].toString())
                if (integerLabels) {
                    canvas.drawText(
                        values[i].roundToInt().toString(), left - (labelWidth - barWidth) / 2,
                        rect.top - 6, labelPaint
                    )
                } else {
                    canvas.drawText(values[i].toString(), left - (labelWidth - barWidth) / 2,
                        rect.top - 6, labelPaint)
                }
            }

            // A zero value draws no bar, but its X label below is still drawn.
            if (values[i] != 0f) {
                // 绘制圆角主体
                val rect = RectF(left, top, right, bottom)
                // The fully rounded bar is then overdrawn at its bottom by a plain rectangle,
                // squaring off the lower corners; that rectangle's height is capped at half the
                // bar for short bars so it never rises above the bar's top.
                canvas.drawRoundRect(rect,cornerRadius.toFloat(),cornerRadius.toFloat(),barPaint)
                // 绘制平底
                val actualRadius =
                    if (bottom - top < cornerRadius * 2) (bottom - top) / 2 else cornerRadius.toFloat()
                val flatRect = RectF(left, bottom - actualRadius, right, bottom)
                canvas.drawRect(flatRect, barPaint)
            }
            // 绘制X轴标签
            val text = labels.getOrNull(i) ?: ""
            val textWidth = labelPaint.measureText(text)
            // Centres the X label on the bar, with its baseline 5px above the view's bottom edge.
            canvas.drawText(
                text,
                left + (right - left) / 2 - textWidth / 2,
                height - 5f,
                labelPaint
            )
        }
    }


    /**
     * Pixel rectangle of each bar from the latest onDraw, keyed by index and read by onTouchEvent.
     */
    private val barCoords = HashMap<Int, BarCoord>()

    /**
     * Returning true for ACTION_DOWN keeps the rest of the gesture coming here; on ACTION_UP the
     * first stored bar containing the point is selected, and a release outside every bar keeps the
     * previous selection.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                return true
            }

            MotionEvent.ACTION_UP -> {
                val x = event.x
                val y = event.y
                var temSelect = -1
                // The labelled run lets return@pause stop the forEach at the first hit instead of
                // scanning the remaining entries.
                run pause@{
                    barCoords.forEach {
                        if (y > it.value.top && y < it.value.bottom && x > it.value.left && x < it.value.right) {
                            temSelect = it.key
                            return@pause
                        }
                    }
                }
                Logger.logInfo("view=======x=${event.x}${event.y}==temSelect=$temSelect")
                if (temSelect >= 0) {
                    selectedIndex = temSelect
                    invalidate()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Fields are mutable so onDraw can update the stored instance in place on every frame.
     */
    private data class BarCoord(
        var top: Float = 0F,
        var bottom: Float = 0F,
        var left: Float = 0F,
        var right: Float = 0F,
    )

}
