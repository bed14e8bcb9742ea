/*
 * Holds one cached news item, keyed by newsId. updateTime orders pages and decides which items are
 * deleted.
 */
package com.health.sense.dp.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NewsEntity")
data class NewsEntity(
    @PrimaryKey
    val newsId: Long = 0,
    val newsContent: String,
    val updateTime: Long,
)
