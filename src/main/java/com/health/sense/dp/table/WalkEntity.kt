/*
 * Room row holding the steps counted in one hour of one date.
 */
package com.health.sense.dp.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign a new id on insert.
 */
@Entity(tableName = "WalkEntity")
data class WalkEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    /**
     * 记录的月份
     */
    var month: String,

    /**
     * 记录的日期
     */
    var date: String,

    var hour: Int,

    /**
     * 记录的步数
     */
    var step: Int,

    /**
     * 记录的时间，毫秒
     */
    var updateTime: Long,
)
