package com.health.sense.notify

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import app.actions.StringDecoder
import app.common.SpStore
import app.notify.ArticlePushNotification
import app.notify.MeasurePushNotification
import app.notify.WeatherNotification
import app.notify.WeatherNotification2
import app.push.NotificationHelper
import com.health.sense.cache.CacheControl
import com.health.sense.data.ArticlesData
import com.health.sense.data.NewsData
import com.health.sense.network.news.entity.WeatherInfo
import com.health.sense.ui.weather.location.CityOrient
import com.health.sense.ui.weather.repository.WeatherRepository
import com.health.sense.network.entity.model.RemindTime
import com.health.sense.notify.item.BaseNotification
import com.health.sense.notify.model.PushSource
import com.health.sense.notify.model.PushType
import com.health.sense.utils.Logger
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.launch
import scope.AppScope
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * The app's notifications. [dispatch] (also reached as [handlePush] and [showPush]) decides on each trigger
 * ([PushSource]) what to post: a measure reminder whose open reminder time of day came within the last
 * [PUSH_INTERVAL] (once per type in that interval); otherwise, at most once per [PUSH_INTERVAL] after the last push
 * ([lastPushTime], which the retention push sets too), the weather ([postWeather]) or else an article not pushed before.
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
            if (postWeather(app, now)) return@launch
            val articles = ArticlesData.loadPushArticles() ?: return@launch
            lastPushTime = System.currentTimeMillis()
            post(app, PushType.Science, ArticlePushNotification(app, articles))
        }
    }

    /**
     * The weather with the first two news, once a day before noon ([WeatherNotification2]) and once a day after
     * ([WeatherNotification], with the coming days); false when it was posted already or there is no weather or news.
     */
    private suspend fun postWeather(app: Application, now: Long): Boolean {
        val morning = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12
        val key = "${lastPushKey}_${PushType.Weather.name}_$morning"
        if (TimeUtils.isToday(SpStore.getLong(key, true))) return false
        val days = ArrayList<WeatherInfo>()
        val repository = WeatherRepository()
        repository.fetchWeather(days, ArrayList())
        val weather = repository.cachedWeather() ?: return false
        val news = NewsData.fetchNews(NewsData.NewsType.FEED, null)?.items.orEmpty().mapNotNull { it.info }
        if (news.size < 2 || days.size < 4) return false
        news.take(2).filter { !it.imgUrl.isNullOrEmpty() }.forEach {
            runCatching { it.imageBmp = WeakReference(Glide.with(app).asBitmap().load(it.imgUrl).submit().get()) }
        }
        lastPushTime = now
        SpStore.putLong(now, key, true)
        val city = CityOrient.getCityName()
        post(app, PushType.Weather, if (morning) WeatherNotification2(app, weather, city, news[0], news[1])
            else WeatherNotification(app, weather, city, days, news[0], news[1]))
        return true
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
