/*
 * Carries one blood glucose record; Gson reads and writes each property under the snake_case JSON
 * key named by the aliased SerializedName annotation.
 */
package com.health.sense.network.entity.model

import com.google.gson.annotations.SerializedName as c

data class SyncDataBloodGlucoseItem(

    @c("sid")
    var sid: Long,

    @c("cid")
    var cid: Long,

    @c("blood_sugar")
    var bloodSugar: Float,

    @c("status")
    var status: Int,

    @c("delete_status")
    var delStatus: Int,

    @c("data_time")
    var dataTime: Long,

    @c("remark")
    var remark: String,
)
