// Stand-in for the in-house Google Pay library's product queries (package `common` after R8; not served): ask Play
// for the products' details (subscriptions, then in-app products) and hand them on by product id.
package common

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.TreeMap

open class ProductQueryTask(
    private val subs: List<String>, private val inApp: List<String>,
    private val onResult: (TreeMap<String, ProductDetails>) -> Unit
) : (BillingClient) -> Unit {
    override fun invoke(client: BillingClient) {
        val found = TreeMap<String, ProductDetails>()
        query(client, subs, BillingClient.ProductType.SUBS, found) {
            query(client, inApp, BillingClient.ProductType.INAPP, found) { onResult(found) }
        }
    }

    private fun query(client: BillingClient, ids: List<String>, type: String, found: TreeMap<String, ProductDetails>, then: () -> Unit) {
        if (ids.isEmpty()) return then()
        val products = ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { _, details ->
            details.forEach { found[it.productId] = it }
            then()
        }
    }
}

class InAppProductQueryTask(inApp: List<String>, onResult: (TreeMap<String, ProductDetails>) -> Unit) :
    ProductQueryTask(emptyList(), inApp, onResult)
