// Stand-in for com.common.android.flowbus.EventBusCore (unserved in-house library): the app-wide event bus.
// Each event name (callers pass the event's class name) has its own MutableSharedFlow; an observer gets the
// events posted while its lifecycle is at least the state it asks for, on the dispatcher it names.
package com.common.android.flowbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class EventBusCore {
    private val flows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    private fun flowOf(eventName: String): MutableSharedFlow<Any> = flows.getOrPut(eventName) {
        MutableSharedFlow(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }

    /** Posts [event] to the observers of [eventName]; callable from any thread. */
    fun postEvent(event: Any, eventName: String) {
        flowOf(eventName).tryEmit(event)
    }

    fun post(event: Any, eventName: String) = postEvent(event, eventName)

    fun c(event: Any, eventName: String) = postEvent(event, eventName)

    /** Calls [onReceived] with each event posted to [eventName] while [owner] is at least [minState]. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observeEvent(
        owner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        onReceived: (T) -> Unit
    ): Job = owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(minState) {
            flowOf(eventName).collect { withContext(dispatcher) { onReceived(it as T) } }
        }
    }

    fun <T : Any> b(
        owner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        onReceived: (T) -> Unit
    ): Job = observeEvent(owner, eventName, minState, dispatcher, onReceived)
}
