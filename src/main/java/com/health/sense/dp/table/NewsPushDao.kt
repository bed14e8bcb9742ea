/*
 * Keeps a queue of news entries for pushing. isPushed 0 marks an entry still waiting, and pushType
 * groups the entries. Old entries are removed by their updateTime.
 */
package com.health.sense.dp.table

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface NewsPushDao {

    /**
     * REPLACE overwrites entries whose primary key already exists.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(vararg newsPushEntity: NewsPushEntity)

    /**
     * Returns null when no entry has that id.
     */
    @Transaction
    @Query("select * from NewsPushEntity where newsId=:id limit 1")
    suspend fun queryNewsEntity(id: Long): NewsPushEntity?

    @Transaction
    @Query("select * from NewsPushEntity where isPushed =0 AND pushType =:pushType order by updateTime desc limit 10")
    suspend fun queryNewsEntity(pushType: Int): List<NewsPushEntity>

    /**
     * Deletes entries whose updateTime is before time and returns how many were deleted.
     */
    @Transaction
    @Query("DELETE FROM NewsPushEntity WHERE updateTime<:time")
    suspend fun deleteByTime(time: Long): Int

    /**
     * Returns true only when the entry exists and isPushed is still 0.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM NewsPushEntity WHERE newsId = :newsId AND isPushed =0)")
    fun hasNewsPushedWithId(newsId: Long): Boolean

    @Transaction
    @Delete
    suspend fun delete(list: Array<NewsPushEntity>)

}
