// Stand-in for the wheel picker library's base view (`wheel.BaseWheelView`, no registry serves it), written from
// the app's calls: CustomWheelView extends it, TextPickerDialog fills it and reads the chosen position.
package wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** A vertical wheel of text items: the current item in the middle, one above and one below; a drag steps it. */
open class BaseWheelView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {

    private val items = ArrayList<String>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 48f }
    private var downY = 0f

    /** Index of the item in the middle. */
    var currentIndex = 0
        protected set

    fun setData(data: List<String>) {
        items.clear()
        items.addAll(data)
        currentIndex = currentIndex.coerceIn(0, maxOf(0, items.size - 1))
        invalidate()
    }

    fun getCurrentPosition(): Int = currentIndex

    /** Puts the item at [position] in the middle (out-of-range positions are ignored). */
    fun setCurrentPosition(position: Int) {
        if (position < 0 || position >= items.size) return
        currentIndex = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val row = height / 3f
        for (offset in -1..1) {
            val item = items.getOrNull(currentIndex + offset) ?: continue
            paint.color = if (offset == 0) Color.BLACK else Color.GRAY
            canvas.drawText(item, width / 2f, row * (offset + 1) + row / 2f + paint.textSize / 3f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_UP -> {
                val steps = ((downY - event.y) / (height / 3f).coerceAtLeast(1f)).toInt()
                if (steps != 0) setCurrentPosition((currentIndex + steps).coerceIn(0, maxOf(0, items.size - 1)))
            }
        }
        return true
    }
}
