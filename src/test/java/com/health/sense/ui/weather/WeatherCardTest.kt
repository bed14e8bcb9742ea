package com.health.sense.ui.weather

import com.health.sense.testing.waitUntil
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.actions.StringDecoder
import app.common.SpStore
import com.blankj.utilcode.util.Utils
import com.health.sense.ui.main.drinkwater.WaterActivity
import com.health.sense.ui.weather.repository.WeatherRepository
import com.health.sense.ui.weather.widget.WeatherView
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.listeners.WaterCardClickListener

/** The home weather card shows the kept weather and opens the weather screen; the water card opens the water screen. */
@RunWith(RobolectricTestRunner::class)
class WeatherCardTest {
    @Test
    fun weatherCardShowsTheWeatherAndOpensTheWeatherScreen() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        runBlocking { WeatherRepository().fetchWeather(ArrayList(), ArrayList()) } // weather.json, kept
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val card = WeatherView(activity, null)
        activity.setContentView(card)
        card.setup(activity.lifecycleScope)
        card.refreshLocalWeather(activity.lifecycleScope)
        val temp = card.findViewById<TextView>(R.id.tv_temp)!!
        waitUntil { temp.text.isNotEmpty() }
        assertEquals(WeatherRepository().cachedWeather()!!.main!!.getTempDes(), temp.text.toString())

        card.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WeatherParticularsActivity::class.java.name, intent.component!!.className)
        // The location permission was asked for before (its name is a hidden string, which can't be asked for)
        SpStore.putBoolean(StringDecoder.decode("", ""), true, false)
        val screen = Robolectric.buildActivity(WeatherParticularsActivity::class.java, intent).setup().get()
        val screenTemp = screen.findViewById<TextView>(R.id.tv_temp)!!
        waitUntil { screenTemp.text.isNotEmpty() }
        assertEquals(WeatherRepository().cachedWeather()!!.main!!.getTempDes(), screenTemp.text.toString())

        WaterCardClickListener().onClick(card)
        assertEquals(WaterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
