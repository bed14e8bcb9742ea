/*
 * Room entity keyed by drinkTime, so rows with equal drinkTime overwrite or conflict; waterType,
 * typeValue and target default to 0 in the schema.
 */
package com.health.sense.dp.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "WaterEntity")
data class WaterEntity(
    @PrimaryKey
    val drinkTime: Long,
    val date: String,
    val capacity: Float,
    @ColumnInfo(defaultValue = "0")
    val waterType: Int,
    @ColumnInfo(defaultValue = "0")
    val typeValue:Float,
    @ColumnInfo(defaultValue = "0")
    var target:Float,
)
