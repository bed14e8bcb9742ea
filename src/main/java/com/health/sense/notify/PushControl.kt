package com.health.sense.notify

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import android.view.View.MeasureSpec
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import app.actions.StringDecoder
import app.chart.model.BarChartData
import app.chart.model.BarData
import app.common.DateUtils
import app.common.SpStore
import app.notify.ArticlePushNotification
import app.notify.BmiPushNotification
import app.notify.DailyPushNotification
import app.notify.MeasurePushNotification
import app.notify.NewsHotPushNotification
import app.notify.NewsPushNotification
import app.notify.RecipeNotification
import app.notify.StepNotification
import app.notify.UpdateNotification
import app.notify.WaterNotification
import app.ratechart.BarChartData as RateChartData
import app.ratechart.BarData as RateBarData
import app.notify.WeatherNotification
import app.notify.MorningWeatherNotification
import app.push.NotificationHelper
import com.health.sense.cache.CacheControl
import com.health.sense.data.ArticlesData
import com.health.sense.data.BmiData
import com.health.sense.data.NewsData
import com.health.sense.data.RateData
import com.health.sense.data.RecipeData
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.NewsPushEntity
import com.health.sense.network.news.entity.NewsInfo
import com.health.sense.network.news.entity.WeatherInfo
import com.health.sense.ui.weather.location.CityOrient
import com.health.sense.ui.weather.repository.WeatherRepository
import com.health.sense.network.entity.model.RemindTime
import com.health.sense.notify.item.BaseNotification
import com.health.sense.notify.model.PushSource
import com.health.sense.notify.model.PushType
import com.health.sense.ui.pressure.record.widget.BarChartView
import com.health.sense.ui.rate.record.widget.BarChartView as RateChartView
import com.health.sense.update.VersionManager
import com.health.sense.utils.Logger
import com.healthapplines.healthsense.bloodpressure.R
import json.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scope.AppScope
import util.DensityUtils
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's notifications. [dispatch] (also reached as [handlePush] and [showPush]) decides on each trigger
 * ([PushSource]) what to post: a measure or water reminder whose open reminder time of day came within the last
 * [PUSH_INTERVAL] (once per type in that interval); otherwise, at most once per [PUSH_INTERVAL] after the last push
 * ([lastPushTime], which the retention push sets too), the weather ([postWeather]) or else the next of [nextPush].
 */
object PushControl {

    val pushTag: String = PushControl::class.java.simpleName

    const val PUSH_INTERVAL = 30 * 60 * 1000L

    private val lastPushKey = PushControl.javaClass.simpleName.plus("_last_push_time")

    /** True while a launched push is choosing and posting its notification. */
    private val pushing = AtomicBoolean(false)

    var lastPushTime: Long
        get() = SpStore.getLong(lastPushKey, true)
        set(value) = SpStore.putLong(value, lastPushKey, true)

