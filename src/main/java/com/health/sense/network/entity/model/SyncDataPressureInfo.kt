/*
 * Carries one blood pressure record; Gson matches JSON keys equal to the property names, except
 * delete_status and data_time, which fill delStatus and dataTime.
 */
package com.health.sense.network.entity.model

import com.google.gson.annotations.SerializedName as c

data class SyncDataPressureInfo(

    @c("sid")
    var sid: Long,

    @c("cid")
    var cid: Long,

    @c("diastole")
    var diastole: Int,

    @c("contract")
    var contract: Int,

    @c("pulse")
    var pulse: Int,

    @c("status")
    var status: Int,

    @c("delete_status")
    var delStatus: Int,

    @c("data_time")
    var dataTime: Long,

    @c("remark")
    var remark: String,
)
