package com.health.sense.track

import android.util.Log
import poly.ad.core.ADType

/** The app's event log: each event with its parameters goes to Logcat under [TAG] and to [events]. */
object EventReport {
    const val TAG = "EventReport"

    /** The events logged since start, newest last. */
    val events = ArrayList<Pair<String, Map<String, String>>>()

    fun logEvent(event: String, vararg params: Pair<String, String>) {
        events.add(event to params.toMap())
        Log.d(TAG, "$event ${params.toList()}")
    }

    fun report(event: String, vararg params: Pair<String, String>) = logEvent(event, *params)

    /** An ad slot was reached: its format, placement and whether it is a preload. */
    fun reportAdTrigger(type: ADType, adId: String, preload: Boolean) =
        logEvent("ad_trigger", "type" to type.name, "ad_id" to adId, "preload" to preload.toString())

    /** A notification of this push type was tapped. */
    fun logPushClick(pushType: String) = logEvent("push_click", "type" to pushType)

    /** The app's first start reached the splash's ads. */
    fun logFirstOpen(activity: android.app.Activity) = logEvent("first_open", "screen" to activity.javaClass.simpleName)
}
