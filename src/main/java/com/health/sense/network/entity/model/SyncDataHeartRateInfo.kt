/*
 * Carries one heart rate record with an hrv value, mapped by Gson to the JSON keys given in the
 * annotations.
 */
package com.health.sense.network.entity.model

import com.google.gson.annotations.SerializedName as c

data class SyncDataHeartRateInfo(

    @c("sid")
    var sid: Long,

    @c("cid")
    var cid: Long,

    @c("hart_rate")
    var hartRate: Int,

    @c("status")
    var status: Int,

    @c("delete_status")
    var delStatus: Int,

    @c("data_time")
    var dataTime: Long,

    @c("remark")
    var remark: String,

    @c("hrv")
    var hrv: Float,
)
