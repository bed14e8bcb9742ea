package com.health.sense.network.entity.resp

import com.health.sense.network.entity.model.SyncDataBloodGlucoseItem
import com.health.sense.network.entity.model.SyncDataHeartRateInfo
import com.health.sense.network.entity.model.SyncDataPressureInfo

/** The records that go up in uploadData and come down in syncData. */
data class SyncData(
    val pressure: List<SyncDataPressureInfo>?,
    val heartRate: List<SyncDataHeartRateInfo>?,
    val bloodGlucose: List<SyncDataBloodGlucoseItem>?,
)
