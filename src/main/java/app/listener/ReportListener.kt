package app.listener

import com.google.gson.JsonObject

/** Receives the mediation SDK's reports. */
interface ReportListener {
    fun forwardReport(message: JsonObject)
}
