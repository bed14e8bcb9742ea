/*
 * Request payload carrying a page number, sent under key page_no.
 */
package com.health.sense.network.entity.req

data class RecipeReq(
    val page_no: Int
)
