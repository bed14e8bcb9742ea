/*
 * Provides a single continuation for work that is already finished: reading its context or
 * resuming it throws IllegalStateException, and only toString answers normally.
 */
package app.coroutine

import ka.c

import kotlin.coroutines.CoroutineContext

object CompletedContinuation : c<Any> {

    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any>) {
        error("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
