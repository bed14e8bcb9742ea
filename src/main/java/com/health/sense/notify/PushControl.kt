package com.health.sense.notify

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.actions.StringDecoder
import app.common.SpStore
import app.notify.ArticlePushNotification
import app.notify.MeasurePushNotification
import app.push.NotificationHelper
import com.health.sense.cache.CacheControl
import com.health.sense.data.ArticlesData
import com.health.sense.network.entity.model.RemindTime
import com.health.sense.notify.item.BaseNotification
import com.health.sense.notify.model.PushSource
import com.health.sense.notify.model.PushType
import com.health.sense.utils.Logger
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.launch
import scope.AppScope
import java.util.Calendar

/**
 * The app's notifications. [dispatch] (also reached as [handlePush] and [showPush]) decides on each trigger
 * ([PushSource]) what to post: a measure reminder whose open reminder time of day came within the last
 * [PUSH_INTERVAL] (once per type in that interval); otherwise an article not pushed before, at most once per
 * [PUSH_INTERVAL] after the last push ([lastPushTime], which the retention push sets too).
 */
object PushControl {

    val pushTag: String = PushControl::class.java.simpleName

    const val PUSH_INTERVAL = 30 * 60 * 1000L

    private val lastPushKey = PushControl.javaClass.simpleName.plus("_last_push_time")

    var lastPushTime: Long
        get() = SpStore.getLong(lastPushKey, true)
        set(value) = SpStore.putLong(value, lastPushKey, true)

    /** The notification manager, with the channel that [BaseNotification.buildWithDefaults] posts to. */
    @JvmStatic
    fun createNotificationManager(context: Context): NotificationManager {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(StringDecoder.decode("", ""),
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH))
        }
        return manager
    }

    fun handlePush(context: Context, source: PushSource) = dispatch(context, source)

    fun showPush(context: Context, source: PushSource) = dispatch(context, source)

    fun dispatch(context: Context, source: PushSource) {
        val app = context.applicationContext as Application
        if (!NotificationHelper.areNotificationsAllowed(app)) return
        Logger.logInfo("dispatch ${source.name}", pushTag)
        val now = System.currentTimeMillis()
        val measure = listOf(
            PushType.MeasurePressure to CacheControl.pressureMeasureTimes,
            PushType.MeasureHearRate to CacheControl.rateMeasureTimes,
            PushType.MeasureSugar to CacheControl.sugarMeasureTimes,
        ).firstOrNull { (type, times) ->
            times.any { it.isOpen && isDue(it, now) } && now - SpStore.getLong("${lastPushKey}_${type.name}", true) >= PUSH_INTERVAL
        }?.first
        if (measure != null) {
            SpStore.putLong(now, "${lastPushKey}_${measure.name}", true)
            post(app, measure, MeasurePushNotification(app, now, measure, false))
            return
        }
        if (now - lastPushTime < PUSH_INTERVAL) return
        AppScope.launch {
            val articles = ArticlesData.loadPushArticles() ?: return@launch
            lastPushTime = System.currentTimeMillis()
            post(app, PushType.Science, ArticlePushNotification(app, articles))
        }
    }

    /** The reminder's time of day came today within the last [PUSH_INTERVAL]. */
    private fun isDue(remind: RemindTime, now: Long): Boolean {
        val at = Calendar.getInstance().apply { timeInMillis = remind.time }
        val today = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, at.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, at.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return now - today.timeInMillis in 0 until PUSH_INTERVAL
    }

    private fun post(app: Application, type: PushType, item: BaseNotification) {
        val (_, notification) = BaseNotification.buildWithDefaults(item, type)
        createNotificationManager(app).notify(type.notifyId, notification)
        Logger.logInfo("posted ${type.name}", pushTag)
    }
}
