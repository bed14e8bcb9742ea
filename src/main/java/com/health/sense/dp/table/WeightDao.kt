/*
 * Room DAO for the weight table: it inserts, updates and deletes rows and reads them all, by date,
 * before a timestamp, or the newest.
 */
package com.health.sense.dp.table

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface WeightDao {
    /**
     * With REPLACE, a row whose id already exists is overwritten; the returned list holds one
     * rowid per inserted entity.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg weight: WeightEntity): List<Long>

    @Query("select * from weightentity order by timestamp desc")
    suspend fun queryAll(): List<WeightEntity>

    @Transaction
    @Delete
    suspend fun delete(weight: WeightEntity)

    /**
     * Date matches by exact string equality and rows come back ascending by timestamp;
     * delete(date) uses the same match.
     */
    @Query("select * from weightentity where date = :date order by timestamp")
    suspend fun query(date: String): List<WeightEntity>?

    @Query("select * from weightentity order by timestamp desc limit 1")
    suspend fun queryLast(): WeightEntity?

    @Query("select * from weightentity where timestamp < :timestamp order by timestamp")
    suspend fun queryLessThan(timestamp: Long): List<WeightEntity>?

    @Transaction
    @Query("delete from weightentity where date = :date")
    suspend fun delete(date: String)

    @Transaction
    @Update
    suspend fun update(weightEntity: WeightEntity)
}
