package com.health.sense.ui.weather

import com.health.sense.testing.waitUntil
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.actions.StringDecoder
import app.common.SpStore
import com.health.sense.start.AppRun
import com.health.sense.ui.main.drinkwater.WaterActivity
import com.health.sense.ui.weather.repository.WeatherRepository
import com.healthapplines.healthsense.bloodpressure.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ui.listeners.WaterCardClickListener

/** The home tab's weather card shows the stand-in's weather once fetched and opens the weather screen; the water card opens the water screen. */
class WeatherCardTest : AppRun() {
    @Test
    fun weatherCardShowsTheWeatherAndOpensTheWeatherScreen() {
        val main = launch()
        val card = main.findViewById<ViewGroup>(R.id.weather_view)!!
        val temp = card.findViewById<TextView>(R.id.tv_temp)!!
        waitUntil { temp.text.isNotEmpty() }
        // weather.json's 68 °F, as the app shows it (fresh install: nothing was kept before the start's fetch)
        val shown = WeatherRepository().cachedWeather()!!.main!!
        assertEquals(68f, shown.temp)
        assertEquals(shown.getTempDes(), temp.text.toString())

        card.getChildAt(0).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WeatherParticularsActivity::class.java.name, intent.component!!.className)
        // The location permission was asked for before (its name is a hidden string, which can't be asked for)
        SpStore.putBoolean(StringDecoder.decode("", ""), true, false)
        val screen = Robolectric.buildActivity(WeatherParticularsActivity::class.java, intent).setup().get()
        val screenTemp = screen.findViewById<TextView>(R.id.tv_temp)!!
        waitUntil { screenTemp.text.isNotEmpty() }
        assertEquals(shown.getTempDes(), screenTemp.text.toString())
        // the weekly list delivered again (a refresh, another city) keeps one divider
        val weekly = screen.findViewById<RecyclerView>(R.id.rv_weekly)!!
        waitUntil { weekly.adapter != null }
        screen.viewModel.getUiState().weatherList.run { value = value }
        assertEquals(1, weekly.itemDecorationCount)

        WaterCardClickListener().onClick(card)
        assertEquals(WaterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
