/*
 * Stores one blood glucose reading under a cid that the caller supplies. New rows default to live
 * and unsynced.
 */
package com.health.sense.dp.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BloodGlucoseEntity")
data class BloodGlucoseEntity(
    @PrimaryKey(autoGenerate = false)
    var cid: Long = 0L,
    var sid: Long = 0L,
    var value: Float,
    var statusId: Int,
    var addTime: Long,    // 创建时间	long		N
    var delStatus: Int = 1, // 删除标识0已删除
    var syncStatus: Int = 1, // 同步状态 1 未同步 0已同步
)
