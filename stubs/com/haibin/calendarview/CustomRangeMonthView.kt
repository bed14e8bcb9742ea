// Stand-in for com.haibin.calendarview.CustomRangeMonthView (haibin CalendarView, which no registry serves): the
// month view class that the app hands to CalendarView.setMonthView; the stand-in CalendarView draws plain day cells.
package com.haibin.calendarview

import android.content.Context
import android.view.View

open class CustomRangeMonthView(context: Context) : View(context)
