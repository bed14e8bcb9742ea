// Stand-in for the in-house Google Pay library's models (com.sense.googlepay.model; the library is not served):
// what a pay task buys (PayParams, UpOrDownParams), for whom (PayTask) and the purchase to acknowledge
// (AckGoogleParams, RestoreParam).
package com.sense.googlepay.model

import android.app.Activity
import listeners.PayListener

enum class PayProductType { INAPP_CONSUME, INAPP_NON_CONSUME, SUBS }

/** A purchase: its product, Play's purchase token and product type ("subs"/"inapp"). */
class AckGoogleParams(val productId: String?, val purchaseToken: String?, val productType: String?)

class RestoreParam(val googleParams: AckGoogleParams)

/** The product to buy and its Play product type ("subs"/"inapp"). */
class PayParams(val productType: String) {
    var productId: String = ""
        private set

    fun productId(id: String): PayParams = also { productId = id }
}

/** A subscription change: the purchase it replaces and Play's proration mode. */
class UpOrDownParams {
    var mode: Int = 0
        private set
    var oldProductToken: String? = null
        private set

    fun setMode(mode: Int) { this.mode = mode }
    fun setOldProductToken(token: String?) { oldProductToken = token }
}

class PayTask private constructor(
    val payParams: PayParams?, val upOrDownParams: UpOrDownParams?, val activity: Activity?,
    val userId: Long, val profileId: String?, val payListener: PayListener?
) {
    class Builder {
        private var payParams: PayParams? = null
        private var upOrDownParams: UpOrDownParams? = null
        private var activity: Activity? = null
        private var userId = 0L
        private var profileId: String? = null
        private var payListener: PayListener? = null

        fun payParams(p: PayParams) = also { payParams = p }
        fun upOrDownParams(p: UpOrDownParams?) = also { upOrDownParams = p }
        fun activity(a: Activity) = also { activity = a }
        fun userId(id: Long) = also { userId = id }
        fun profileId(id: String?) = also { profileId = id }
        fun payListener(l: PayListener) = also { payListener = l }
        fun build() = PayTask(payParams, upOrDownParams, activity, userId, profileId, payListener)
    }
}
