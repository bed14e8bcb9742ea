/*
 * Room row for one blood pressure reading; delStatus and syncStatus default to the normal and
 * unsynced states.
 */
package com.health.sense.dp.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PressureEntity")
data class PressureEntity(
    /**
     * 本地主键
     */
    @PrimaryKey
    var cid: Long = 0,

    var sid: Long = 0,

    /**
     * 收缩压
     */
    var systolic: Int,

    /**
     * 舒张压
     */
    var diastole: Int,

    /**
     * 脉搏
     */
    var pulse: Int,

    /**
     * 记录的时间
     */
    var addTime: Long,

    /**
     * 1-正常状态
     */
    var delStatus: Int = 1,

    /**
     * 同步状态，1-未同步
     */
    var syncStatus: Int = 1
)
