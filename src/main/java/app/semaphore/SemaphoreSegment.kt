/*
 * Stores atomically updated cells in linked segments built on u_2, which receives the id, the
 * previous segment and the pointer count. Each segment holds SemaphoreConfig.segmentSize cells,
 * and a cancelled cell is overwritten with the CANCELLED marker before h() runs.
 */
package app.semaphore

import ib.u_2

import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.coroutines.CoroutineContext

/**
 * A segment holding [SemaphoreConfig.segmentSize] cells.
 */
internal class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : u_2<SemaphoreSegment>(id, prev, pointers) {
    /**
     * Its length equals segmentSize, so valid indices run from 0 to segmentSize minus 1.
     */
    val cells = AtomicReferenceArray<Any>(SemaphoreConfig.segmentSize)

    /**
     * Reports the same size used to allocate cells, so the two cannot differ.
     */
    override fun f(): Int = SemaphoreConfig.segmentSize

    /**
     * Marks the cell at [index] as cancelled.
     */
    override fun g(index: Int, context: CoroutineContext) {
        cells[index] = SemaphoreConfig.CANCELLED
        // The marker is stored before h() is called, so h() already sees the cell as cancelled.
        h()
    }

    override fun toString() = "SemaphoreSegment[id=$u, hashCode=${hashCode()}]"
}
