/*
 * Request payload pairing free-text feedback content with an email string.
 */
package com.health.sense.network.entity.req

data class FeedbackReq(
    val content:String,
    val email: String,
)
