/*
 * Holds the products that queryPayGoods lists; the list may be null.
 */
package com.health.sense.network.entity.resp

data class QueryPayGoodsResp(
    val goods: List<ProductGoods>?
)
