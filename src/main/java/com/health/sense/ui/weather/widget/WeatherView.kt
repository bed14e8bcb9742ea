/*
 * Compact weather widget that inflates its own layout, shows the cached local weather and opens
 * the weather detail screen when tapped. The caller passes a lifecycle coroutine scope to both
 * setup and refreshLocalWeather. setup also starts city location in that scope, so the lookup ends
 * with the owner's lifecycle.
 */
package com.health.sense.ui.weather.widget

import app.actions.StringDecoder
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.health.sense.databinding.LayoutWeatherBinding
import com.health.sense.network.news.entity.WeatherInfo
import com.health.sense.track.EventReport
import com.health.sense.ui.weather.WeatherParticularsActivity
import com.health.sense.ui.weather.location.CityLocation
import com.health.sense.ui.weather.repository.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import extensions.click

class WeatherView @JvmOverloads constructor(
	context: Context, attributeSet: AttributeSet?, defStyle: Int = 0
): ConstraintLayout(context, attributeSet, defStyle) {
	private val binding = LayoutWeatherBinding.inflate(LayoutInflater.from(context), this, true)

	private val repository: WeatherRepository by lazy {
		WeatherRepository()
	}

	fun refreshLocalWeather(scope: LifecycleCoroutineScope) {
		// The cache is read on IO, and the views are updated only after switching to Main. Nothing
		// is updated when there is no cached weather.
		scope.launch(Dispatchers.IO) {
			val local = repository.cachedWeather()
			if (local != null) {
				withContext(Dispatchers.Main) {
				// A resource id of 0 is skipped, which leaves the icon that is already shown in
				// place.
				local.resId.takeIf { it != 0 }?.also {
					binding.weatherIcon.setImageResource(it)
				}
				binding.unitText.text = WeatherInfo.unit
				// If main is null, the text is set to null and the temperature field becomes
				// empty.
				binding.tempText.text = local.main?.getTempDes()
				}
			}
		}
	}

	fun setup(scope: LifecycleCoroutineScope) {
		binding.root.click {
			EventReport.logEvent(StringDecoder.decode("", ""))
			// The context is cast to Activity, so the widget must be inflated with an Activity
			// context for the tap to open the screen.
			WeatherParticularsActivity.start(context as Activity, StringDecoder.decode("", ""))
		}
		CityLocation.startLocate(scope)
	}
}
