package event

/** Flow-bus event: new weather was fetched; refresh the weather screen. */
class RefreshEvent
