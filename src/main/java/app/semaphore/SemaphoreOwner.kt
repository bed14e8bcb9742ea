/*
 * Holds the single NO_OWNER marker object shared by semaphore code.
 */
package app.semaphore

import ib.x_2

internal object SemaphoreOwner {
    @JvmField
    val NO_OWNER = x_2("NO_OWNER")
}
