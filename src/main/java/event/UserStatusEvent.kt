package event

/** Flow-bus event: the user's account or VIP status changed. */
data class UserStatusEvent(val changed: Boolean)
