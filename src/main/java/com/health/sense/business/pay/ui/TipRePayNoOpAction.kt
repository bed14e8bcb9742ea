/*
 * A function object whose invoke does nothing, for callers needing a no-op action.
 */
package com.health.sense.business.pay.ui

import kotlin.Unit

object TipRePayNoOpAction : () -> Unit {
    override fun invoke() { }
}
