/*
 * Holds shared semaphore settings: spin-cycle and segment-size values read through h_2.c under the
 * named kotlinx.coroutines keys, and four named marker objects, of which CANCELLED is written into
 * segment cells on cancellation.
 */
package app.semaphore

import ib.h_2
import ib.x_2

internal object SemaphoreConfig {
    @JvmField
    val maxSpinCycles: Int = h_2.c("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12)

    @JvmField
    val PERMIT = x_2("PERMIT")
    @JvmField
    val TAKEN = x_2("TAKEN")
    @JvmField
    val BROKEN = x_2("BROKEN")
    @JvmField
    val CANCELLED = x_2("CANCELLED")
    @JvmField
    val segmentSize: Int = h_2.c("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12)
}
