/*
 * Reads and writes blood glucose rows. delStatus 1 marks a live row and 0 a soft-deleted one, and
 * syncStatus 1 marks a row that has not been synced. The time queries hide soft-deleted rows and
 * return the newest first, while the sync queries look at rows whatever their delStatus.
 */
package com.health.sense.dp.table

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BloodGlucoseDao {

    /**
     * Returns the number of rows removed, which is 0 when no row has that cid.
     */
    @Transaction
    @Query("DELETE FROM BloodGlucoseEntity WHERE cid = :cid")
    suspend fun deleteByCid(cid: Long): Int

    /**
     * This is a hard delete of every listed cid. It is not suspend, so it blocks the calling
     * thread.
     */
    @Transaction
    @Query("DELETE FROM BloodGlucoseEntity WHERE cid IN (:cids)")
    fun deleteByCids(vararg cids: Long)

    /**
     * REPLACE overwrites any row whose cid already exists, so the same call both inserts and
     * updates.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg pressureEntity: BloodGlucoseEntity): List<Long?>

    /**
     * Returns at most count live rows added at or after time, newest first.
     */
    @Transaction
    @Query("select * from BloodGlucoseEntity where addTime>=:time and delStatus=1 order by addTime desc limit :count ")
    suspend fun queryByTime(time: Long, count: Int): List<BloodGlucoseEntity>

    /**
     * Pages through the half-open range [startTime, endTime). For example, pageSize 20 with offset
     * 40 gives the 41st to 60th newest rows.
     */
    @Transaction
    @Query("select * from BloodGlucoseEntity where addTime>=:startTime and addTime<:endTime and delStatus=1 order by addTime desc LIMIT :pageSize OFFSET :offset")
    suspend fun queryByTime(startTime: Long, endTime: Long,pageSize: Int,offset: Int): List<BloodGlucoseEntity>

    @Transaction
    @Query("select * from BloodGlucoseEntity where addTime>=:time and delStatus=1 order by addTime desc")
    suspend fun queryByTime(time: Long): List<BloodGlucoseEntity>


    /**
     * Returns null when there are no live rows.
     */
    @Query("SELECT * FROM BloodGlucoseEntity where delStatus=1 ORDER BY addTime DESC LIMIT 1")
    suspend fun queryLast(): BloodGlucoseEntity?

    @Query("SELECT * FROM BloodGlucoseEntity where delStatus=1 ORDER BY addTime DESC")
    suspend fun queryAllGlucose(): List<BloodGlucoseEntity>

    /**
     * Counts soft-deleted rows too, because only syncStatus is checked.
     */
    @Query("SELECT COUNT(*) FROM BloodGlucoseEntity WHERE syncStatus = 1")
    fun countUnSynced(): Int

    /**
     * Does not filter on delStatus, so soft-deleted rows that still need syncing are returned as
     * well.
     */
    @Query("SELECT * FROM BloodGlucoseEntity where syncStatus=:syncStatus ORDER BY addTime DESC LIMIT :limit")
    suspend fun queryBySyncStatus(syncStatus: Int, limit: Int): List<BloodGlucoseEntity>
}
