/*
 * Gson maps the sign_key and encryp_buffer JSON keys onto these nullable strings, and absent keys
 * stay null.
 */
package com.health.sense.network.news.entity

import com.google.gson.annotations.SerializedName as JsonKey

data class CryptResp(
    @field:JsonKey("sign_key")
    val sign_key : String ?,
    @field:JsonKey("encryp_buffer")
    val encryp_buffer : String ?,
    )
