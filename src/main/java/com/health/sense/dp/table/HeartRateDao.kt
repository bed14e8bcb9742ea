/*
 * Reads and writes heart rate rows, using the same delStatus and syncStatus flags as the other
 * health tables. Most queries return only live rows, newest first.
 */
package com.health.sense.dp.table

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface HeartRateDao {

    /**
     * Returns the number of rows removed.
     */
    @Transaction
    @Query("DELETE FROM HeartRateEntity WHERE cid = :cid")
    suspend fun deleteByCid(cid: Long): Int

    /**
     * This is a hard delete and not suspend, so it blocks the calling thread.
     */
    @Transaction
    @Query("DELETE FROM HeartRateEntity WHERE cid IN (:cids)")
    fun deleteByCids(vararg cids: Long)

    /**
     * REPLACE overwrites any row with the same cid, so one call both inserts and updates.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg heartRateEntity: HeartRateEntity): List<Long?>

    /**
     * Returns at most count live rows from time onward.
     */
    @Transaction
    @Query("select * from HeartRateEntity where addTime>=:time and delStatus=1 order by addTime desc limit :count ")
    suspend fun queryByTime(time: Long, count: Int): List<HeartRateEntity>

    /**
     * Uses the half-open range [startTime, endTime).
     */
    @Transaction
    @Query("select * from HeartRateEntity where addTime>=:startTime and addTime<:endTime and delStatus=1 order by addTime desc")
    suspend fun query(startTime: Long, endTime: Long): List<HeartRateEntity>

    @Transaction
    @Query("select * from HeartRateEntity where addTime>=:time and delStatus=1 order by addTime desc")
    suspend fun queryByTime(time: Long): List<HeartRateEntity>

    /**
     * Because cid is the primary key, the list holds at most one element.
     */
    @Transaction
    @Query("select * from HeartRateEntity where cid=:cid and delStatus=1 order by addTime desc")
    suspend fun query(cid: Long): List<HeartRateEntity>

    /**
     * Unlike the other reads, this one includes soft-deleted rows.
     */
    @Transaction
    @Query("select * from HeartRateEntity order by addTime desc")
    suspend fun queryAllRate(): List<HeartRateEntity>

    /**
     * Returns null when there are no live rows.
     */
    @Query("SELECT * FROM HeartRateEntity where delStatus=1 ORDER BY addTime DESC LIMIT 1")
    suspend fun queryLast(): HeartRateEntity?

    @Query("SELECT COUNT(*) FROM HeartRateEntity WHERE syncStatus = 1")
    fun countUnSynced(): Int

    /**
     * Ignores delStatus, so soft-deleted rows are returned as well.
     */
    @Query("SELECT * FROM HeartRateEntity where syncStatus=:syncStatus ORDER BY addTime DESC LIMIT :limit")
    suspend fun queryRateBySyncStatus(syncStatus: Int, limit: Int): List<HeartRateEntity>
}
