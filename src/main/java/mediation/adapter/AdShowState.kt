package mediation.adapter

import com.google.gson.JsonObject

/**
 * The full-screen ad now shown and the ad last clicked: when the user comes back to the app within a few seconds
 * of a click, the click is reported through [reportListener] (AppVisibilityCallback).
 */
object AdShowState {

    /** An ad as it was shown: when it loaded and showed, its type, unit, format and network. */
    class ShownAd(
        val loadTime: Long, val showTime: Long, val adType: String?, val adUnitId: String?,
        val adFormat: String?, val networkName: String?
    )

    fun interface ReportListener {
        fun onReport(json: JsonObject)
    }

    @JvmField var isShowing = false
    @JvmField var clickTime = 0L
    @JvmField var clickedAd: ShownAd? = null
    @JvmField var sessionId: String = ""
    @JvmField var reportListener: ReportListener? = null
}
