package mediation.adapter

import app.listener.ReportListener

/** The mediation SDK's global config: the app's keys, identity, bid cache and report listener, set by poly AdManager. */
object AdLoadConfig {
    @JvmField var adId: String = ""
    @JvmField var apiKey: String = ""
    @JvmField var url: String = ""
    @JvmField var ready: Boolean = false
    @JvmField var identity: AdIdentity? = null
    @JvmField var bidCache: BidCache? = null
    @JvmField var reportForwarder: ReportListener? = null
    @JvmField var first: String = ""
    @JvmField var second: String = ""
    /** set once the ad SDKs are initialised; loads before it first initialise the ads */
    @JvmField var sdkConfig: Any? = null
    /** set when the live ads are released (AdControl.reset) */
    @JvmField var released: Boolean = false
    /** the app's ids sent with the SDK's reports and signed requests */
    @JvmField var requestId: String = ""
    @JvmField var appId: String = ""
    @JvmField var bundleId: String = ""
    @JvmField var channel: String = ""
    @JvmField var secretKey: String = ""
}
