/*
 * Wraps a TopOn ATSplashAd for one placement. loadAd builds the ad on first use and starts a load,
 * and showInterstitial places the ad in a host view taken from the Activity. destroyAd detaches
 * the listener and drops the ad, so the next loadAd builds a new one. Before loading, and on show
 * and resume, the placement is taken out of TopOnInitializer.loadedPlacements.
 */
package mediation.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.splashad.api.ATSplashAd
import app.AppContext
import java.util.HashMap

class SplashAdapter(config: AdapterCallback) : BaseAdAdapter(config) {

    @JvmField var splashAd: ATSplashAd? = null
    @JvmField var container: ViewGroup? = null
    @JvmField var placementId: String = ""

    override fun loadAd(placementId: String, extra: HashMap<String, Any>) {
        this.placementId = placementId
        var started = false

        AppContext.getContext()?.let { ctx ->
            if (splashAd == null) {
                // The fourth argument is the fetch timeout, 20 * 1000 = 20000 ms.
                splashAd = ATSplashAd(
                    ctx,
                    placementId,
                    TopOnSplashAdListener(this, placementId),
                    20 * 1000
                )
                splashAd?.setAdSourceStatusListener(AdSourceStatusAdapter(this, placementId))
                // Both branches drop the placement from loadedPlacements when the ad is not ready,
                // before loadAd is called.
                splashAd?.let { ad ->
                    if (!ad.isAdReady()) {
                        (AdUtils.getAdapter(26) as? TopOnInitializer)
                            ?.loadedPlacements?.remove(this.placementId)
                    }
                }
            } else {
                splashAd?.let { ad ->
                    if (!ad.isAdReady()) {
                        (AdUtils.getAdapter(26) as? TopOnInitializer)
                            ?.loadedPlacements?.remove(this.placementId)
                    }
                }
            }
            splashAd?.let { ad ->
                ad.loadAd()
                started = true
            }
        }

        // started stays false only when AppContext has no context.
        if (!started) {
            a(-10008, "ERROR_LOAD_NULL")
        }
    }

    override fun showInterstitial(activity: Activity): Boolean {
        i()
        (AdUtils.getAdapter(26) as? TopOnInitializer)
            ?.loadedPlacements?.remove(placementId)

        // The placement was already removed from loadedPlacements above, so it is gone even when
        // false is returned.
        val ad = splashAd ?: return false
        if (!ad.isAdReady()) return false

        // An intent extra names the host view by resource name. If the extra is set but does not
        // resolve to an id, nothing is shown.
        val hostId = (activity.intent ?: Intent()).getStringExtra("EB8b3I_6")
        if (!TextUtils.isEmpty(hostId)) {
            val resId = activity.resources.getIdentifier(hostId, "id", activity.packageName)
            if (resId <= 0) return false
            container = activity.findViewById<View>(resId) as? ViewGroup
            container?.visibility = View.VISIBLE
            splashAd?.show(activity, container)
        } else {
            // Without that extra, a new FrameLayout is added at full width and wrap height to the
            // first child of the content view. False is returned if that child is missing or is
            // not a ViewGroup. Any throw is only printed, and show still runs.
            container = FrameLayout(activity.applicationContext)
            try {
                val content = activity.findViewById<View?>(android.R.id.content) ?: return false
                val root = content as ViewGroup
                if (root.childCount <= 0) return false
                val parent = root.getChildAt(0) as? ViewGroup ?: return false
                container?.visibility = View.VISIBLE
                parent.addView(
                    container,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            splashAd?.show(activity, container)
        }
        return true
    }

    override fun destroyAd() {
        container?.visibility = View.GONE
        splashAd?.setAdListener(null)
        splashAd = null
    }

    override fun isEmpty(): Boolean = splashAd == null || !splashAd!!.isAdReady

    override fun onResume() {
        i()
        (AdUtils.getAdapter(26) as? TopOnInitializer)
            ?.loadedPlacements?.remove(placementId)
    }
}
