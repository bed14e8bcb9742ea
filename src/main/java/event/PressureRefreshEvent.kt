package event

/** Flow-bus event: the blood-pressure records changed; reload them. */
class PressureRefreshEvent
