// Stand-in for com.haibin.calendarview.Calendar (haibin CalendarView, which no registry serves): one day of the
// calendar (month counts from 1). Members: year, month, day, timeInMillis.
package com.haibin.calendarview

class Calendar(val year: Int, val month: Int, val day: Int) {

    /** The start of this day in the default time zone. */
    val timeInMillis: Long
        get() = java.util.Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.timeInMillis

    fun isAfter(other: Calendar): Boolean = timeInMillis > other.timeInMillis
}
