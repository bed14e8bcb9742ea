package app.keys

import app.listener.ReportListener
import com.google.gson.JsonObject
import listener.ReportSink
import com.poly.control.AdManager

/**
 * Adapter that forwards report messages to the underlying AdReporter
 * while logging them.
 */
class ReportForwarder(
    reporter: ReportSink
) : ReportListener {

    val delegate: ReportSink = reporter

    override fun forwardReport(message: JsonObject) {
        AdManager.logDebug("report->$message")
        delegate.track(message)
    }
}
