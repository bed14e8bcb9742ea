/*
 * Request payload holding a single Long value named sequence.
 */
package com.health.sense.network.entity.req

data class DownDataReq(
    val sequence:Long
)
