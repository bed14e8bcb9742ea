package event

/** Flow-bus event: the selected record type changed. */
class RecordTypeEvent
