package com.health.sense.business.pay

import app.actions.StringDecoder
import android.app.Activity
import android.os.SystemClock
import android.text.TextUtils
import app.network.service.ApiClient
import scope.AppScope
import billing.CacheQueryTask
import billing.PayHandler
import billing.PayManager
import billing.PayStartTask
import billing.PurchaseQueryTask
import com.google.android.gms.internal.play_billing.zzb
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
import common.MainHandler
import common.ProductQueryTask
import json.JsonUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.ConsumeListener
import listeners.PayListener
import listeners.RestoreListener
import playbilling.AcknowledgeCall
import playbilling.AcknowledgeRequest
import playbilling.AcknowledgeTimeout
import playbilling.ConsumeCall
import playbilling.ConsumeRequest
import playbilling.ConsumeTimeout
import playbilling.LogEvents
import playbilling.ProductInfo
import profile.ProfileManager
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger

object PayUtil {
    val label = StringDecoder.decode("", "")

    @JvmField
    var cachedGoods: ArrayList<ProductGoods>? = null
    val productCache: TreeMap<String, ProductInfo> = TreeMap()

    interface RepairCallback {
        fun onSuccess3()
        fun onFailure2()
        fun onComplete()
    }

    interface PurchaseCallback {
        fun onSuccess2()
        fun onCancel()
        fun onError(code: Int)
    }

    fun repairPurchases() {
        Logger.logInfo(StringDecoder.decode("", ""))
        MainHandler.handler.post(androidx.camera.camera2.internal.f_2(8))
        doRepairTask(null, false)
    }

    fun consumePurchase(params: AckGoogleParams?, type: PayProductType) {
        if (params == null || params.purchaseToken == null) return
        val manager = PayManager.instance
        val callback = object : ConsumeListener {
            override fun onSuccess() {
                MainHandler.handler.post(androidx.constraintlayout.helper.widget.a_2(params, 17))
            }

            override fun onFailure() {
                // Nothing to do when the purchase could not be consumed or acknowledged.
            }
        }
        val billing = manager.billing
        val productType = params.productType
        val purchaseToken = params.purchaseToken
        if (PayProductType.INAPP_CONSUME == type) {
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val consumeRequest = ConsumeRequest()
            consumeRequest.purchaseToken = purchaseToken
            val client = billing.client
            val consumeListener = androidx.media3.exoplayer.analytics.g_2(15, callback, productType)
            if (!client.isReady()) {
                val result = com.android.billingclient.api.b.j
                client.logger.log(LogEvents.create(2, 4, result))
                consumeListener.b(result)
            } else if (client.executeAsync(
                    ConsumeCall(consumeListener, client, consumeRequest),
                    30000L,
                    ConsumeTimeout(consumeListener, client, consumeRequest),
                    client.resultHandler()
                ) == null
            ) {
                val result = client.connectionResult()
                client.logger.log(LogEvents.create(25, 4, result))
                consumeListener.b(result)
            }
        } else if (PayProductType.INAPP_NON_CONSUME == type || PayProductType.SUBS == type) {
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val acknowledgeRequest = AcknowledgeRequest()
            acknowledgeRequest.purchaseToken = purchaseToken
            val client = billing.client
            val acknowledgeListener = androidx.media3.exoplayer.analytics.k(callback, type, 6, productType)
            if (!client.isReady()) {
                val result = com.android.billingclient.api.b.j
                client.logger.log(LogEvents.create(2, 3, result))
                acknowledgeListener.a(result)
            } else if (TextUtils.isEmpty(acknowledgeRequest.purchaseToken)) {
                zzb.zzl("BillingClient", "Please provide a valid purchase token.")
                val result = com.android.billingclient.api.b.g
                client.logger.log(LogEvents.create(26, 3, result))
                acknowledgeListener.a(result)
            } else if (!client.acknowledgeSupported) {
                val result = com.android.billingclient.api.b.b
                client.logger.log(LogEvents.create(27, 3, result))
                acknowledgeListener.a(result)
            } else if (client.executeAsync(
                    AcknowledgeCall(client, acknowledgeRequest, acknowledgeListener, 1),
                    30000L,
                    AcknowledgeTimeout(client, acknowledgeListener, 1),
                    client.resultHandler()
                ) == null
            ) {
                val result = client.connectionResult()
                client.logger.log(LogEvents.create(25, 3, result))
                acknowledgeListener.a(result)
            }
        }
    }

    fun doRepairTask(completion: RepairCallback?, queryCache: Boolean) {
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
        val billing = manager.billing
        val counter = AtomicInteger(0)
        val restoreList = ArrayList<RestoreParam>()
        val onPurchases = androidx.media3.exoplayer.analytics.y_2(billing, restoreList, autoRestore, counter, restoreListener)
        billing.connection.enqueue(PurchaseQueryTask("subs", onPurchases, ""))
        billing.connection.enqueue(PurchaseQueryTask("inapp", onPurchases, ""))
        if (!autoRestore) {
            // Also look at the purchases cached by the store; run now if connected, else once connected.
            val connection = billing.connection
            val cacheTask = CacheQueryTask(onPurchases)
            connection.connect()
            if (connection.connected) {
                connection.run(cacheTask)
            } else {
                connection.pendingTasks.add(cacheTask)
            }
        }
    }

