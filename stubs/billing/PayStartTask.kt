// Stand-in for the in-house Google Pay library's pay start task (package `billing` after R8): looks the product up
// in Play, starts Play's purchase flow and tells the task's PayListener the outcome.
package billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.sense.googlepay.model.AckGoogleParams
import com.sense.googlepay.model.PayTask

class PayStartTask(private val manager: PayManager, private val task: PayTask) : Runnable {
    override fun run() {
        val params = task.payParams ?: return
        val listener = task.payListener
        manager.execute { client ->
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(params.productId).setProductType(params.productType).build()
            client.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            ) { result, details ->
                val detail = details.firstOrNull()
                if (result.responseCode != BillingResponseCode.OK || detail == null) {
                    listener?.onError(result.responseCode, result.responseCode)
                    return@queryProductDetailsAsync
                }
                val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(detail)
                detail.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
                val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build()))
                    .setObfuscatedAccountId(task.userId.toString())
                task.upOrDownParams?.oldProductToken?.let {
                    flow.setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(it)
                            .setReplaceProrationMode(task.upOrDownParams.mode).build()
                    )
                }
                manager.purchasesListener = { update, purchases ->
                    when (update.responseCode) {
                        BillingResponseCode.OK -> purchases?.forEach {
                            listener?.onServerConfirmed(true, AckGoogleParams(params.productId, it.purchaseToken, params.productType))
                        }
                        BillingResponseCode.USER_CANCELED -> listener?.onCancel()
                        else -> listener?.onError(update.responseCode, update.responseCode)
                    }
                }
                val launch = client.launchBillingFlow(task.activity!!, flow.build())
                if (launch.responseCode != BillingResponseCode.OK) listener?.onError(launch.responseCode, launch.responseCode)
            }
        }
    }
}
