package com.health.sense.dp.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "WeightEntity")
data class WeightEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var date:String,
    var month:String,
    var weight:Float,
    var timestamp:Long
)
