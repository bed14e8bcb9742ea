// Stand-in for the in-house Google Pay library's PayManager (package `billing` after R8; the library is not served):
// holds Play Billing's client (the served com.android.billingclient) and the user the purchases are for. Without a
// Play Store (as on Robolectric) the client can't connect, so every query answers "unavailable / nothing bought".
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.Utils

class PayManager private constructor() {

    companion object {
        @JvmStatic
        val instance: PayManager by lazy { PayManager() }
    }

    var userId: Long = 0L

    /** Told of the purchase flow's outcome (Play's PurchasesUpdatedListener) for the pay task in progress. */
    @Volatile
    var purchasesListener: ((BillingResult, List<Purchase>?) -> Unit)? = null

    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(Utils.getApp()).enablePendingPurchases()
            .setListener { result, purchases -> purchasesListener?.invoke(result, purchases) }.build()
    }

    /** Runs [task] with the client, connecting first; a client that can't connect answers the task with its error. */
    fun execute(task: (BillingClient) -> Unit) {
        val client = billingClient
        if (client.isReady) {
            task(client)
            return
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) = task(client)
            override fun onBillingServiceDisconnected() {}
        })
    }
}
