/*
 * A no-argument callback whose invoke does nothing.
 */
package com.health.sense.ui.pressure

object PressureAddOnStartAction : () -> Unit {
    override fun invoke() {

    }
}
