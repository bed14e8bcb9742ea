/*
 * Contract for an ad backend: set it up with config strings and a debug flag, show ads at a named
 * position with listener callbacks, check readiness and read an eCPM value.
 */
package ads

import android.app.Activity
import android.app.Application
import app.ads.AdSize

interface AdManager {
    fun initialize(
        application: Application,
        initializationConfigs: Array<String>,
        debugMode: Boolean
    )

    fun showAd(activity: Activity, adPosition: String, placementName: String? = null, adListener: AdEventListener, adSize: AdSize? = null, isFullscreenLoading: Boolean = false)

    fun setTag(tag: String)

    fun isLoaded(): Boolean

    fun isReady(): Boolean

    fun getEcpm(adPosition: String?): Double
}
