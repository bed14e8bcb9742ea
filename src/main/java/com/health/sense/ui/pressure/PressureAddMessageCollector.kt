/*
 * On each Boolean emission it waits until the activity is at least started, then shows a confirm
 * dialog handled by PressureAddMessageAction.
 */
package com.health.sense.ui.pressure

import androidx.lifecycle.withStarted
import app.actions.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class PressureAddMessageCollector(private val activity: PressureAddActivity) :
    FlowCollector<Boolean> {
    /**
     * The emitted value is ignored, so true and false both show the dialog.
     */
    override suspend fun emit(value: Boolean) {
        activity.lifecycle.withStarted {
            activity.showConfirm(
                StringDecoder.decode("", ""),
                PressureAddMessageAction(activity)
            )
        }
    }
}
