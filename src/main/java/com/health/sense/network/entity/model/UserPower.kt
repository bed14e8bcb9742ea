/*
 * Gson-mapped subscription state: status, VIP indicator, expiry time, remaining seconds, lifetime
 * flag and optional item id.
 */
package com.health.sense.network.entity.model

import com.google.gson.annotations.SerializedName as c

data class UserPower(
    @field:c("subscription_status") val status: Int,
    @field:c("is_vip") val isVip: Int,

    @field:c("vip_expire_time") val expireTime: Long,
    @field:c("vip_left_second") val leftSecond: Long,
    @field:c("life_time_flag") val lifeTimeFlag: Int,
    @field:c("item_id") val itemId: String?
)
