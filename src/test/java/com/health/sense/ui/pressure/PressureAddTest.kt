/*
 * Saves a blood pressure reading from PressureAddActivity and follows it into
 * PressureResultActivity and a new RecordPressureViewModel, then checks PressureData.getLevel on
 * fixed pairs. Only the systolic picker is touched; the diastolic and pulse pickers keep their
 * defaults, 80 and 70. waitFor idles the main looper until the DAO write and the view model's load
 * have finished.
 */
package com.health.sense.ui.pressure

import com.health.sense.testing.waitFor
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.health.sense.data.PressureData
import com.health.sense.data.PressureData.Level
import com.health.sense.dp.SQLDatabase
import com.health.sense.ui.pressure.record.RecordPressureViewModel
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PressureAddTest {

    @Test
    fun addScreenStoresAReadingThatTheRecordPageShows() {
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(PressureAddActivity::class.java).setup().get()
        // a tap on the upper half of the systolic picker steps it from 120 down to 119
        val now = SystemClock.uptimeMillis()
        activity.binding.np1.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        activity.binding.tvSave.performClick()

        waitFor { activity.isFinishing }
        val stored = runBlocking { SQLDatabase.factory.getInstance().pressureDao.queryAllPressure() }.first()
        // 119 comes from the single step of the systolic picker; 80 and 70 are the untouched
        // defaults.
        assertEquals(listOf(119, 80, 70), listOf(stored.systolic, stored.diastole, stored.pulse))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PressureResultActivity::class.java.name, next.component!!.className)
        val shown = Robolectric.buildActivity(PressureResultActivity::class.java, next).setup().get()
        assertEquals("119", shown.findViewById<TextView>(R.id.tv_systolic)!!.text.toString())
        // The bar chart's data is set after setup, so the test waits for it before checking the
        // view.
        waitFor { shown.binding.viewBar.pressureData != null }
        assertTrue(shown.binding.viewBar.isShown)
        // Padding bars are skipped, so the match must be a bar made from the stored reading.
        assertTrue(shown.binding.viewBar.pressureData!!.barDataList.any { it.systolic == 119 && !it.isPadding })

        val viewModel = RecordPressureViewModel()
        // Loads in the background; once the state is no longer empty, the stored reading must head
        // the record list and be the FIRST entry of levelMap.
        viewModel.loadData(1000, 8, true)
        waitFor { !viewModel.uiState.value.isEmpty }
        val state = viewModel.uiState.value
        assertEquals(stored.cid, state.recordList.first().cid)
        assertEquals(119, state.levelMap[RecordPressureViewModel.DataType.FIRST.code]!!.systolic)
        assertTrue(state.chartData.barDataList.any { it.systolic == 119 && !it.isPadding })
    }

    @Test
    fun aReadingTakesTheHigherLevelOfItsTwoValues() {
        // Each pair is expected to take the higher level of its two values: 118 over 85 is Stage1
        // because of the diastolic 85, 130 over 125 is Crisis because of the 125, and 85 over 55
        // is Low.
        assertEquals(Level.Normal, PressureData.getLevel(110, 70))
        assertEquals(Level.Elevated, PressureData.getLevel(125, 75))
        assertEquals(Level.Stage1, PressureData.getLevel(118, 85))
        assertEquals(Level.Stage2, PressureData.getLevel(150, 70))
        assertEquals(Level.Crisis, PressureData.getLevel(130, 125))
        assertEquals(Level.Low, PressureData.getLevel(85, 55))
    }
}
