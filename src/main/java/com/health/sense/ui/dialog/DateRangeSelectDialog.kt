/*
 * Lets the user pick a date range on a calendar and returns it through onRangeSelected. The
 * constructor's startMillis and endMillis preselect the range and scroll the calendar to the end
 * date. As the user taps days, the dialog rewrites both fields itself and passes them on only when
 * tvGet is tapped. A header label follows month and year paging, keeping the last seen month in a
 * shared ref so a year change can reuse it. Cancelling dismisses without calling back.
 */
package com.health.sense.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.actions.StringDecoder
import app.common.DateUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.CustomRangeMonthView
import com.haibin.calendarview.CustomRangeWeekView
import com.healthapplines.healthsense.bloodpressure.R
import com.health.sense.databinding.DialogDateRangeBinding
import com.health.sense.ui.base.BaseDialogFragment
import kotlin.jvm.internal.Ref
import extensions.click
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Both bounds are overwritten by onCalendarRangeSelect and read only when the range is confirmed,
 * so the callback gets the latest pick.
 */
class DateRangeSelectDialog(
    private var startMillis: Long,
    private var endMillis: Long,
    private val onRangeSelected: (start: Long, end: Long) -> Unit,
) : BaseDialogFragment(), CalendarView.OnCalendarRangeSelectListener {

    /**
     * Set in createContentView; setupViews reaches it through a safe call, so without a binding no
     * listeners would be attached.
     */
    private var binding: DialogDateRangeBinding? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogDateRangeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun setupViews(saveInstanceState: Bundle?) {
        binding?.apply {
            ivPrevious.click {
                calendarView.scrollToPre(true)
            }
            ivNext.click {
                calendarView.scrollToNext(true)
            }
            calendarView.apply {
                setMonthView(CustomRangeMonthView::class.java)
                setWeekBar(CustomRangeWeekView::class.java)
                setOnCalendarRangeSelectListener(this@DateRangeSelectDialog)

                setSelectStartCalendar(
                    DateUtils.getYear(startMillis),
                    DateUtils.getMonth(startMillis),
                    DateUtils.getDayOfMonth(startMillis)
                )
                setSelectEndCalendar(
                    DateUtils.getYear(endMillis),
                    DateUtils.getMonth(endMillis),
                    DateUtils.getDayOfMonth(endMillis)
                )

                scrollToCalendar(
                    DateUtils.getYear(endMillis),
                    DateUtils.getMonth(endMillis),
                    DateUtils.getDayOfMonth(endMillis),
                    true
                )

                val date = StringDecoder.decode("", "")
                tvDate.text = DateUtils.formatDate(date, Date(endMillis.toLong()))

                // Seeded with the end date's month so the year listener has a month before any
                // month change fires; the month listener keeps it current.
                val lastMonthIndex = Ref.IntRef().apply {
                    element = DateUtils.getMonth(endMillis)
                }
                setOnMonthChangeListener { year, month ->
                    lastMonthIndex.element = month
                    // The month is zero-padded to two digits, e.g. 3 becomes "03".
                    tvDate.text = resources.getString(R.string.year_month_list_date, year.toString(), month.toString().padStart(2, '0'))
                }

                setOnYearChangeListener { year ->
                    tvDate.text = resources.getString(R.string.year_month_list_date, year.toString(), lastMonthIndex.element.toString().padStart(2, '0'))
                }
            }
            tvCancel.click {
                dismiss()
            }
            tvGet.click {
                onRangeSelected(startMillis, endMillis)
                dismiss()
            }
        }
    }

    override fun onCalendarSelectOutOfRange(calendar: Calendar?) {
    }

    override fun onSelectOutOfRange(calendar: Calendar?, isEnd: Boolean) {
    }

    override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {
        // The range end is the last millisecond of the selected day
        if (isEnd) {
            endMillis = DateUtils.startOfDay(calendar.timeInMillis + TimeUnit.DAYS.toMillis(1)) - 1
        } else {
            startMillis = DateUtils.startOfDay(calendar.timeInMillis)
            // Picking a start also sets the end to the last millisecond of that same day, so
            // confirming before choosing an end gives a one-day range: a start on day D yields an
            // end of midnight of D+1 minus 1 ms.
            endMillis = DateUtils.startOfDay(calendar.timeInMillis + TimeUnit.DAYS.toMillis(1)) - 1
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
