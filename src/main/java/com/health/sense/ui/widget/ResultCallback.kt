/*
 * Casts the dialog's untyped outcome to Boolean and passes it on to result.
 */
package com.health.sense.ui.widget

internal class ResultCallback(private val result: (Boolean) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val it = p1 as Boolean
        result(it)
    }
}
