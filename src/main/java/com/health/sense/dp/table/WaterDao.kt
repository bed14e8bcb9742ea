/*
 * Room access to drinking records in WaterEntity. Records are read by date or as the earliest and
 * latest drinkTime. queryByTime and queryCompleteByTime group a time range into per-day
 * DayDrinkInfo totals, the latter keeping only days that met their target. Deletes remove rows by
 * exact drinkTime.
 */
package com.health.sense.dp.table

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.health.sense.ui.main.drinkwater.model.DayDrinkInfo

@Dao
interface WaterDao {

    /**
     * 新增或者直接更新原来的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdates(vararg value: WaterEntity)

    /**
     * 新增或者直接更新原来的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(value: WaterEntity)

    /**
     * 查询某一天的喝水数据
     */
    @Transaction
    @Query("select * from WaterEntity where date =:date ORDER BY drinkTime DESC")
    suspend fun querySomeDay(date: String): MutableList<WaterEntity>

    /**
     * Returns null when the table is empty; getFirstEntity below does the same.
     */
    @Transaction
    @Query("SELECT * FROM WaterEntity ORDER BY drinkTime DESC LIMIT 1")
    suspend fun queryNewestData(): WaterEntity?

    @Transaction
    @Query("SELECT * FROM WaterEntity ORDER BY drinkTime ASC LIMIT 1")
    suspend fun getFirstEntity(): WaterEntity?

    @Transaction
    @Query(
        "SELECT date, target,COUNT(*) AS totalCups, SUM(capacity) AS totalCapacity " +
                "FROM WaterEntity " +
                "WHERE drinkTime >= :startTime and drinkTime <= :endTime " +
                "GROUP BY date ORDER BY date DESC"
    )
    /**
     * Per date, counts rows as totalCups and sums capacity as totalCapacity, with both drinkTime
     * bounds inclusive; target is read from a row of that date's group.
     */
    suspend fun queryByTime(
        startTime: Long,
        endTime: Long,
    ): MutableList<DayDrinkInfo>

    /**
     * Example: three rows of 250 give totalCapacity 750, so that day is dropped when its target is
     * 2000.
     */
    @Transaction
    @Query(
        "SELECT date, target,COUNT(*) AS totalCups, SUM(capacity) AS totalCapacity " +
                "FROM WaterEntity " +
                "WHERE drinkTime >= :startTime and drinkTime <= :endTime " +
                "GROUP BY date HAVING totalCapacity >= target ORDER BY date DESC"
    )
    suspend fun queryCompleteByTime(
        startTime: Long,
        endTime: Long,
    ): MutableList<DayDrinkInfo>

    /**
     * Every row sharing the largest drinkTime is removed; an empty table deletes nothing.
     */
    @Query("DELETE FROM WaterEntity WHERE drinkTime = (SELECT MAX(drinkTime) FROM WaterEntity)")
    @Transaction
    suspend fun deleteLatestRecord()

    @Query("DELETE FROM WaterEntity WHERE drinkTime =:addTime ")
    @Transaction
    suspend fun delete(addTime: Long)
}
