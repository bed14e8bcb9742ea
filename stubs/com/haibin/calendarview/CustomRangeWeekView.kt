// Stand-in for com.haibin.calendarview.CustomRangeWeekView (haibin CalendarView, which no registry serves): the
// week bar class that the app hands to CalendarView.setWeekBar; the stand-in CalendarView draws no week bar.
package com.haibin.calendarview

import android.content.Context
import android.view.View

open class CustomRangeWeekView(context: Context) : View(context)