    /** The notification manager, with the channel that [BaseNotification.buildWithDefaults] posts to. */
    @JvmStatic
    fun createNotificationManager(context: Context): NotificationManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationHelper.ensureChannel(context, StringDecoder.decode("", ""), context.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_HIGH, false, false, true)
    } else context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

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
            PushType.Water to CacheControl.waterTimes,
        ).firstOrNull { (type, times) ->
            times.any { it.isOpen && isDue(it, now) } && now - lastTime(type) >= PUSH_INTERVAL
        }?.first
        if (measure != null) {
            post(app, measure, if (measure == PushType.Water) WaterNotification(app, R.string.home_water_drink)
                else MeasurePushNotification(app, now, measure, false))
            return
        }
        if (now - lastPushTime < PUSH_INTERVAL) return
        if (!pushing.compareAndSet(false, true)) return
        AppScope.launch {
            if (postWeather(app, now)) return@launch
            val (type, item) = nextPush(app) ?: return@launch
            lastPushTime = System.currentTimeMillis()
            post(app, type, item)
        }.invokeOnCompletion { pushing.set(false) }
    }

    /**
     * After the weather: the update that [VersionManager] holds, the day's report and today's steps (each once a day),
     * a news not pushed before, an article not pushed before, else BMI and a recipe in turn.
     */
    private suspend fun nextPush(app: Application): Pair<PushType, BaseNotification>? {
        val version = VersionManager.getVersion()?.info
        if (version != null && version.hasNewVersion() && notToday(PushType.Update)) {
            return PushType.Update to UpdateNotification(app, version)
        }
        dailyReport(app)?.let { return it }
        if (notToday(PushType.Step)) {
            val today = DateUtils.formatDate(StringDecoder.decode("", ""), Date())
            val steps = SQLDatabase.factory.getInstance().walkDao.queryStep(today).sumOf { it.step }
            return PushType.Step to StepNotification(app, steps)
        }
        news(app)?.let { return it }
        ArticlesData.loadPushArticles()?.let { return PushType.Science to ArticlePushNotification(app, it) }
        if (lastTime(PushType.Recipe) < lastTime(PushType.Bmi)) {
            RecipeData.loadRecipes(1)?.recipeList?.randomOrNull()?.let { recipe ->
                recipe.setImageBmp(loadImage(app, recipe.imgUrl))
                return PushType.Recipe to RecipeNotification(app, recipe)
            }
        }
        val bmi = BmiData.calculate(CacheControl.getWeight(), CacheControl.getHeight())
        return PushType.Bmi to BmiPushNotification(app, Math.round(bmi * 10) / 10f)
    }

    /** Today's pressure readings, else today's heart rates, as a picture of their record chart with its title. */
    private suspend fun dailyReport(app: Application): Pair<PushType, BaseNotification>? {
        if (!notToday(PushType.DailyReportPressure) || !notToday(PushType.DailyReportRate)) return null
        val start = DateUtils.startOfDay(System.currentTimeMillis())
        val db = SQLDatabase.factory.getInstance()
        val pressure = db.pressureDao.queryPressureByTime(start).reversed()
        val rates = db.heartRateDao.queryByTime(start).reversed()
        return withContext(Dispatchers.Main) {
            if (pressure.isNotEmpty()) BarChartView(app, null).let { chart ->
                PushType.DailyReportPressure to DailyPushNotification(app, picture(chart) {
                    chart.setData(BarChartData(ArrayList(pressure.map { BarData(it.systolic, it.diastole, it.addTime, false) }),
                        pressure.maxOf { it.systolic }, pressure.minOf { it.diastole }))
                }, R.string.sense_33)
            } else if (rates.isNotEmpty()) RateChartView(app, null).let { chart ->
                PushType.DailyReportRate to DailyPushNotification(app, picture(chart) {
                    chart.setData(RateChartData(rates.maxOf { it.bpm }, rates.minOf { it.bpm }, ArrayList(rates.map {
                        RateBarData(it.cid, it.bpm, RateData.Status.of(it.status), RateData.StatusResult.of(it.bpm), it.addTime, false)
                    })), false)
                }, R.string.sense_382)
            } else null
        }
    }

    /** [chart] laid out at a notification's width, given its data by [bind] once it has its size, and drawn. */
    private fun picture(chart: View, bind: () -> Unit): Bitmap {
        val width = DensityUtils.dpToPx(330f)
        val height = DensityUtils.dpToPx(180f)
        repeat(2) {
            chart.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            chart.layout(0, 0, width, height)
            if (it == 0) bind()
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { chart.draw(Canvas(it)) }
    }

    /**
     * The news feed's news not pushed yet, as [newsPushDao][com.health.sense.dp.table.NewsPushDao] records them (a
     * commented one is hot news).
     */
    private suspend fun news(app: Application): Pair<PushType, BaseNotification>? {
        val dao = SQLDatabase.factory.getInstance().newsPushDao
        NewsData.fetchNews(NewsData.NewsType.FEED, null)?.items.orEmpty().mapNotNull { it.info }.forEach {
            val type = if (it.commentCount > 0) PushType.NewsHot else PushType.News
            if (dao.queryNewsEntity(it.newsId) == null) {
                dao.insertOrUpdate(NewsPushEntity(it.newsId, false, type.notifyId, GsonProvider.get().toJson(it), System.currentTimeMillis()))
            }
        }
        val entity = (dao.queryNewsEntity(PushType.NewsHot.notifyId) + dao.queryNewsEntity(PushType.News.notifyId))
            .firstOrNull() ?: return null
        dao.insertOrUpdate(entity.apply { isPushed = true })
        val news = GsonProvider.get().fromJson(entity.newsContent, NewsInfo::class.java).also { it.imageBmp = loadImage(app, it.imgUrl) }
        return if (entity.pushType == PushType.NewsHot.notifyId) PushType.NewsHot to NewsHotPushNotification(app, news)
            else PushType.News to NewsPushNotification(app, news)
    }

    /** The picture at [url] for a notification; null without an address or when it can't be loaded. */
    private fun loadImage(app: Application, url: String?): WeakReference<Bitmap>? = if (url.isNullOrEmpty()) null
        else runCatching { WeakReference(Glide.with(app).asBitmap().load(url).submit().get()) }.getOrNull()

    /** Where the time of [type]'s last push is kept. */
    private fun lastTimeKey(type: PushType) = "${lastPushKey}_${type.name}"

    private fun lastTime(type: PushType) = SpStore.getLong(lastTimeKey(type), true)

    private fun notToday(type: PushType) = !TimeUtils.isToday(lastTime(type))

    /**
     * The weather with the first two news, once a day before noon ([MorningWeatherNotification]) and once a day after
     * ([WeatherNotification], with the coming days); false when it was posted already or there is no weather or news.
     */
    private suspend fun postWeather(app: Application, now: Long): Boolean {
        val morning = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12
        val key = "${lastTimeKey(PushType.Weather)}_$morning"
        if (TimeUtils.isToday(SpStore.getLong(key, true))) return false
        val days = ArrayList<WeatherInfo>()
        val repository = WeatherRepository()
        repository.fetchWeather(days, ArrayList())
        val weather = repository.cachedWeather() ?: return false
        val news = NewsData.fetchNews(NewsData.NewsType.FEED, null)?.items.orEmpty().mapNotNull { it.info }
        if (news.size < 2 || days.size < 4) return false
        news.take(2).forEach { it.imageBmp = loadImage(app, it.imgUrl) }
        lastPushTime = now
        SpStore.putLong(now, key, true)
        val city = CityOrient.getCityName()
        post(app, PushType.Weather, if (morning) MorningWeatherNotification(app, weather, city, news[0], news[1])
            else WeatherNotification(app, weather, city, days, news[0], news[1]))
        return true
    }

    /** The reminder's time of day came today within the last [PUSH_INTERVAL]. */
    private fun isDue(remind: RemindTime, now: Long): Boolean = now - timeOfDay(remind, now).timeInMillis in 0 until PUSH_INTERVAL

    /** [remind]'s time of day (hour and minute) on the day of [now]. */
    @JvmStatic
    fun timeOfDay(remind: RemindTime, now: Long): Calendar {
        val at = Calendar.getInstance().apply { timeInMillis = remind.time }
        return Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, at.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, at.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    private fun post(app: Application, type: PushType, item: BaseNotification) {
        val (_, notification) = BaseNotification.buildWithDefaults(item, type)
        SpStore.putLong(System.currentTimeMillis(), lastTimeKey(type), true)
        createNotificationManager(app).notify(type.notifyId, notification)
        Logger.logInfo("posted ${type.name}", pushTag)
    }
}
