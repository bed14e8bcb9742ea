/*
 * Wraps the records that uploadData sends under the JSON key sync_data.
 */
package com.health.sense.network.entity.req

import com.health.sense.network.entity.resp.SyncData
import com.google.gson.annotations.SerializedName as c

data class UploadDataReq(
    @c("sync_data") val syncData: SyncData
)
