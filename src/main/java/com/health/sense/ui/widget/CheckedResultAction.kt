/*
 * Reacts to a Boolean outcome: true runs onTrue, which starts a Job, and false turns the view's
 * switch back off.
 */
package com.health.sense.ui.widget

import kotlinx.coroutines.Job

internal class CheckedResultAction(private val onTrue: () -> Job, private val remindView: RemindView) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 as Boolean) {
            onTrue()
        } else {
            remindView.binding.switchView.isChecked = false
        }
    }
}
