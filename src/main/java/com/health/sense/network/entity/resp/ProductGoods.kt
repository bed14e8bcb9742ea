package com.health.sense.network.entity.resp

/** A product that queryPayGoods lists (productType 1 = subscription, 2 = in-app); the price comes from the store. */
data class ProductGoods(
    var productId: String,
    var productType: Int,
    var monthType: Int,
    var currency: String? = null,
    var formattedPrice: String? = null,
    var priceAmountMicros: Long = 0,
)
