package app.keys

import app.listener.ReportListener
import app.report.ReportSink
import com.google.gson.g_2
import com.health.sense.ad.AdReporter
import com.poly.control.AdManager

/**
 * Adapter that forwards report messages to the underlying AdReporter
 * while logging them.
 */
class ReportForwarder(
    reporter: AdReporter
) : ReportListener {

    val delegate: ReportSink = reporter

    override fun forwardReport(message: g_2) {
        AdManager.logDebug("report->$message")
        delegate.report(message)
    }
}
