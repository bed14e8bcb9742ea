/*
 * Hands the activity's pressureEntity to viewModel.save; the entity must be non-null.
 */
package com.health.sense.ui.pressure

class PressureAddSaveAction(private val activity: PressureAddActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.save(activity.pressureEntity!!)
    }
}
