/*
 * Writes five readings with distinct cids across the pressure, heart rate and glucose tables,
 * uploads them with RecordSync.sync and checks that none is left unsynced. It then deletes them
 * locally and pulls them back with RecordSync.download. Room's blocking DAO calls run inside
 * Dispatchers.IO, while the suspending ones run directly under runBlocking.
 */
package com.health.sense.network

import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.BloodGlucoseEntity
import com.health.sense.dp.table.HeartRateEntity
import com.health.sense.dp.table.PressureEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecordSyncTest : ServerTestBase(syncPage = 2) {

    @Test
    fun readingsGoUpAreMarkedSyncedAndComeBackAfterTheTableIsEmptied() = runBlocking {
        UserControl.initUser()
        val db = SQLDatabase.factory.getInstance()
        db.pressureDao.insertOrUpdate(
            PressureEntity(cid = 1, systolic = 120, diastole = 80, pulse = 70, addTime = 1_000),
            PressureEntity(cid = 2, systolic = 140, diastole = 90, pulse = 75, addTime = 2_000),
            PressureEntity(cid = 3, systolic = 130, diastole = 85, pulse = 72, addTime = 3_000),
        )
        db.heartRateDao.insertOrUpdate(HeartRateEntity(cid = 4, bpm = 66, status = 1, addTime = 4_000))
        db.bloodGlucoseDao.insertOrUpdate(BloodGlucoseEntity(cid = 5, value = 5.4f, statusId = 2, addTime = 5_000))

        assertTrue(RecordSync.sync())
        // Room refuses its blocking calls on the main thread
        withContext(Dispatchers.IO) {
            assertEquals(0, db.pressureDao.countUnSynced() + db.heartRateDao.countUnSynced() + db.bloodGlucoseDao.countUnSynced())
            db.pressureDao.deleteByCids(1, 2, 3)
            db.heartRateDao.deleteByCids(4)
            db.bloodGlucoseDao.deleteByCids(5)
        }
        assertTrue(db.pressureDao.queryAllPressure().isEmpty())
        // five records come down two a page: the sync follows `more` to the third page
        assertTrue(RecordSync.download())
        // cids come back as 3, 2, 1, and addTime (3_000, 2_000, 1_000) falls in the same order, so
        // this holds whichever of the two the query sorts by.
        assertEquals(listOf(3L, 2L, 1L), db.pressureDao.queryAllPressure().map { it.cid })
        // Index 1 is cid 2, written with systolic 140, so the values come back with the record and
        // not only its id.
        assertEquals(140, db.pressureDao.queryAllPressure()[1].systolic)
        assertEquals(66, db.heartRateDao.queryAllRate().single().bpm)
        assertEquals(5.4f, db.bloodGlucoseDao.queryAllGlucose().single().value)
        assertTrue(db.pressureDao.queryPressureBySyncStatus(1, 10).isEmpty())
    }
}
