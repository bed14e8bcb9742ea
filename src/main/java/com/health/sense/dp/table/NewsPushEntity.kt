/*
 * Room table row for one news item keyed by newsId; only isPushed can change after creation.
 */
package com.health.sense.dp.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NewsPushEntity")
data class NewsPushEntity(
    @PrimaryKey
    val newsId: Long = 0,
    var isPushed: Boolean,
    val pushType: Int,
    val newsContent: String,
    val updateTime: Long,
)
