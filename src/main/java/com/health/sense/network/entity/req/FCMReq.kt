/*
 * Request payload carrying one token string, serialized under key token.
 */
package com.health.sense.network.entity.req

data class FCMReq(
    val token:String
)
