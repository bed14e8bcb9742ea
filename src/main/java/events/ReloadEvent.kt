package events

/** Flow-bus event: reload the article list when [reload] is set. */
data class ReloadEvent(val reload: Boolean)
