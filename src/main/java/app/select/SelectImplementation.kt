/*
 * Tracks a select in one volatile state field that changes only by compare-and-set through
 * STATE_UPDATER, so a racing caller either wins the swap or loops and rereads. trySelectInternal
 * adds elements while the state is SelectKt.a or a list. b, also reached through invoke, moves the
 * state to SelectKt.c unless it already holds SelectKt.b.
 */
package app.select

import db.e_2
import db.g_2
import db.t1_2
import ha.m_2
import ha.w_2
import ib.u_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.selects.SelectKt

class SelectImplementation<R> : e_2(), SelectInstance<R>, t1_2 {

    @Volatile
    private var state: Any? = null

    companion object {
        @JvmField
        val STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(
                SelectImplementation::class.java, Any::class.java,
                "state"
            )
    }

    override fun trySelect(token: Any, internalResult: Any?): Boolean =
        trySelectInternal(token) == 0

    // Adds el to the state: 1 when added, 2 or 3 when the state no longer takes it.
    fun trySelectInternal(el: Any?): Int {
        while (true) {
            val state: Any? = this.state
            when {
                // A g_2 state is spun on until another thread replaces it.
                state is g_2 -> continue
                state == SelectKt.b || state is SelectImplementation<*>.Marker -> return 3
                state == SelectKt.c -> return 2
                state == SelectKt.a -> if (STATE_UPDATER.compareAndSet(this, state, m_2.b(el))) return 1
                state is List<*> -> if (STATE_UPDATER.compareAndSet(this, state, w_2.E(el, state))) return 1
                else -> error("Unexpected state: $state")
            }
        }
    }

    override val context: CoroutineContext
        get() = null!!

    override fun c(handle: u_2<*>, index: Int) {

    }

    override fun invoke(cause: Any?) = b(cause as Throwable?)

    override fun b(cause: Throwable?) {
        while (true) {
            val state = this.state
            if (state === SelectKt.b) return
            // Loops because another thread may swap the state between the read and the
            // compare-and-set.
            if (STATE_UPDATER.compareAndSet(this, state, SelectKt.c)) return
        }
    }

    inner class Marker
}
