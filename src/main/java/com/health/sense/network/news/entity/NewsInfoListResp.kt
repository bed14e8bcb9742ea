/*
 * Gson fills token and list from the matching JSON keys, and list may be null.
 */
package com.health.sense.network.news.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class NewsInfoListResp(
    @field:JsonKey("token")
    val token: String,
    @field:JsonKey("list")
    val list: ArrayList<NewsInfo>?
)
