package com.health.sense.network.entity.resp

import s5.c

data class DownDataResp(
    @c("sync_data")
    var syncData: SyncData,
    @c("max_sequence")
    var maxSequence: Long,
    @c("more")
    var more: Int
)
