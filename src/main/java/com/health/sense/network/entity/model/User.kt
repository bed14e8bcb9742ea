/*
 * Gson-mapped user record; each property is read from the snake_case JSON key in its annotation.
 */
package com.health.sense.network.entity.model

import com.google.gson.annotations.SerializedName as c

data class User(
    @field:c("user_id") val id: Long,
    @field:c("account_type") val accountType: Int,
    @field:c("user_type") val userType: Int,
    @field:c("reg_time") val joinTime: Long,
    @field:c("last_time") val lastTime: Long,
    @field:c("is_new_user") val isNewUser: Int
)
