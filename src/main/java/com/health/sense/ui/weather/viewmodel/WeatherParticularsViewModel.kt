/*
 * Holds the weather detail screen's state as three LiveData fields and fills them from a
 * WeatherRepository on an IO coroutine. requestLocalWeather reads cached weather and then has
 * fillWeatherList populate both lists. requestWeather first has fetchWeather populate the lists
 * and then reads cached weather. Both methods post a list only when it is non-empty, and they
 * place the local weather in front of the forecast before posting it.
 */
package com.health.sense.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.health.sense.network.news.entity.WeatherInfo
import com.health.sense.ui.base.BaseViewModel
import com.health.sense.ui.weather.repository.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeatherParticularsViewModel : BaseViewModel() {
    /**
     * Every field here is written with postValue from background coroutines, and observers receive
     * the values on the main thread. A field keeps its previous value when a request produces
     * nothing for it.
     */
    class UiState {
        val localWeather: MutableLiveData<WeatherInfo> = MutableLiveData()
        val weatherList: MutableLiveData<List<WeatherInfo>> = MutableLiveData()
        val forecastList: MutableLiveData<List<WeatherInfo>> = MutableLiveData()
    }

    val repository: WeatherRepository by lazy {
        WeatherRepository()
    }

    private val state: UiState by lazy {
        UiState()
    }

    /**
     * Returns the same lazily created instance on every call, so observers attached once keep
     * receiving later posts from either request.
     */
    fun getUiState(): UiState {
        return state
    }

    fun requestLocalWeather() {
        viewModelScope.launch(Dispatchers.IO) {
            val local = repository.cachedWeather()
            val initialWeatherList = mutableListOf<WeatherInfo>()
            val initialForecastList = mutableListOf<WeatherInfo>()
            if (local != null) {
                getUiState().localWeather.postValue(local)
            }
            // The repository fills the two passed lists in place. New lists are built on each
            // call, so a list that was already posted is never modified afterwards.
            repository.fillWeatherList(initialWeatherList, initialForecastList)
            if (initialWeatherList.isNotEmpty()) {
                getUiState().weatherList.postValue(initialWeatherList)
            }
            // An empty forecast is not posted even when local weather exists, so the local entry
            // alone never becomes a forecast list.
            if (initialForecastList.isNotEmpty()) {
                // The current local weather leads the forecast list
                if (local != null) {
                    initialForecastList.add(0, local)
                }
                // For example, a forecast of [A, B] with local weather L is posted as [L, A, B].
                getUiState().forecastList.postValue(initialForecastList)
            }
        }
    }

    fun requestWeather() {
        viewModelScope.launch(Dispatchers.IO) {
            val weatherList = mutableListOf<WeatherInfo>()
            val forecastList = mutableListOf<WeatherInfo>()
            repository.fetchWeather(weatherList, forecastList)

            // The cache is read only after the fetch has returned, so the posted local weather is
            // whatever the cache holds at that point rather than before the fetch.
            val local = repository.cachedWeather()
            if (local != null) {
                getUiState().localWeather.postValue(local)
            }
            if (weatherList.isNotEmpty()) {
                getUiState().weatherList.postValue(weatherList)
            }
            if (forecastList.isNotEmpty()) {
                // The current local weather leads the forecast list
                if (local != null) {
                    forecastList.add(0, local)
                }
                getUiState().forecastList.postValue(forecastList)
            }
        }
    }
}
