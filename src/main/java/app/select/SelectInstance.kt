/*
 * Declares what a select needs: a coroutine context and trySelect.
 */
package app.select

import kotlin.coroutines.CoroutineContext

interface SelectInstance<in R> {
    val context: CoroutineContext

    fun trySelect(oldState: Any, internalResult: Any?): Boolean
}
