package listener

import com.google.gson.JsonObject

/** Where the ad layer sends its reports and events, and asks for the app's user key/value pair. */
interface ReportSink {
    fun track(json: JsonObject)

    fun subscribe(onReward: (Pair<String, String>) -> Unit)

    fun logEvent(event: String, vararg params: Pair<String, String>)

    fun onReady()
}
