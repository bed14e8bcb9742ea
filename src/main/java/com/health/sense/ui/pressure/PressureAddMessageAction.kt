package com.health.sense.ui.pressure

/** The answer to the notice that the reading was deleted: the screen closes. */
class PressureAddMessageAction(private val activity: PressureAddActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
