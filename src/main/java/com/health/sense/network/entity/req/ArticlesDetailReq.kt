/*
 * Request payload naming a single article by its numeric id.
 */
package com.health.sense.network.entity.req

data class ArticlesDetailReq(
    val id:Int
)
