/*
 * Keeps a local cache of news items keyed by newsId. Callers can page through them, check whether
 * one exists, and remove those whose updateTime is older than a cutoff.
 */
package com.health.sense.dp.table

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface NewsDao {

    /**
     * Replaces any stored item that has the same newsId.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(newsEntity: NewsEntity)

    /**
     * Returns null when the id is not stored.
     */
    @Transaction
    @Query("select * from NewsEntity where newsId =:id limit 1")
    suspend fun queryNewsEntity(id: Long): NewsEntity?

    @Transaction
    @Query("DELETE FROM NewsEntity WHERE updateTime<:time")
    suspend fun deleteByTime(time: Long): Int

    /**
     * 清空表
     */
    @Transaction
    @Query("DELETE FROM NewsEntity")
    suspend fun deleteAll()

    /**
     * 按页码查询数据
     */
    @Query("SELECT * FROM NewsEntity ORDER BY updateTime DESC LIMIT :pageSize OFFSET :offset")
    fun queryNewsByPage(pageSize: Int, offset: Int): List<NewsEntity>

    /**
     * SQLite's EXISTS yields 0 or 1, which maps to false or true.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM NewsEntity WHERE newsId = :newsId)")
    fun hasNewsWithId(newsId: Long): Boolean

}
