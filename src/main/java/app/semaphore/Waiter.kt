/*
 * Declares a waiter that suspends in await and is resumed with a value.
 */
package app.semaphore

interface Waiter {

    suspend fun await()

    fun resume(value: Any?)
}
