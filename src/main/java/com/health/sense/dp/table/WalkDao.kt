/*
 * Room access to hourly step records in WalkEntity. Rows are read by date, by date and hour, by
 * month or by updateTime, and queryByTime folds them into per-day totals. insert replaces on id,
 * so a row read back and written with its id is updated in place, which is how the helper in
 * WalkEntityKt accumulates steps.
 */
package com.health.sense.dp.table

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.health.sense.ui.walk.model.DayWalkInfo

@Dao
interface WalkDao {

    /**
     * 当有相同id的数据插入时，直接替换旧的数据，实现更新功能
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insert(vararg value: WalkEntity): MutableList<Long>

    /**
     * 查询指定日期 按天查询步数
     */
    @Transaction
    @Query("select * from WalkEntity where date = :date order by updateTime DESC")
    suspend fun queryStep(date: String): MutableList<WalkEntity>

    /**
     * Matches any of the given dates, oldest updateTime first, unlike the single-date overload
     * above which sorts newest first.
     */
    @Transaction
    @Query("select * from WalkEntity where date in (:date) order by updateTime")
    suspend fun queryStep(date: List<String>): MutableList<WalkEntity>

    /**
     * 查询指定日期 指定小时的步数
     */
    @Transaction
    @Query("select * from WalkEntity where date = :date and hour=:hour order by updateTime")
    fun queryStep(date: String, hour: Int): MutableList<WalkEntity>

    /**
     * 按月 查询步数
     */
    @Transaction
    @Query("select * from WalkEntity where month = :month order by updateTime")
    suspend fun queryStepByMonth(month: String): MutableList<WalkEntity>

    /**
     * 查询多条数据
     */
    @Transaction
    @Query("select * from WalkEntity where updateTime >= :current  order by updateTime")
    suspend fun queryStepForGreater(current: Long): MutableList<WalkEntity>

    /**
     * 查询多条数据
     */
    @Transaction
    @Query("select * from WalkEntity where updateTime < :current  order by updateTime")
    suspend fun queryStepForLess(current: Long): MutableList<WalkEntity>

    /**
     * Sums step per date for updateTime within both inclusive bounds, filling DayWalkInfo from the
     * date and totalSteps columns; e.g. two rows of 300 and 500 on one date give totalSteps 800.
     * Dates sort as text, descending.
     */
    @Transaction
    @Query(
        "SELECT date, SUM(step) AS totalSteps FROM WalkEntity" +
                " WHERE updateTime >= :startTime and updateTime <= :endTime" +
                " GROUP BY date ORDER BY date DESC"
    )
    suspend fun queryByTime(
        startTime: Long,
        endTime: Long,
    ): MutableList<DayWalkInfo>


    /**
     * 删除表中所有数据
     */
    @Transaction
    @Query("DELETE FROM WalkEntity")
    fun deleteAll()

}
