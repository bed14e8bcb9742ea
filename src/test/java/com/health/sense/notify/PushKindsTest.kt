package com.health.sense.notify

import android.app.NotificationManager
import android.content.Intent
import app.actions.StringDecoder
import com.google.gson.Gson
import com.health.sense.cache.CacheControl
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.PressureEntity
import com.health.sense.network.entity.model.RemindTime
import com.health.sense.network.entity.resp.VersionInfo
import com.health.sense.network.entity.resp.VersionResp
import com.health.sense.notify.alarm.AlarmReceiver
import com.health.sense.notify.model.PushType
import com.health.sense.start.AppRun
import com.health.sense.testing.waitFor
import com.health.sense.ui.splash.SplashActivity
import com.health.sense.update.VersionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * With the app in the background and each kind's condition holding (a water reminder now, a newer version, a pressure
 * reading today, the stand-in server's news, one of them commented), the alarm posts one kind a time: water, the
 * weather, update, the day's report, steps, the news (the hot one first), then BMI and a recipe in turn. Each tap opens
 * the splash with its push type, which goes on to the main screen, or for water to the water screen.
 */
class PushKindsTest : AppRun() {
    @Test
    fun eachKindIsPostedOnceItsConditionHoldsAndItsTapOpensItsScreen() {
        launch()
        closeAll()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        CacheControl.setWaterTimes(arrayListOf(RemindTime(1, System.currentTimeMillis(), true)))
        VersionManager.latest = VersionResp(1, VersionInfo(0, 0, 1, null, null, null, null, "9", Int.MAX_VALUE, null, null))
        runBlocking {
            SQLDatabase.factory.getInstance().pressureDao
                .insertOrUpdate(PressureEntity(systolic = 125, diastole = 82, pulse = 70, addTime = System.currentTimeMillis()))
        }
        val kinds = listOf(PushType.Water, PushType.Update, PushType.DailyReportPressure, PushType.Step,
            PushType.NewsHot, PushType.News, PushType.Bmi, PushType.Recipe)
        AlarmReceiver().onReceive(app, Intent())
        repeat(30) {
            if (kinds.all { manager.getNotification(it.notifyId) != null }) return@repeat
            PushControl.lastPushTime = 0L
            waitFor {
                AlarmReceiver().onReceive(app, Intent()) // passed over while the last push is still going out
                PushControl.lastPushTime != 0L
            }
        }
        VersionManager.latest = null
        for (kind in kinds) {
            val notification = manager.getNotification(kind.notifyId) ?: throw AssertionError("$kind not posted")
            val tap = shadowOf(notification.contentIntent).savedIntent
            assertEquals(SplashActivity::class.java.name, tap.component!!.className)
            assertEquals(kind, Gson().fromJson(tap.getStringExtra(StringDecoder.decode("", "")), PushType::class.java))
            closeAll()
            open(tap)
            follow(5)
            assertEquals(kind.name, if (kind == PushType.Water) "WaterActivity" else "MainActivity", path.last())
        }
    }
}
