/*
 * On each Boolean emission it waits until the activity is started, opens the result screen with
 * the entity, then finishes the activity.
 */
package com.health.sense.ui.pressure

import androidx.lifecycle.withStarted
import kotlinx.coroutines.flow.FlowCollector

class PressureAddStartedCollector(private val activity: PressureAddActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.lifecycle.withStarted {
            // pressureEntity must be non-null here, or !! throws.
            PressureResultActivity.resultNavigator.open(activity, activity.pressureEntity!!)
            activity.finish()
        }
    }
}
