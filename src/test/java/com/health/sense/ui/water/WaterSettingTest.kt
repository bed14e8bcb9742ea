/*
 * Drives WaterActivity and WaterSettingActivity through setGoal, which opens the water screen,
 * follows its settings entry, types the cup count and cup volume, and finishes the settings
 * screen. The tests then read what landed in CacheControl and what the water screen shows, check
 * the clamping of the volume, and open the history from HomeWaterCardView's chart. setUp resets
 * both cached values before each test, so every test starts from 8 and 250.
 */
package com.health.sense.ui.water

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.health.sense.testing.waitUntil
import app.common.ValueFormatter
import com.blankj.utilcode.util.Utils
import com.health.sense.cache.CacheControl
import com.health.sense.ui.main.drinkwater.WaterActivity
import com.health.sense.ui.main.drinkwater.WaterHistoryActivity
import com.health.sense.ui.main.drinkwater.WaterSettingActivity
import com.health.sense.ui.main.drinkwater.model.WaterFromType
import com.health.sense.ui.widget.HomeWaterCardView
import com.healthapplines.healthsense.bloodpressure.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The water screen's settings entry sets the daily goal (cups × cup volume) that the water screen then shows; the home card's week chart opens the history. */
@RunWith(RobolectricTestRunner::class)
class WaterSettingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        // 8 × 250 = 2000, which matches the formatted 2000 that the history test expects as its
        // top value.
        CacheControl.maxRetryCount = 8
        CacheControl.bloodPressureLimit = 250f
    }

    /** Opens the settings from the water screen, types [cups] and [volume], leaves; returns the water screen. */
    private fun setGoal(cups: String, volume: String): WaterActivity {
        WaterActivity.Starter.start(WaterFromType.HOME)
        val water = Robolectric.buildActivity(WaterActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        water.binding.A.performClick()
        val intent = shadowOf(water).nextStartedActivity
        // Checks the started intent's target before the settings screen is built from it.
        assertEquals(WaterSettingActivity::class.java.name, intent.component!!.className)
        val settings = Robolectric.buildActivity(WaterSettingActivity::class.java, intent).setup().get()
        settings.binding.cupsInput.setText(cups)
        settings.binding.volumeInput.setText(volume)
        settings.finish()
        // The typed values are expected in CacheControl once this wait for the finish returns.
        waitUntil { settings.isFinishing }
        return water
    }

    @Test
    fun goalSetInTheSettingsIsTheWaterScreensGoal() {
        val water = setGoal("10", "300")
        assertEquals(10, CacheControl.maxRetryCount)
        assertEquals(300f, CacheControl.bloodPressureLimit)
        water.reloadData()
        // 10 cups × 300 = 3000, formatted by ValueFormatter, is the expected text after
        // reloadData.
        waitUntil { water.binding.E.text.toString() == ValueFormatter.formatValue(3000f) }
    }

    @Test
    fun cupVolumeIsKeptBetween10And500() {
        setGoal("8", "900")
        // 900 is held to the 500 ceiling and 5 is raised to the 10 floor; the cup count of 8 stays
        // as setUp left it.
        assertEquals(500f, CacheControl.bloodPressureLimit)
        setGoal("8", "5")
        assertEquals(10f, CacheControl.bloodPressureLimit)
    }

    @Test
    fun homeWaterCardsWeekChartOpensTheWaterHistory() {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeWaterCardView(home, null).findViewById<View>(R.id.barChartView)!!.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(WaterHistoryActivity::class.java.name, intent.component!!.className)
        val history = Robolectric.buildActivity(WaterHistoryActivity::class.java, intent).setup().get()
        assertEquals(ValueFormatter.formatValue(2000f), history.findViewById<TextView>(R.id.tv_value_top)!!.text.toString())
        waitUntil { history.findViewById<TextView>(R.id.tv_result_message)!!.text.isNotEmpty() }
    }
}
