package event

/** Flow-bus event: records in the database changed. */
class DataChangedEvent
