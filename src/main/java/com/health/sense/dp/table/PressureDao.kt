/*
 * Room access to blood pressure records stored as PressureEntity rows. Inserts replace rows by
 * cid. Most reads return only rows whose delStatus is 1 (normal), newest addTime first, either
 * whole, paged with LIMIT and OFFSET, or bounded by time. countUnSynced and
 * queryPressureBySyncStatus let sync code find rows still marked unsynced.
 */
package com.health.sense.dp.table

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface PressureDao {

    /**
     * 当有相同cid的数据插入时，直接替换旧的数据，实现更新功能
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertOrUpdate(vararg value: PressureEntity): MutableList<Long>

    /**
     * Returns how many rows were deleted, 0 when no row has that cid.
     */
    @Transaction
    @Query("DELETE FROM PressureEntity WHERE cid = :cid")
    suspend fun deleteByCid(cid: Long): Int

    @Transaction
    @Query("DELETE FROM PressureEntity WHERE cid IN (:cids)")
    fun deleteByCids(vararg cids: Long)

    /**
     * Counts every syncStatus 1 row whatever its delStatus.
     */
    @Query("SELECT COUNT(*) FROM PressureEntity WHERE syncStatus = 1")
    fun countUnSynced(): Int

    /**
     * Page example: pageSize 20 and offset 40 return the 41st to 60th newest normal records.
     */
    @Query("SELECT * FROM PressureEntity where delStatus=1 ORDER BY addTime DESC LIMIT :pageSize OFFSET :offset")
    suspend fun queryPressure(pageSize: Int, offset: Int): MutableList<PressureEntity>

    @Query("SELECT * FROM PressureEntity where delStatus=1 ORDER BY addTime DESC")
    suspend fun queryAllPressure(): MutableList<PressureEntity>

    @Query("SELECT * FROM PressureEntity where delStatus=1 ORDER BY addTime DESC LIMIT 1")
    suspend fun queryLast(): PressureEntity?

    @Transaction
    @Query("select * from PressureEntity where addTime>=:startTime and addTime<:endTime and delStatus=1 order by addTime desc LIMIT :pageSize OFFSET :offset")
    suspend fun queryPressureByTime(startTime: Long, endTime: Long, pageSize: Int, offset: Int): List<PressureEntity>

    /**
     * Returns at most count of the newest normal records whose addTime is at or after time.
     */
    @Transaction
    @Query("select * from PressureEntity where addTime>=:time and delStatus=1 order by addTime desc limit :count ")
    suspend fun queryPressureByTime(time: Long, count: Int): MutableList<PressureEntity>

    @Transaction
    @Query("select * from PressureEntity where addTime>=:time and delStatus=1 order by addTime desc")
    suspend fun queryPressureByTime(time: Long): MutableList<PressureEntity>

    /**
     * Unlike the other reads, it does not filter on delStatus.
     */
    @Query("""SELECT * FROM PressureEntity where syncStatus=:syncStatus ORDER BY addTime DESC LIMIT :limit""")
    suspend fun queryPressureBySyncStatus(syncStatus: Int, limit: Int): MutableList<PressureEntity>
}
