/*
 * Drives Google Play purchases and reconciles them with the server's record of the user's
 * entitlement. getGoods loads the server product list once into cachedGoods, filters it for the
 * current user, and passes it to queryProduct, which fills in store prices through productCache.
 * realPay starts a new purchase, and doRepairTask re-reads purchases already held by the Play
 * account. Both paths end in payVerify, which polls the server until the user's power names the
 * bought product and then calls consumePurchase to consume or acknowledge the purchase on Play.
 */
package com.health.sense.business.pay

import app.actions.StringDecoder
import android.app.Activity
import android.os.SystemClock
import android.text.TextUtils
import app.network.service.ApiClient
import scope.AppScope
import billing.PayHandler
import billing.PayManager
import billing.PayStartTask
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesResponseListener
import com.health.sense.ad.AdControl
import com.health.sense.network.UserControl
import com.health.sense.network.entity.model.UserPower
import com.health.sense.network.entity.resp.ProductGoods
import com.health.sense.network.entity.resp.QueryPayGoodsResp
import com.health.sense.utils.Logger
import com.sense.googlepay.model.AckGoogleParams
import com.sense.googlepay.model.PayParams
import com.sense.googlepay.model.PayProductType
import com.sense.googlepay.model.PayTask
import com.sense.googlepay.model.RestoreParam
import com.sense.googlepay.model.UpOrDownParams
import common.InAppProductQueryTask
import common.ProductQueryTask
import json.GsonProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.ConsumeListener
import listeners.PayListener
import listeners.RestoreListener
import profile.ProfileManager
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger

object PayUtil {
    val label = StringDecoder.decode("", "")

    /**
     * Server product list kept from the first successful getGoods call; while it is non-empty,
     * getGoods reuses it instead of asking the server again.
     */
    @JvmField
    var cachedGoods: ArrayList<ProductGoods>? = null
    /**
     * Store details keyed by product id. queryProduct asks Play only when at least one requested
     * id is missing here, and merges every answer into this map.
     */
    val productCache: TreeMap<String, ProductDetails> = TreeMap()

    /**
     * Passed to doRepairTask: onSuccess3 fires for each purchase the server confirms, onFailure2
     * fires when there is no token, the query fails or a verification fails, and onComplete fires
     * when the account holds no purchases.
     */
    interface RepairCallback {
        fun onSuccess3()
        fun onFailure2()
        fun onComplete()
    }

    /**
     * Passed to realPay: onGooglePaySuccess fires when the purchase listener reports a confirmed
     * payment, onConfirmedSuccess fires once the server entitlement matches the product, and
     * onFail receives a billing or handler code, or -1.
     */
    interface PurchaseCallback {
        fun onConfirmedSuccess()
        fun onGooglePaySuccess()
        fun onFail(code: Int)
    }

    /**
     * Runs a restore with no callback, so its results are only logged.
     */
    fun repairPurchases() {
        Logger.logInfo(StringDecoder.decode("", ""))
        doRepairTask(null, false)
    }

