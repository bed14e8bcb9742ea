package analytics

import android.content.Context
import android.util.Log
import com.google.gson.JsonObject

/** Logs the ad layer's tracking JSON. */
object EventLogger {
    fun log(context: Context?, json: JsonObject, delayMillis: Long, immediate: Boolean) {
        Log.d("EventLogger", json.toString())
    }
}
