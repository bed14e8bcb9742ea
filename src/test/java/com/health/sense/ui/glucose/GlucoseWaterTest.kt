/*
 * Drives the glucose add screen and the water screen through their own views and the intents their
 * starters build, then checks what lands in the Room DAOs and on the follow-up screens. Each
 * screen is built with Robolectric from the Intent that startedIntent captures, so extras come
 * from the app's code. waitUntil advances the main looper clock until the database work and the UI
 * catch up. The glucose test reads the saved row back and feeds it to the result screen and to a
 * fresh RecordGlucoseViewModel.
 */
package com.health.sense.ui.glucose

import com.health.sense.testing.waitUntil
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import app.common.DateUtils
import app.common.ValueFormatter
import com.blankj.utilcode.util.Utils
import com.health.sense.cache.CacheControl
import com.health.sense.data.BloodGlucoseData
import com.health.sense.dp.SQLDatabase
import com.health.sense.ui.glucose.viewmodel.RecordGlucoseViewModel
import com.health.sense.ui.main.drinkwater.WaterActivity
import com.health.sense.ui.main.drinkwater.model.WaterFromType
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The glucose add screen saves a reading that the result screen and the record tab's view model show; the water screen adds a cup. */
@RunWith(RobolectricTestRunner::class)
class GlucoseWaterTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
    }

    /**
     * Runs the app's own starter and returns the Intent it recorded on the shadow application, so
     * the screen is built with the same extras a real start would carry.
     */
    private fun startedIntent(start: () -> Unit): Intent {
        start()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun addScreenSavesAReadingThatTheRecordTabShows() {
        val intent = startedIntent {
            GlucoseAddActivity.start(app, GlucoseAddActivity.Companion.DealType.ADD, GlucoseAddActivity.Companion.FromType.RECORD, null)
        }
        val controller = Robolectric.buildActivity(GlucoseAddActivity::class.java, intent).setup()
        val screen = controller.get()
        screen.findViewById<EditText>(R.id.et_value)!!.setText("110")
        // The picker is indexed by the enum's ordinal, while the stored statusId is compared with
        // Status.FASTING.value below; the two numbers need not be equal.
        screen.findViewById<NumberPicker>(R.id.np_status)!!.value = BloodGlucoseData.Status.FASTING.ordinal
        screen.findViewById<View>(R.id.tv_save)!!.performClick()
        waitUntil { screen.isFinishing }

        // queryLast() returns the newest row; the !! fails the test if the save wrote nothing.
        val saved = runBlocking { SQLDatabase.factory.getInstance().bloodGlucoseDao.queryLast() }!!
        assertEquals(110f, saved.value)
        assertEquals(BloodGlucoseData.Status.FASTING.value, saved.statusId)
        // fasting 110 mg/dL lies between 100 and 126
        assertEquals(BloodGlucoseData.Level.PRE_DIABETES, BloodGlucoseData.getLevel(saved.value, saved.statusId))

        // the saved reading opens the result screen, which shows it and lists the recent readings
        val result = shadowOf(screen).nextStartedActivity
        // Finishing the add screen is not enough: it must also have started GlucoseResultActivity,
        // whose Intent is then used to build that screen.
        assertEquals(GlucoseResultActivity::class.java.name, result.component!!.className)
        val shown = Robolectric.buildActivity(GlucoseResultActivity::class.java, result).setup().get()
        assertEquals("110.0", shown.findViewById<TextView>(R.id.tv_glucose)!!.text.toString())
        waitUntil { shown.findViewById<View>(R.id.record_layout)!!.visibility == View.VISIBLE }

        val model = RecordGlucoseViewModel()
        // The chart is expected to hold as many entries as the 8 passed here, and the saved
        // reading must be both first in the recent list and the FIRST record.
        model.loadData(1000, 8, true)
        waitUntil { !model.uiState.value.isLoading }
        val state = model.uiState.value
        assertEquals(saved.cid, state.recentList.first().cid)
        assertEquals(110f, state.records[RecordGlucoseViewModel.DataType.FIRST.value]!!.value)
        assertEquals(8, state.chart.entries.size)
    }

    @Test
    fun waterScreenAddsACupToTodayAndShowsTheTotalAgainstTheGoal() {
        // These two cache values are set before the screen starts; the 250 here matches the amount
        // one tap is expected to add to today's total below.
        CacheControl.maxRetryCount = 8
        CacheControl.bloodPressureLimit = 250f
        val intent = startedIntent { WaterActivity.Starter.start(WaterFromType.HOME) }
        val screen = Robolectric.buildActivity(WaterActivity::class.java, intent).setup().get()
        // The day key built with DateUtils.firstConstant is the one querySomeDay filters on, so
        // both totals cover only today's cups.
        val today = DateUtils.formatEpoch(System.currentTimeMillis(), DateUtils.firstConstant)
        val dao = SQLDatabase.factory.getInstance().waterDao
        // Taken before the tap so the check holds even if cups already exist for today: one tap
        // must raise the sum by exactly 250.
        val before = runBlocking { dao.querySomeDay(today).sumOf { it.capacity.toDouble() } }.toFloat()
        waitUntil { screen.binding.E.text.isNotEmpty() }

        screen.binding.w.binding.containerLayout.performClick()
        val total = { runBlocking { dao.querySomeDay(today).sumOf { it.capacity.toDouble() } }.toFloat() }
        // The lambda queries the DAO again on each poll, so the loop waits for the insert to land
        // as well as for the view y to be hidden.
        waitUntil { total() == before + 250f && screen.binding.y.visibility == View.GONE }
        waitUntil { screen.binding.D.text.toString() == ValueFormatter.formatValue(before + 250f) }
        assertEquals(ValueFormatter.formatValue(2000f), screen.binding.E.text.toString())
    }
}
