/*
 * Feeds a splash ad instance, found by unit id in SplashAdManager, into TopOn's client-side
 * bidding. startBiddingRequest keeps the unit id and fails the bid at once when there is no usable
 * instance, meaning one that is missing, unavailable or expired. Otherwise it registers a callback
 * that later sets ready and reports the price or failure. isAdReady, getNetworkInfoMap and
 * getNetworkPlacementId just return the fields that this flow and init fill in.
 */
package com.mitavio.sdk.api.toponCustom

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter

import java.util.UUID

import com.mitavio.sdk.d1_2
import mediation.adapter.SplashAdManager

class CustomAssistSDKSplashAdapter : CustomSplashAdapter() {
    /**
     * Holds one entry, "custom" to "admob", added in init and returned by reference from
     * getNetworkInfoMap.
     */
    private val networkInfoMap = HashMap<String, Any>()

    init {
        networkInfoMap["custom"] = "admob"
    }

    private var ready: Boolean = false
    /**
     * Set from unit_id at the start of each bidding request; it stays "" if that key is missing.
     */
    private var placementId: String = ""

    override fun destory() {

    }

    override fun isAdReady(): Boolean {
        return ready
    }

    override fun getNetworkSDKVersion(): String {
        return ""
    }

    override fun getNetworkName(): String {
        return "custom"
    }

    override fun loadCustomNetworkAd(
        context: Context?,
        serviceExtras: MutableMap<String, Any>?,
        units: MutableMap<String, Any>?
    ) {

    }

    override fun getNetworkInfoMap(): MutableMap<String, Any> {
        return networkInfoMap
    }

    override fun getNetworkPlacementId(): String {
        return placementId
    }

    override fun startBiddingRequest(
        context: Context?,
        serviceExtras: Map<String, Any>,
        units: Map<String, Any>?, biddingListener: ATBiddingListener?
    ): Boolean {
        // A missing unit_id becomes the empty key. A value of another type makes this cast throw.
        val id = (serviceExtras["unit_id"] as String?) ?: ""
        placementId = id
        // An id with no stored instance gives null and ends in the else branch. A stored value
        // that is not a d1_2 throws here.
        val filled =
            SplashAdManager.instance.adInstances[id] as d1_2<*>?
        if (filled?.isAvailable() == false || filled?.isExpired() == true) {
            ready = false
            biddingListener?.onC2SBiddingResultWithCache(
                ATBiddingResult.fail("bid failed"),
                null
            )
            // Returns true on every branch, whether the result was reported now or will come
            // through the callback.
            return true
        }
        if (filled != null) {
            // A new callback object is passed on every request. The listener gets no result on
            // this path until the instance calls back.
            filled.addNotify(object : CustomAssistNotify {
                override fun onC2SSuccess(price: Double) {
                    val currencyUnit = ATAdConst.CURRENCY.USD
                    // Each success gets a freshly generated bid token, and the price is sent as
                    // USD without conversion.
                    val bidToken = UUID.randomUUID().toString()
                    ready = true
                    biddingListener?.onC2SBiddingResultWithCache(
                        ATBiddingResult.success(
                            price,
                            bidToken,
                            null,
                            currencyUnit
                        ), null
                    )
                }

                override fun onC2SFailed() {
                    ready = false
                    biddingListener?.onC2SBiddingResultWithCache(
                        ATBiddingResult.fail("bid failed"),
                        null
                    )
                }

                // Just clears ready; no result is sent to the listener.
                override fun onToponCustomUnReady() {
                    ready = false
                }
            })
        } else {
            ready = false
            biddingListener?.onC2SBiddingResultWithCache(
                ATBiddingResult.fail("bid failed"),
                null
            )
        }
        return true
    }

    override fun show(activity: Activity?, viewGroup: ViewGroup?) {

    }

}
