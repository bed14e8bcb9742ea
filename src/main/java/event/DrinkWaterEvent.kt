package event

/** Flow-bus event: water was drunk. */
data class DrinkWaterEvent(val capacity: Int)
