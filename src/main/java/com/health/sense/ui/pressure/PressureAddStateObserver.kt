/*
 * Collects the view model's submitResult flow into PressureAddStartedCollector, which opens the
 * result screen.
 */
package com.health.sense.ui.pressure

class PressureAddStateObserver(private val activity: PressureAddActivity) {
    suspend fun observe() {
        activity.viewModel.submitResult.collect(PressureAddStartedCollector(activity))
    }
}
