/*
 * Robolectric tests of SQLDatabase: its DAOs, its opening of an older database file, and its one
 * instance per user. Utils is initialised before each test and authResp is reset afterwards, so
 * each test starts as a guest unless it sets a user itself.
 */
package com.health.sense.dp

import com.blankj.utilcode.util.Utils
import com.health.sense.dp.table.PressureEntity
import com.health.sense.dp.table.WaterEntity
import com.health.sense.network.UserControl
import com.health.sense.network.entity.model.User
import com.health.sense.network.entity.model.UserPower
import com.health.sense.network.entity.resp.AuthResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SQLDatabaseTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        UserControl.authResp = null
    }

    @Test
    fun storesAndReadsRecordsThroughTheDaos() = runBlocking {
        val db = SQLDatabase.factory.getInstance()
        db.pressureDao.insertOrUpdate(
            PressureEntity(cid = 1, systolic = 120, diastole = 80, pulse = 70, addTime = 1_000),
            PressureEntity(cid = 2, systolic = 140, diastole = 90, pulse = 75, addTime = 2_000),
        )
        // the same cid replaces the row: that is how a record is edited and marked synced
        db.pressureDao.insertOrUpdate(PressureEntity(cid = 1, systolic = 125, diastole = 82, pulse = 71, addTime = 1_000, syncStatus = 0))

        val newestFirst = db.pressureDao.queryPressure(10, 0)
        // The newest comes first: cid 2 (addTime 2000) before cid 1 (1000), and the replaced row
        // now has systolic 125.
        assertEquals(listOf(2L, 1L), newestFirst.map { it.cid })
        assertEquals(125, newestFirst[1].systolic)
        // Only cid 2 matches status 1, because cid 1 was rewritten with syncStatus 0.
        assertEquals(listOf(2L), db.pressureDao.queryPressureBySyncStatus(1, 10).map { it.cid })

        db.waterDao.insertOrUpdate(WaterEntity(10_000, "2026-12-17", 250f, 0, 0f, 2000f))
        db.waterDao.insertOrUpdate(WaterEntity(20_000, "2026-12-17", 300f, 0, 0f, 2000f))
        // Both cups are on one date within the time range 0 to 30000, so they fold into one day:
        // 250 + 300 = 550 in 2 cups.
        val day = db.waterDao.queryByTime(0, 30_000).single()
        assertEquals(2, day.totalCups)
        assertEquals(550f, day.totalCapacity)
        assertEquals(2, db.waterDao.querySomeDay("2026-12-17").size)
        // a day is complete when its cups together reach the target
        for (time in 40_000L..42_000L step 1_000) db.waterDao.insertOrUpdate(WaterEntity(time, "2026-12-18", 700f, 0, 0f, 2000f))
        // Three 700 cups on the second date make 2100, which passes the 2000 target, so only that
        // date is complete; the first date's 550 falls short.
        assertEquals(listOf("2026-12-18"), db.waterDao.queryCompleteByTime(0, 50_000).map { it.date })
    }

    @Test
    fun aDatabaseFileOfAnOlderVersionStillOpens() = runBlocking {
        UserControl.authResp = AuthResp(User(7, 0, 0, 0, 0, 0), UserPower(0, 0, 0, 0, 0, null), "token")
        // Creates a file named "7", like user 7's id, at version 6 before SQLDatabase opens it.
        RuntimeEnvironment.getApplication().openOrCreateDatabase("7", 0, null).use { it.version = 6 }
        // Opening must succeed and find no pressure rows.
        assertEquals(0, SQLDatabase.factory.getInstance().pressureDao.queryPressure(10, 0).size)
    }

    @Test
    fun eachUserHasADatabaseOfTheirOwn() {
        val guest = SQLDatabase.factory.getInstance()
        // Repeated calls for the same user return the same instance.
        assertSame(guest, SQLDatabase.factory.getInstance())
        UserControl.authResp = AuthResp(User(42, 0, 0, 0, 0, 0), UserPower(0, 0, 0, 0, 0, null), "token")
        // Switching to another user id gives a different instance.
        assertNotSame(guest, SQLDatabase.factory.getInstance())
    }
}
