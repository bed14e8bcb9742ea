/*
 * Loads and shows TradPlus splash ads for one unit id. Loading keeps one TPSplash with a
 * SplashAdCallback and re-requests on it. Showing discards that instance, builds a new TPSplash on
 * the given activity with an inline listener, and shows it only if that instance reports ready,
 * into either a new FrameLayout or a view named by an intent extra. The loadedAdIds set of the
 * DuplicateLoadGuard registered under 22 is checked and filled by the show listener's onAdLoaded;
 * loading an unready ad, showing and resuming remove the id from it.
 */
package mediation.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import app.AppContext

import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.splash.SplashAdListener
import com.tradplus.ads.open.splash.TPSplash
import java.util.HashMap

class TradPlusSplashAdapter(unitId: AdapterCallback) : BaseAdAdapter(unitId) {
    var container: ViewGroup? = null
    var splashAd: TPSplash? = null
    /**
     * Set by loadAd and reused by showInterstitial for the new TPSplash, so loadAd must run before
     * a show.
     */
    @JvmField var adUnitId: String = ""
    override fun loadAd(adUnitId: String, map: HashMap<String?, Any?>) {
        this.adUnitId = adUnitId
        AppContext.getContext()?.let {
            // The TPSplash and its SplashAdCallback are created only on the first call with a
            // context; later calls reuse them, and in both branches an unready ad clears the guard
            // entry before loadAd(null) requests again.
            if (splashAd == null) {
                splashAd = TPSplash(it, adUnitId)
                if (splashAd?.isReady?.not() == true) {
                    val iAdapter = AdUtils.getAdapter(22)
                    if (iAdapter is DuplicateLoadGuard) {
                        iAdapter.loadedAdIds.remove(this.adUnitId)
                    }
                }
                splashAd?.setAdListener(SplashAdCallback(adUnitId, this))
            } else {
                if (splashAd?.isReady?.not() == true) {
                    val iAdapter = AdUtils.getAdapter(22)
                    if (iAdapter is DuplicateLoadGuard) {
                        iAdapter.loadedAdIds.remove(this.adUnitId)
                    }
                }
            }
            splashAd?.loadAd(null)
        } ?: a(-10008, "ERROR_LOAD_NULL")
    }

    /**
     * Returns true once showAd is called; false comes from an unready new instance, no content
     * view, no content child or a non-ViewGroup first child, or a named id that does not resolve
     * to a ViewGroup.
     */
    override fun showInterstitial(activity: Activity): Boolean {
        // Clean up any existing ad
        splashAd?.setAdListener(null)
        splashAd?.onDestroy()
        splashAd = null

        // Create new splash ad
        splashAd = TPSplash(activity, adUnitId)
        splashAd?.setAdListener(object : SplashAdListener() {
            override fun onAdLoaded(tpAdInfo: TPAdInfo?, tpBaseAd: TPBaseAd?) {
                val iAdapter = AdUtils.getAdapter(22)
                // A second load for a unit still in loadedAdIds is reported with a(-10009, ...)
                // and skips the ecpm report, c and h.
                if (iAdapter is DuplicateLoadGuard && iAdapter.loadedAdIds.contains(adUnitId)) {
                    a(-10009, "ERROR_LOAD_TWICE_ERROR")
                    return
                }
                val guardAdapter = AdUtils.getAdapter(22)
                if (guardAdapter is DuplicateLoadGuard) {
                    guardAdapter.loadedAdIds.add(this@TradPlusSplashAdapter.adUnitId)
                }
                reportEcpm(this@TradPlusSplashAdapter, tpAdInfo)
                c(TradPlusAdInfoMapper.mapNetworkId(tpAdInfo?.adNetworkId ?: ""))
                h()
            }

            override fun onAdShowFailed(tpAdInfo: TPAdInfo?, tpAdError: TPAdError?) {
                // Missing error info reports code 0 and a null message.
                d(tpAdError?.errorCode ?: 0, tpAdError?.errorMsg)
            }

            override fun onAdImpression(tpAdInfo: TPAdInfo?) {
                reportEcpm(this@TradPlusSplashAdapter, tpAdInfo)
                i()
            }

            override fun onAdClicked(tpAdInfo: TPAdInfo?) {
                a()
            }

            override fun onAdClosed(tpAdInfo: TPAdInfo?) {
                b()
            }

            override fun onAdLoadFailed(tpAdError: TPAdError?) {
                a(tpAdError?.errorCode ?: 0, tpAdError?.errorMsg)
            }
        })

        // Clean up duplicate load guard
        val iAdapter = AdUtils.getAdapter(22)
        if (iAdapter is DuplicateLoadGuard) {
            iAdapter.loadedAdIds.remove(adUnitId)
        }

        // Check if ad is ready
        if (splashAd?.isReady == true) {
            val intent = activity.intent ?: Intent()
            val viewName = intent.getStringExtra("EB8b3I_6")

            // Handle container setup
            if (TextUtils.isEmpty(viewName)) {
                // Without a named view, a new FrameLayout on the application context is added
                // MATCH_PARENT wide and WRAP_CONTENT high to the first child of
                // android.R.id.content.
                container = FrameLayout(activity.applicationContext)
                try {
                    val adContainer = (activity.findViewById<View>(android.R.id.content)
                        ?: return false) as ViewGroup

                    if (adContainer.childCount <= 0) return false

                    val innerView = adContainer.getChildAt(0) as? ViewGroup
                        ?: return false

                    (container as FrameLayout).visibility = View.VISIBLE
                    innerView.addView(container, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                splashAd?.showAd(container)
            } else {
                // Use provided view ID
                val id = activity.resources.getIdentifier(viewName, "id", activity.packageName)
                // getIdentifier returns 0 for an unknown name, so an unresolved view name returns
                // false without showing.
                if (id <= 0) return false

                container = activity.findViewById<View>(id) as? ViewGroup ?: return false
                container!!.visibility = View.VISIBLE
                splashAd?.showAd(container)
            }
            return true
        }
        return false
    }

    override fun destroyAd() {
        if (splashAd != null) {
            splashAd?.setAdListener(null)
            splashAd?.onDestroy()
            splashAd = null
        }
    }

    override fun isEmpty(): Boolean {
        // True when there is no TPSplash or isReady is false or null; only an instance reporting
        // ready gives false.
        return splashAd == null || splashAd?.isReady?.not() != false
    }

    override fun onResume() {
        val iAdapter = AdUtils.getAdapter(22)
        if (iAdapter is DuplicateLoadGuard) {
            iAdapter.loadedAdIds.remove(adUnitId)
        }
    }

    companion object {
        @JvmStatic
        fun reportEcpm(adapter: TradPlusSplashAdapter, adInfo: TPAdInfo?) {
            adInfo?.let { tPAdInfo ->
                try {
                    adapter.e(tPAdInfo.ecpm.toDouble())
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }
        }
    }
}
