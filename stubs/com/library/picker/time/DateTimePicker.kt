// Stand-in for com.library.picker.time.DateTimePicker (an outside picker library that no registry serves):
// a view that holds a date and time between a min and a max, shown in the NumberPickers of a picker layout
// (ids np_datetime_year/month/day/hour/minute, merged into the app's R as a library's resources would be), and
// tells its listener of each change. Members: setLayout, setDisplayType, setDefaultMillisecond,
// setMinMillisecond, setMaxMillisecond, setTextSize(normal, selected), setOnDateTimeChangedListener.
package com.library.picker.time

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.healthapplines.healthsense.bloodpressure.R
import com.library.picker.number.NumberPicker
import java.util.Calendar

open class DateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val calendar: Calendar = Calendar.getInstance()
    private var minMillis: Long = Long.MIN_VALUE
    private var maxMillis: Long = Long.MAX_VALUE
    private var displayTypes: IntArray = intArrayOf(YEAR, MONTH, DAY, HOUR, MINUTE)
    private var listener: ((Long) -> Unit)? = null

    // One picker per field, in the order of the display types 0..4.
    private val pickers = arrayOfNulls<NumberPicker>(5)

    init {
        setLayout(R.layout.layout_picker_ymdhm)
    }

    /** Shows the pickers of the layout [layoutId]. */
    fun setLayout(layoutId: Int) {
        removeAllViews()
        val root = LayoutInflater.from(context).inflate(layoutId, this, true)
        val ids = intArrayOf(
            R.id.np_datetime_year, R.id.np_datetime_month, R.id.np_datetime_day,
            R.id.np_datetime_hour, R.id.np_datetime_minute,
        )
        for (type in ids.indices) {
            val picker = root.findViewById<NumberPicker>(ids[type])
            pickers[type] = picker
            picker?.setOnPickerChangedListener { onPickerChanged() }
        }
        pickers[MONTH]?.formatter = NumberPicker.Formatter { String.format("%02d", it) }
        pickers[DAY]?.formatter = NumberPicker.Formatter { String.format("%02d", it) }
        pickers[HOUR]?.formatter = NumberPicker.Formatter { String.format("%02d", it) }
        pickers[MINUTE]?.formatter = NumberPicker.Formatter { String.format("%02d", it) }
        setDisplayType(displayTypes)
    }

    /** Shows only the fields named by [types] (0 year, 1 month, 2 day, 3 hour, 4 minute). */
    fun setDisplayType(types: IntArray) {
        displayTypes = types
        for (type in pickers.indices) {
            pickers[type]?.visibility = if (type in types) View.VISIBLE else View.GONE
        }
        updatePickers()
    }

    fun setDefaultMillisecond(millisecond: Long) {
        calendar.timeInMillis = millisecond.coerceIn(minMillis, maxMillis)
        updatePickers()
    }

    fun setMinMillisecond(millisecond: Long) {
        minMillis = millisecond
        if (maxMillis < minMillis) maxMillis = minMillis
        setDefaultMillisecond(calendar.timeInMillis)
    }

    fun setMaxMillisecond(millisecond: Long) {
        maxMillis = millisecond
        if (minMillis > maxMillis) minMillis = maxMillis
        setDefaultMillisecond(calendar.timeInMillis)
    }

    /** Text sizes in sp: [normal] for the pickers' text and [selected] for the value shown. */
    fun setTextSize(normal: Int, selected: Int) {
        for (picker in pickers) {
            picker?.setTextSize(TypedValue.COMPLEX_UNIT_SP, maxOf(normal, selected).toFloat())
        }
    }

    fun setOnDateTimeChangedListener(listener: (Long) -> Unit) {
        this.listener = listener
    }

    /** Reads the pickers into the date, keeps the day within its month and the date within min..max. */
    private fun onPickerChanged() {
        val year = pickers[YEAR]?.value ?: calendar.get(Calendar.YEAR)
        val month = pickers[MONTH]?.value?.minus(1) ?: calendar.get(Calendar.MONTH)
        val probe = Calendar.getInstance().apply { clear(); set(year, month, 1) }
        val day = minOf(pickers[DAY]?.value ?: calendar.get(Calendar.DAY_OF_MONTH),
            probe.getActualMaximum(Calendar.DAY_OF_MONTH))
        val hour = pickers[HOUR]?.value ?: calendar.get(Calendar.HOUR_OF_DAY)
        val minute = pickers[MINUTE]?.value ?: calendar.get(Calendar.MINUTE)
        calendar.set(year, month, day, hour, minute)
        calendar.timeInMillis = calendar.timeInMillis.coerceIn(minMillis, maxMillis)
        updatePickers()
        listener?.invoke(calendar.timeInMillis)
    }

    /** Sets each picker's range and value from the date. */
    private fun updatePickers() {
        val min = Calendar.getInstance().apply { timeInMillis = if (minMillis == Long.MIN_VALUE) 0L else minMillis }
        val max = Calendar.getInstance().apply {
            if (maxMillis == Long.MAX_VALUE) set(Calendar.YEAR, get(Calendar.YEAR) + 100) else timeInMillis = maxMillis
        }
        pickers[YEAR]?.apply { maxValue = max.get(Calendar.YEAR); minValue = min.get(Calendar.YEAR) }
        pickers[MONTH]?.apply { minValue = 1; maxValue = 12 }
        pickers[DAY]?.apply { minValue = 1; maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) }
        pickers[HOUR]?.apply { minValue = 0; maxValue = 23 }
        pickers[MINUTE]?.apply { minValue = 0; maxValue = 59 }
        pickers[YEAR]?.value = calendar.get(Calendar.YEAR)
        pickers[MONTH]?.value = calendar.get(Calendar.MONTH) + 1
        pickers[DAY]?.value = calendar.get(Calendar.DAY_OF_MONTH)
        pickers[HOUR]?.value = calendar.get(Calendar.HOUR_OF_DAY)
        pickers[MINUTE]?.value = calendar.get(Calendar.MINUTE)
    }

    companion object {
        const val YEAR = 0
        const val MONTH = 1
        const val DAY = 2
        const val HOUR = 3
        const val MINUTE = 4
    }
}
