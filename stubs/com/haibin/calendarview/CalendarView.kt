// Stand-in for com.haibin.calendarview.CalendarView (haibin CalendarView, which no registry serves): a month grid
// of day cells in which a tap picks the start of a range and the next tap its end. Members: setMonthView,
// setWeekBar, setOnCalendarRangeSelectListener, setSelectStartCalendar, setSelectEndCalendar, scrollToCalendar,
// scrollToPre, scrollToNext, setOnMonthChangeListener, setOnYearChangeListener, OnCalendarRangeSelectListener.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView

/**
 * The month view and week bar classes given here are only stored and never drawn, and the two
 * out-of-range callbacks are never called, unlike haibin CalendarView, which draws its cells
 * through those classes and reports taps outside its allowed range.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : GridLayout(context, attrs) {

    interface OnCalendarRangeSelectListener {
        fun onCalendarSelectOutOfRange(calendar: Calendar?)
        fun onSelectOutOfRange(calendar: Calendar?, isEnd: Boolean)
        fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean)
    }

    fun interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    fun interface OnYearChangeListener {
        fun onYearChange(year: Int)
    }

    private var rangeListener: OnCalendarRangeSelectListener? = null
    private var monthListener: OnMonthChangeListener? = null
    private var yearListener: OnYearChangeListener? = null
    private var monthViewClass: Class<*>? = null
    private var weekBarClass: Class<*>? = null
    private var start: Calendar? = null
    private var end: Calendar? = null
    private var shownYear: Int
    private var shownMonth: Int

    init {
        columnCount = 7
        val now = java.util.Calendar.getInstance()
        shownYear = now.get(java.util.Calendar.YEAR)
        shownMonth = now.get(java.util.Calendar.MONTH) + 1
        showMonth()
    }

    fun setMonthView(cls: Class<*>) {
        monthViewClass = cls
    }

    fun setWeekBar(cls: Class<*>) {
        weekBarClass = cls
    }

    fun setOnCalendarRangeSelectListener(listener: OnCalendarRangeSelectListener?) {
        rangeListener = listener
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener?) {
        monthListener = listener
    }

    fun setOnYearChangeListener(listener: OnYearChangeListener?) {
        yearListener = listener
    }

    fun setSelectStartCalendar(year: Int, month: Int, day: Int) {
        start = Calendar(year, month, day)
        showMonth()
    }

    fun setSelectEndCalendar(year: Int, month: Int, day: Int) {
        end = Calendar(year, month, day)
        showMonth()
    }

    /**
     * The day and smoothScroll are ignored here: the grid redraws the whole month at once, where
     * haibin CalendarView can animate the scroll.
     */
    fun scrollToCalendar(year: Int, month: Int, day: Int, smoothScroll: Boolean) {
        moveTo(year, month)
    }

    fun scrollToPre(smoothScroll: Boolean) {
        if (shownMonth == 1) moveTo(shownYear - 1, 12) else moveTo(shownYear, shownMonth - 1)
    }

    fun scrollToNext(smoothScroll: Boolean) {
        if (shownMonth == 12) moveTo(shownYear + 1, 1) else moveTo(shownYear, shownMonth + 1)
    }

    private fun moveTo(year: Int, month: Int) {
        val yearChanged = year != shownYear
        val monthChanged = yearChanged || month != shownMonth
        shownYear = year
        shownMonth = month
        showMonth()
        if (monthChanged) monthListener?.onMonthChange(year, month)
        if (yearChanged) yearListener?.onYearChange(year)
    }

    /** A tap picks the start; the next tap on the same day or later picks the end. */
    private fun onDayTapped(day: Calendar) {
        val first = start
        if (first == null || end != null || first.isAfter(day)) {
            start = day
            end = null
            rangeListener?.onCalendarRangeSelect(day, false)
        } else {
            end = day
            rangeListener?.onCalendarRangeSelect(day, true)
        }
        showMonth()
    }

    private fun inRange(day: Calendar): Boolean {
        val s = start ?: return false
        val e = end ?: return day.timeInMillis == s.timeInMillis
        return day.timeInMillis in s.timeInMillis..e.timeInMillis
    }

    /** Lays out the shown month: blank cells up to its first weekday, then one cell per day. */
    private fun showMonth() {
        removeAllViews()
        val first = java.util.Calendar.getInstance().apply { clear(); set(shownYear, shownMonth - 1, 1) }
        val blanks = first.get(java.util.Calendar.DAY_OF_WEEK) - first.firstDayOfWeek
        repeat((blanks + 7) % 7) { addView(TextView(context), cellParams()) }
        for (d in 1..first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            val day = Calendar(shownYear, shownMonth, d)
            addView(TextView(context).apply {
                text = d.toString()
                gravity = Gravity.CENTER
                if (inRange(day)) setBackgroundColor(Color.LTGRAY)
                setOnClickListener { onDayTapped(day) }
            }, cellParams())
        }
    }

    /** Every cell, blank or not, takes an equal share of the width and a row of 40 dp. */
    private fun cellParams() = LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f)).apply {
        width = 0
        height = (40 * resources.displayMetrics.density).toInt()
    }
}
