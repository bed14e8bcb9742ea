// Stand-in for com.library.picker.number.NumberPicker (an outside picker library that no registry serves):
// a view that holds a value between minValue and maxValue, shows it through its Formatter, steps it down/up when
// the upper/lower half is tapped, and tells its listeners. Members: value, minValue, maxValue, formatter,
// wrapSelectorWheel, OnPickerChangedListener, OnValuePickedListener, Formatter.
package com.library.picker.number

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

open class NumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Told of each change of the value, with the new value. */
    fun interface OnPickerChangedListener {
        fun onPickerChanged(i: Int)
    }

    /** Told of the value that the user picked. */
    fun interface OnValuePickedListener {
        fun onValuePicked(value: Int)
    }

    /** Turns a value into the text shown for it. */
    fun interface Formatter {
        fun format(i: Int): String
    }

    private var onPickerChangedListener: OnPickerChangedListener? = null
    private var onValuePickedListener: OnValuePickedListener? = null

    var formatter: Formatter? = null
        set(value) {
            field = value
            showValue()
        }

    /** Whether stepping past one end goes on from the other end. */
    var wrapSelectorWheel: Boolean = true

    var minValue: Int = 0
        set(min) {
            field = min
            if (maxValue < min) maxValue = min
            value = value
        }

    var maxValue: Int = 0
        set(max) {
            field = max
            if (minValue > max) minValue = max
            value = value
        }

    var value: Int = 0
        set(v) {
            field = v.coerceIn(minValue, maxValue)
            showValue()
        }

    init {
        gravity = Gravity.CENTER
        isClickable = true
        showValue()
    }

    fun setOnPickerChangedListener(listener: OnPickerChangedListener?) {
        onPickerChangedListener = listener
    }

    fun setOnValuePickedListener(listener: OnValuePickedListener?) {
        onValuePickedListener = listener
    }

    private fun showValue() {
        text = formatter?.format(value) ?: value.toString()
    }

    /** Moves the value by [delta] (wrapping when [wrapSelectorWheel]) and tells the listeners. */
    private fun step(delta: Int) {
        var next = value + delta
        if (next > maxValue) next = if (wrapSelectorWheel) minValue else maxValue
        if (next < minValue) next = if (wrapSelectorWheel) maxValue else minValue
        if (next == value) return
        value = next
        onPickerChangedListener?.onPickerChanged(value)
        onValuePickedListener?.onValuePicked(value)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        if (event.action == MotionEvent.ACTION_UP) {
            step(if (event.y < height / 2f) -1 else 1)
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
