/*
 * Gson fills sync data, a Long max_sequence and an Int more value from JSON.
 */
package com.health.sense.network.entity.resp

import com.google.gson.annotations.SerializedName as c

data class DownDataResp(
    @c("sync_data")
    var syncData: SyncData,
    @c("max_sequence")
    var maxSequence: Long,
    @c("more")
    var more: Int
)
