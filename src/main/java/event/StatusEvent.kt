package event

/** Flow-bus event: the location state changed (0 = located). */
data class StatusEvent(val status: Int)
