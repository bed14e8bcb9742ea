package registry

import android.content.Context

/** Holds the callbacks waiting for the app's key/value pair and hands it to each of them. */
object AdCallbackRegistry {
    private val callbacks = ArrayList<KeyValueCallback>()

    fun register(context: Context, callback: KeyValueCallback) {
        callbacks.add(callback)
    }

    fun dispatch(key: String, value: String) {
        val pending = ArrayList(callbacks)
        callbacks.clear()
        pending.forEach { it.onResult(key, value) }
    }
}
