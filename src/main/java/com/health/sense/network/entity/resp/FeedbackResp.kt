/*
 * Gson reads the JSON result key into one String property.
 */
package com.health.sense.network.entity.resp

import com.google.gson.annotations.SerializedName as c

data class FeedbackResp(
    @c("result")
    var result: String
)
