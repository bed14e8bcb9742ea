/*
 * Seeds three glucose readings on days 2, 5 and 9 of last month, opens the history screen and
 * drives its date-range dialog through its views: back one month, tap days 4 and 10, page forward
 * past December, then confirm. The dialog is taken from the activity's fragment manager once the
 * main looper has run the show transaction. The history adapter is then polled with waitUntil,
 * which advances the looper clock, until the filtered readings appear.
 */
package com.health.sense.ui.glucose

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.blankj.utilcode.util.Utils
import com.haibin.calendarview.CalendarView
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.BloodGlucoseEntity
import com.health.sense.testing.waitUntil
import com.health.sense.ui.dialog.DateRangeSelectDialog
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The glucose history's date-range dialog: two days tapped in last month's calendar and confirmed list the readings between them; the title follows the calendar to each month and across a year. */
@RunWith(RobolectricTestRunner::class)
class GlucoseHistoryRangeTest {

    @Test
    fun rangePickedInTheDialogFiltersTheHistory() {
        Utils.init(RuntimeEnvironment.getApplication())
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        // clear() zeroes every calendar field first, so each reading falls at exactly 9:00 on its
        // day, with no seconds or milliseconds carried over from now.
        fun dayOfLastMonth(day: Int) = Calendar.getInstance().apply {
            clear()
            set(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH), day, 9, 0)
        }.timeInMillis
        runBlocking {
            // cid is set to the day number, so the expected ids 5 and 9 are the readings on days 5
            // and 9, the only ones between the tapped days 4 and 10.
            SQLDatabase.factory.getInstance().bloodGlucoseDao.insertOrUpdate(
                *listOf(2, 5, 9).map { BloodGlucoseEntity(cid = it.toLong(), value = 100f, statusId = 1, addTime = dayOfLastMonth(it)) }
                    .toTypedArray()
            )
        }
        val screen = Robolectric.buildActivity(GlucoseHistoryActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.ll_select_time)!!.performClick()
        // The click only asks the fragment manager to show the dialog; idling the main looper lets
        // that transaction run, so the dialog's view exists for requireView().
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<DateRangeSelectDialog>().single().requireView()

        dialog.findViewById<View>(R.id.iv_previous)!!.performClick()
        val title = dialog.findViewById<TextView>(R.id.tv_date)!!
        assertEquals( // the title follows the arrows to last month
            screen.getString(R.string.year_month_list_date, lastMonth.get(Calendar.YEAR).toString(),
                (lastMonth.get(Calendar.MONTH) + 1).toString().padStart(2, '0')),
            title.text.toString()
        )
        val calendar = dialog.findViewById<CalendarView>(R.id.calendarView)!!
        // Any calendar child that is not a TextView makes the cast throw; first() picks the first
        // cell whose text is the day number.
        fun tapDay(day: Int) = calendar.children.first { (it as TextView).text == day.toString() }.performClick()
        tapDay(4)
        tapDay(10)
        // On past December: the title names January of the year after.
        repeat(12 - lastMonth.get(Calendar.MONTH)) {
            Thread.sleep(510) // past the arrow's click debounce, which counts in wall-clock time
            // Calendar.MONTH counts from 0, so the loop takes 12 minus last month's index steps.
            // From March (2) that is 10 clicks ending on January; from December (11) it is a
            // single click.
            dialog.findViewById<View>(R.id.iv_next)!!.performClick()
        }
        assertEquals(
            screen.getString(R.string.year_month_list_date, (lastMonth.get(Calendar.YEAR) + 1).toString(), "01"),
            title.text.toString()
        )
        // The range was tapped before the paging, and the expected ids show it still holds when
        // tv_get confirms it after the title has moved on.
        dialog.findViewById<View>(R.id.tv_get)!!.performClick()

        waitUntil {
            screen.glucoseHistoryAdapter.data.mapNotNull { it.entity?.cid }.sorted() == listOf(5L, 9L)
        }
        assertEquals(listOf(5L, 9L), screen.glucoseHistoryAdapter.data.mapNotNull { it.entity?.cid }.sorted())
    }
}