    /**
     * Finalises a purchase on Play once the server has granted it. Failures are ignored, and
     * product types other than the three handled here do nothing.
     */
    fun consumePurchase(params: AckGoogleParams?, type: PayProductType) {
        if (params == null || params.purchaseToken == null) return
        val manager = PayManager.instance
        val callback = object : ConsumeListener {
            override fun onSuccess() {
                Logger.logInfo("consumed ${params.productId}")
            }

            override fun onFailure() {
                // Nothing to do when the purchase could not be consumed or acknowledged.
            }
        }
        val billing = manager
        val purchaseToken = params.purchaseToken
        // Consumable products are consumed so they can be bought again; non-consumables and
        // subscriptions are only acknowledged.
        if (PayProductType.INAPP_CONSUME == type) {
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            billing.execute { client ->
                client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()) { result, _ ->
                    if (result.responseCode == BillingResponseCode.OK) callback.onSuccess() else callback.onFailure()
                }
            }
        } else if (PayProductType.INAPP_NON_CONSUME == type || PayProductType.SUBS == type) {
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            billing.execute { client ->
                client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()) { result ->
                    if (result.responseCode == BillingResponseCode.OK) callback.onSuccess() else callback.onFailure()
                }
            }
        }
    }

    /**
     * Queries both subscription and in-app purchases, then sends every purchase found through
     * payVerify. A user without a token fails at once and nothing is queried. With N purchases,
     * completion can receive up to N success or failure calls.
     */
    fun doRepairTask(completion: RepairCallback?, queryCache: Boolean) {
        // A missing auth response or token both count as empty here.
        val token = UserControl.authResp?.token ?: ""
        if (TextUtils.isEmpty(token)) {
            completion?.onFailure2()
            return
        }

        val manager = PayManager.instance
        manager.userId = UserControl.id()
        val restoreListener = object : RestoreListener {
            override fun onRestoreParams(purchaseList: List<RestoreParam>?) {
                Logger.logInfo(StringDecoder.decode("", ""))
                purchaseList?.forEach {
                    payVerify(
                        it.googleParams,
                        onSuccess = {
                            Logger.logInfo(StringDecoder.decode("", ""))
                            completion?.onSuccess3()
                        }, onFail = {
                            Logger.logInfo(StringDecoder.decode("", ""))
                            completion?.onFailure2()
                        })
                }
            }

            override fun onFailure() {
                Logger.logInfo(StringDecoder.decode("", ""))
                completion?.onFailure2()
            }

            override fun onNoPurchases() {
                Logger.logInfo(StringDecoder.decode("", ""))
                completion?.onComplete()
            }
        }
        val autoRestore = !queryCache
        // Counts answers from the two queries; the listener must fire only after both have
        // arrived.
        val counter = AtomicInteger(0)
        val restoreList = ArrayList<RestoreParam>()
        var failed = false
        // Both queries (subscriptions, in-app products) answer here; the second tells the listener.
        val onPurchases = PurchasesResponseListener { result, purchases ->
            if (result.responseCode != BillingResponseCode.OK) failed = true
            synchronized(restoreList) {
                purchases.forEach { restoreList.add(RestoreParam(AckGoogleParams(it.products.firstOrNull(), it.purchaseToken, null))) }
            }
            // The purchase list takes priority over an error. If subscriptions return one purchase
            // and the in-app query fails, the one purchase is still restored.
            if (counter.incrementAndGet() == 2) {
                if (restoreList.isNotEmpty()) restoreListener.onRestoreParams(restoreList)
                else if (failed) restoreListener.onFailure() else restoreListener.onNoPurchases()
            }
        }
        // Both queries share one listener, so their results are merged into restoreList.
        manager.execute { client ->
            client.queryPurchasesAsync("subs", onPurchases)
            client.queryPurchasesAsync("inapp", onPurchases)
        }
    }

    /**
     * Checks whether the server now grants the purchased product. A match needs isVip == 1 and an
     * itemId equal to the purchase's productId. If there is no match, the check repeats until the
     * window measured from startTimestamp runs out. A failed refresh request ends the check at
     * once, without a retry.
     */
    fun payVerify(
        ackGoogleParams: AckGoogleParams,
        onSuccess: ((userPower: UserPower) -> Unit)?,
        onFail: (() -> Unit)?, startTimestamp: Long = SystemClock.elapsedRealtime(), wait: Boolean = false
    ) {
        AppScope.launch {
            // The first call checks at once; each retry waits three seconds first so the server
            // has time to process the purchase.
            if (wait) {
                delay(3000)
            }

            // Only a successful refresh can lead to a retry; the onFailure branch below goes
            // straight to onFail.
            UserControl.refreshUserPower(
                onSuccess = { userPower ->
                    if (userPower.isVip == 1 && ackGoogleParams.productId == userPower.itemId) {
                        AdControl.reset()
                        onSuccess?.invoke(userPower)
                        // The purchase is consumed or acknowledged only after the server confirms
                        // it. A lifetime flag of 1 means the product is consumed, and anything
                        // else is acknowledged as a subscription.
                        consumePurchase(
                            ackGoogleParams,
                            if (userPower.lifeTimeFlag == 1) PayProductType.INAPP_CONSUME else PayProductType.SUBS
                        )
                        return@refreshUserPower
                    }

                    Logger.logInfo(
                        "PayUtil========${SystemClock.elapsedRealtime()}===$startTimestamp===${SystemClock.elapsedRealtime() - startTimestamp}"
                    )
                    // Keep asking the server for up to a minute after the purchase started.
                    if (SystemClock.elapsedRealtime() - startTimestamp < 60000) {
                        Logger.logInfo(StringDecoder.decode("", ""))
                        // startTimestamp is passed on unchanged, so every retry counts against the
                        // same 60-second window. With three-second waits plus request time, that
                        // allows about twenty checks at most.
                        payVerify(ackGoogleParams, onSuccess, onFail, startTimestamp, true)
                    } else {
                        Logger.logInfo(StringDecoder.decode("", ""))
                        onFail?.invoke()
                    }
                },
                onFailure = {
                    onFail?.invoke()
                })
        }
    }

    /**
     * Fills currency, formatted price and micros on each ProductGoods from Play details, then runs
     * action. The list is sorted in place. action runs once after each product is handled, not
     * once per call. An empty list returns without running action.
     */
    fun queryProduct(productList: ArrayList<ProductGoods>, action: Runnable) {
        if (productList.isEmpty()) {
            return
        }

        // True when any product has no cached details, which forces a Play query.
        var scrip = false
        productList.forEach {
            if (productCache[it.productId] == null) {
                scrip = true
            }
        }

        // Both sorts are stable, so the final order is by productType and, within one type, by
        // monthType. For example, monthType/productType pairs (12,1), (1,2) and (3,1) end as
        // (3,1), (12,1), (1,2).
        productList.sortBy { it.monthType }

        productList.sortBy { it.productType }

        if (scrip) {
            // Query callback: the incoming details are merged into the shared cache first, so
            // later calls can skip the query for these ids.
            val onSkuInfo: (productCache: TreeMap<String, ProductDetails>) -> Unit = { details ->
                productCache.putAll(details)
                productList.forEach { goods ->
                    val googleGood = productCache[goods.productId]
                    if (googleGood != null) {
                        // Subscriptions take their price from the first pricing phase of the first
                        // offer; other products use their one-time offer.
                        if (googleGood.productType == StringDecoder.decode("", "")) {
                            val pricingPhase = googleGood.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
                            Logger.logInfo("googleGood=========" + GsonProvider.get().toJson(pricingPhase))
                            // A missing subscription price sets formattedPrice to empty and micros
                            // to 0. The currency falls back to a fixed decoded value here, while
                            // the in-app branch keeps the existing currency.
                            goods.currency = pricingPhase?.priceCurrencyCode ?: StringDecoder.decode("", "")
                            goods.formattedPrice = pricingPhase?.formattedPrice ?: ""
                            goods.priceAmountMicros = pricingPhase?.priceAmountMicros ?: 0L
                        } else {
                            val productDetail = googleGood.oneTimePurchaseOfferDetails
                            Logger.logInfo("googleGood=========" + GsonProvider.get().toJson(productDetail))
                            goods.currency = productDetail?.priceCurrencyCode ?: goods.currency
                            goods.formattedPrice = productDetail?.formattedPrice ?: ""
                            goods.priceAmountMicros = productDetail?.priceAmountMicros ?: 0L
                        }
                    }

                    action.run()
                }
            }

            val subList: ArrayList<String> = ArrayList()
            val inAppList: ArrayList<String> = ArrayList()
            productList.forEach {
                // productType 1 is queried as a subscription; every other type is queried as
                // in-app.
                if (it.productType == 1) {
                    subList.add(it.productId)
                } else {
                    inAppList.add(it.productId)
                }
            }
            // When subscriptions are present, one task fetches both lists; InAppProductQueryTask
            // is used only when there are no subscriptions.
            if (subList.isNotEmpty()) {
                PayManager.instance.execute(ProductQueryTask(subList, inAppList, onSkuInfo))
            } else if (inAppList.isNotEmpty()) {
                PayManager.instance.execute(InAppProductQueryTask(inAppList, onSkuInfo))
            } else {
                onSkuInfo.invoke(productCache)
            }
        } else {
            // Every product is already cached, so prices are applied without a store round trip.
            productList.forEach { goods ->
                val googleGood = productCache[goods.productId]
                if (googleGood != null) {
                    if (googleGood.productType == StringDecoder.decode("", "")) {
                        val pricingPhase = googleGood.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
                        Logger.logInfo("googleGood=========" + GsonProvider.get().toJson(pricingPhase))
                        goods.currency = pricingPhase?.priceCurrencyCode ?: StringDecoder.decode("", "")
                        goods.formattedPrice = pricingPhase?.formattedPrice ?: ""
                        goods.priceAmountMicros = pricingPhase?.priceAmountMicros ?: 0L
                    } else {
                        val productDetail = googleGood.oneTimePurchaseOfferDetails
                        Logger.logInfo("googleGood=========" + GsonProvider.get().toJson(productDetail))
                        goods.currency = productDetail?.priceCurrencyCode ?: goods.currency
                        goods.formattedPrice = productDetail?.formattedPrice ?: ""
                        goods.priceAmountMicros = productDetail?.priceAmountMicros ?: 0L
                    }
                }

                action.run()
            }
        }
    }

    /**
     * Builds a PayTask for one product and posts it to the billing handler. A confirmed purchase
     * goes on to payVerify before the caller hears of success.
     */
    fun realPay(
        activity: Activity,
        payGoods: ProductGoods,
        oldIAPToken: String?,
        payCallback: PurchaseCallback
    ) {
        val userId = UserControl.id()
        val tradeType = payGoods.productId
        val manager = PayManager.instance
        manager.userId = userId
        // productType 1 selects one decoded product-type string and every other type selects the
        // second.
        val params = PayParams(
            if (payGoods.productType == 1) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
        )
            .productId(
                tradeType
            )
        var upOrDownParams: UpOrDownParams? = null

        // A non-empty old token makes this an upgrade or downgrade of an existing purchase with
        // replacement mode 1. Without a token, a plain purchase is started.
        if (!TextUtils.isEmpty(oldIAPToken)) {
            upOrDownParams = UpOrDownParams()
            upOrDownParams.setMode(
                1
            )
            upOrDownParams.setOldProductToken(oldIAPToken)
        }
        val payTask = PayTask.Builder()
            .upOrDownParams(upOrDownParams)
            .payParams(params)
            .activity(activity)
            .userId(userId)
            .profileId(ProfileManager.instance.currentProfileId())
            .payListener(object : PayListener {
                // A confirmed Play payment is reported at once through onGooglePaySuccess. The
                // final outcome waits for the server to grant the product, and a rejection or
                // timeout there becomes onFail(-1).
                override fun onServerConfirmed(isSuccess: Boolean, params: AckGoogleParams) {
                    if (isSuccess) {
                        payCallback.onGooglePaySuccess()
                        payVerify(
                            params,
                            onSuccess = {
                                payCallback.onConfirmedSuccess()
                            }, onFail = {
                                payCallback.onFail(-1)
                            })
                    } else {
                        payCallback.onFail(-1)
                    }
                }

                // The handler code is passed to the caller, not the billing code.
                override fun onError(code: Int, handlerCode: Int) {
                    payCallback.onFail(handlerCode)
                }

                override fun onCancel() {
                    payCallback.onFail(BillingResponseCode.USER_CANCELED)
                }

            })
            .build()

        // The start task runs on the billing handler, not on the caller's thread.
        PayHandler.handler.post(PayStartTask(manager, payTask))
    }

    /**
     * Returns the products the user may buy, with prices filled by queryProduct. onSuccess
     * receives the filtered list, which keeps server order because queryProduct sorts its own
     * copy. The ProductGoods objects are shared, so the prices set there do show up. onSuccess may
     * run once per product.
     */
    suspend fun getGoods(onSuccess: ((goods: List<ProductGoods>?) -> Unit)?) {
        if (cachedGoods.isNullOrEmpty()) {
            val (goodsResp, goodsError) =
                ApiClient.post { it.queryPayGoods() }
            // A successful response without data invokes nothing.
            if (goodsError == null) {
                val data = goodsResp?.data
                if (data != null) {
                    val goods = (data as QueryPayGoodsResp).goods
                    cachedGoods = goods?.let { ArrayList(it) }
                    // The product the user currently owns, matched by the itemId in their power;
                    // null when none matches.
                    val first = goods!!.filter {
                        it.productId == UserControl.getUserPower()?.itemId
                    }.firstOrNull()

                    // Subscribed users are only offered longer plans or lifetime products.
                    val goodsList = if (UserControl.isVip()) {
                        // A VIP on a 3-month plan is offered, from monthType values 1, 3 and 12,
                        // only the 12-month plan, plus every productType 2 product. With no
                        // matching product the bound is 0, so every positive monthType passes.
                        ArrayList(cachedGoods!!.filter {
                            it.monthType > (first?.monthType ?: 0) || it.productType == 2
                        })
                    } else {
                        cachedGoods!!
                    }

                    // Only productType 1 and 2 are kept; other types are never priced or shown.
                    val filteredGoods =
                        goodsList.filter {
                            it.productType == 1 || it.productType == 2
                        }

                    queryProduct(ArrayList(filteredGoods), Runnable {
                        onSuccess?.invoke(filteredGoods)
                    })
                }
            }
            // A request error gives onSuccess a null list rather than an empty one.
            if (goodsError != null) {
                onSuccess?.invoke(null)
            }
        } else {
            // The same filtering as the network branch, but applied to the cached list, so a user
            // whose power has changed since loading gets freshly filtered products.
            val first = cachedGoods!!.filter {
                it.productId == UserControl.getUserPower()?.itemId
            }.firstOrNull()

            // Subscribed users are only offered longer plans or lifetime products.
            val goodsList = if (UserControl.isVip()) {
                ArrayList(cachedGoods!!.filter {
                    it.monthType > (first?.monthType ?: 0) || it.productType == 2
                })
            } else {
                cachedGoods!!
            }

            val filteredGoods =
                goodsList.filter {
                    it.productType == 1 || it.productType == 2
                }
            queryProduct(ArrayList(filteredGoods), Runnable {
                onSuccess?.invoke(filteredGoods)
            })
        }
    }
}
