/*
 * Defines the Room database that holds the health tables and the news tables, and gives out one
 * open instance for each user id that UserControl returns. Callers go through
 * factory.getInstance(), which names the database file after the current id and builds a new
 * instance whenever that id changes. The instance and its name live in the companion object, so
 * every caller shares them.
 */
package com.health.sense.dp

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.actions.StringDecoder
import com.blankj.utilcode.util.Utils
import com.health.sense.dp.table.BloodGlucoseDao
import com.health.sense.dp.table.BloodGlucoseEntity
import com.health.sense.dp.table.HeartRateDao
import com.health.sense.dp.table.HeartRateEntity
import com.health.sense.dp.table.NewsDao
import com.health.sense.dp.table.NewsEntity
import com.health.sense.dp.table.NewsPushDao
import com.health.sense.dp.table.NewsPushEntity
import com.health.sense.dp.table.PressureDao
import com.health.sense.dp.table.PressureEntity
import com.health.sense.dp.table.WalkDao
import com.health.sense.dp.table.WalkEntity
import com.health.sense.dp.table.WaterDao
import com.health.sense.dp.table.WaterEntity
import com.health.sense.dp.table.WeightDao
import com.health.sense.dp.table.WeightEntity
import com.health.sense.network.UserControl

@Database(
    entities = [PressureEntity::class, WaterEntity::class, HeartRateEntity::class, WeightEntity::class, BloodGlucoseEntity::class, WalkEntity::class, NewsEntity::class, NewsPushEntity::class],
    version = 7,
    exportSchema = true
)
abstract class SQLDatabase : RoomDatabase() {

    abstract val pressureDao: PressureDao

    abstract val waterDao: WaterDao

    abstract val heartRateDao: HeartRateDao

    abstract val weightDao: WeightDao

    abstract val bloodGlucoseDao: BloodGlucoseDao

    abstract val walkDao: WalkDao

    abstract val newsDao: NewsDao

    abstract val newsPushDao: NewsPushDao

    /**
     * 数据库工厂
     */
    class DatabaseFactory() {

        /**
         * Synchronized so that two threads seeing a new id cannot both build an instance; the lock
         * is the single factory object.
         */
        @Synchronized
        fun getInstance(): SQLDatabase {
            val userId = "${UserControl.id()}"
            // Builds on first use, or when the id differs from the one the cached instance was
            // opened with. For example, a switch from id 5 to id 8 opens a separate file named 8.
            return if (instance == null || databaseName != userId) {
                val application: Application = Utils.getApp()
                databaseName = userId
                // If there is no migration path to version 7, Room drops and recreates the tables
                // instead of failing, so stored rows are lost.
                instance = Room.databaseBuilder(
                    application,
                    SQLDatabase::class.java, userId
                ).fallbackToDestructiveMigration(true).build()
                instance!!
            } else {
                instance!!
            }
        }
    }

    companion object {

        @Volatile
        private var instance: SQLDatabase? = null

        val factory: DatabaseFactory = DatabaseFactory()

        private var databaseName: String = StringDecoder.decode("", "")
    }

}
