/*
 * Connects a native ad instance from AdTypeFactory.INSTANCE to TopOn's client-side bidding.
 * startBiddingRequest stores the unit id, looks up the d1_2 instance and fails straight away if it
 * is missing, unavailable or expired. Otherwise it registers a callback whose success path wraps
 * the bid in a new CustomNativeAd. In this class the two immediate failure paths report failure
 * without changing ready. Only the callbacks write that field.
 */
package com.mitavio.sdk.api.toponCustom

import android.content.Context

import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingListener
import com.anythink.core.api.ATBiddingResult
import com.anythink.nativead.unitgroup.api.CustomNativeAd
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter

import java.util.UUID

import com.mitavio.sdk.d1_2
import mediation.adapter.AdTypeFactory

class CustomAssistSDKNativeAdapter : CustomNativeAdapter() {

    /**
     * Holds the one pair "custom" to "admob". It is shared with every CustomNativeAd built on
     * success and with callers of getNetworkInfoMap.
     */
    private val networkInfoMap = HashMap<String, Any>()

    init {
        networkInfoMap["custom"] = "admob"
    }

    private var ready: Boolean = false
    /**
     * Updated from unit_id on every bidding request; it holds "" when that key is absent.
     */
    private var placementId: String = ""

    override fun destory() {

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
        // The cast throws on a non-String unit_id. An absent one becomes the empty lookup key.
        val id = (serviceExtras["unit_id"] as String?) ?: ""
        placementId = id
        // A missing entry yields null and reaches the else branch. An entry of another type makes
        // the cast throw.
        val filled =
            AdTypeFactory.INSTANCE.adInstances[id] as d1_2<*>?
        if (filled?.isAvailable() == false || filled?.isExpired() == true) {
            biddingListener?.onC2SBiddingResultWithCache(
                ATBiddingResult.fail("bid failed"),
                null
            )
            // All paths return true. The result goes to the listener now or later through the
            // callback.
            return true
        }
        if (filled != null) {
            // Each bidding request passes a new callback. Nothing reaches the listener on this
            // path until the instance calls one of its methods.
            filled.addNotify(object : CustomAssistNotify {
                override fun onC2SSuccess(price: Double) {
                    val currencyUnit = ATAdConst.CURRENCY.USD
                    val bidToken = UUID.randomUUID().toString()
                    ready = true
                    // On success the listener gets a fresh CustomNativeAd carrying this adapter's
                    // map as its cached ad object, instead of the null sent on failure.
                    val customNativeAd = CustomNativeAd()
                    customNativeAd.setNetworkInfoMap(networkInfoMap)
                    biddingListener?.onC2SBiddingResultWithCache(
                        ATBiddingResult.success(
                            price,
                            bidToken,
                            null,
                            currencyUnit
                        ), customNativeAd
                    )
                }

                override fun onC2SFailed() {
                    ready = false
                    biddingListener?.onC2SBiddingResultWithCache(
                        ATBiddingResult.fail("bid failed"),
                        null
                    )
                }

                // Resets ready without notifying the listener.
                override fun onToponCustomUnReady() {
                    ready = false
                }
            })
        } else {
            biddingListener?.onC2SBiddingResultWithCache(
                ATBiddingResult.fail("bid failed"),
                null
            )
        }
        return true
    }

}
