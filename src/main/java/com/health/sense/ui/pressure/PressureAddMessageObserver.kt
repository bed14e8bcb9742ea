/*
 * Collects the view model's saveResult flow, passing each value to PressureAddMessageCollector.
 */
package com.health.sense.ui.pressure

class PressureAddMessageObserver(private val activity: PressureAddActivity) {
    suspend fun observe() {
        activity.viewModel.saveResult.collect(PressureAddMessageCollector(activity))
    }
}