    fun payVerify(
        ackGoogleParams: AckGoogleParams,
        onSuccess: ((userPower: UserPower) -> Unit)?,
        onFail: (() -> Unit)?, startTimestamp: Long = SystemClock.elapsedRealtime(), wait: Boolean = false
    ) {
        MainHandler.handler.post(androidx.activity.e_2(ackGoogleParams, 15))
        AppScope.launch {
            if (wait) {
                delay(3000)
            }

            UserControl.refreshUserPower(
                onSuccess = { userPower ->
                    if (userPower.isVip == 1 && ackGoogleParams.productId == userPower.itemId) {
                        AdControl.reset()
                        onSuccess?.invoke(userPower)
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

    fun queryProduct(productList: ArrayList<ProductGoods>, action: Runnable) {
        if (productList.isEmpty()) {
            return
        }

        var scrip = false
        productList.forEach {
            if (productCache[it.productId] == null) {
                scrip = true
            }
        }

        productList.sortBy { it.monthType }

        productList.sortBy { it.productType }

        if (scrip) {
            val onSkuInfo: (productCache: TreeMap<String, ProductInfo>) -> Unit = { _ ->
                productList.forEach { goods ->
                    val googleGood = productCache[goods.productId]
                    if (googleGood != null) {
                        if (googleGood.productType == StringDecoder.decode("", "")) {
                            val pricingPhase = googleGood.offerDetails?.firstOrNull()?.pricing?.phases?.firstOrNull()
                            Logger.logInfo("googleGood=========" + JsonUtil.toJson(pricingPhase))
                            goods.currency = pricingPhase?.currencyCode ?: StringDecoder.decode("", "")
                            goods.formattedPrice = pricingPhase?.formattedPrice ?: ""
                            goods.priceAmountMicros = pricingPhase?.priceAmountMicros ?: 0L
                        } else {
                            val productDetail = googleGood.oneTimeOffer()
                            Logger.logInfo("googleGood=========" + JsonUtil.toJson(productDetail))
                            goods.currency = productDetail?.currencyCode ?: goods.currency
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
                if (it.productType == 1) {
                    subList.add(it.productId)
                } else {
                    inAppList.add(it.productId)
                }
            }
            if (subList.isNotEmpty()) {
                PayManager.instance.billing.connection.execute(ProductQueryTask(subList, inAppList, onSkuInfo))
            } else if (inAppList.isNotEmpty()) {
                PayManager.instance.billing.connection.execute(InAppProductQueryTask(inAppList, onSkuInfo))
            } else {
                onSkuInfo.invoke(productCache)
            }
        } else {
            productList.forEach { goods ->
                val googleGood = productCache[goods.productId]
                if (googleGood != null) {
                    if (googleGood.productType == StringDecoder.decode("", "")) {
                        val pricingPhase = googleGood.offerDetails?.firstOrNull()?.pricing?.phases?.firstOrNull()
                        Logger.logInfo("googleGood=========" + JsonUtil.toJson(pricingPhase))
                        goods.currency = pricingPhase?.currencyCode ?: StringDecoder.decode("", "")
                        goods.formattedPrice = pricingPhase?.formattedPrice ?: ""
                        goods.priceAmountMicros = pricingPhase?.priceAmountMicros ?: 0L
                    } else {
                        val productDetail = googleGood.oneTimeOffer()
                        Logger.logInfo("googleGood=========" + JsonUtil.toJson(productDetail))
                        goods.currency = productDetail?.currencyCode ?: goods.currency
                        goods.formattedPrice = productDetail?.formattedPrice ?: ""
                        goods.priceAmountMicros = productDetail?.priceAmountMicros ?: 0L
                    }
                }

                action.run()
            }
        }
    }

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
                override fun onServerConfirmed(isSuccess: Boolean, params: AckGoogleParams) {
                    if (isSuccess) {
                        payVerify(
                            params,
                            onSuccess = {
                                payCallback.onSuccess2()
                            }, onFail = {
                                payCallback.onError(-1)
                            })
                    } else {
                        payCallback.onError(-1)
                    }
                }

                override fun onError(code: Int, handlerCode: Int) {
                    payCallback.onError(handlerCode)
                }

                override fun onCancel() {
                    payCallback.onCancel()
                }

            })
            .build()

        PayHandler.handler.post(PayStartTask(manager, payTask))
    }

    suspend fun getGoods(onSuccess: ((goods: List<ProductGoods>?) -> Unit)?) {
        if (cachedGoods.isNullOrEmpty()) {
            val (goodsResp, goodsError) =
                ApiClient.post { it.queryPayGoods() }
            if (goodsError == null) {
                val data = goodsResp?.data
                if (data != null) {
                    val goods = (data as QueryPayGoodsResp).goods
                    cachedGoods = goods
                    val first = goods!!.filter {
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
            if (goodsError != null) {
                onSuccess?.invoke(null)
            }
        } else {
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
