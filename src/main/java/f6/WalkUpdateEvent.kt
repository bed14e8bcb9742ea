package f6

/** Flow-bus event: steps were added to the walk table. */
class WalkUpdateEvent
