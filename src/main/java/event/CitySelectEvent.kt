package event

import com.health.sense.ui.weather.model.City

/** Flow-bus event: the user picked a city for the weather. */
data class CitySelectEvent(val city: City)
