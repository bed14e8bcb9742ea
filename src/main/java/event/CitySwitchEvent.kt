package event

import com.health.sense.ui.weather.model.City

/** Flow-bus event: the located city differs from (or equals) the one in use. */
data class CitySwitchEvent(val newCity: City, val oldCity: City)
