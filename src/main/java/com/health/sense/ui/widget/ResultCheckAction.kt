/*
 * Runs action whatever the Boolean outcome is; a non-Boolean argument makes the cast throw.
 */
package com.health.sense.ui.widget

internal class ResultCheckAction(private val action: () -> Any) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as Boolean
        action()
    }
}
