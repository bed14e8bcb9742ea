/*
 * Builds a weather notification that combines the current weather, a four-day forecast and two
 * news items. The large layouts bind both news slots and the forecast. The heads-up view shows
 * only the first news item, and the fallback view shows the first news item with the current icon,
 * temperature and city. Each news slot gets its own click PendingIntent carrying that item's id,
 * made with an id just above PushType.Weather.notifyId, while buildExtras itself is empty.
 */
package app.notify

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.actions.StringDecoder
import app.common.BitmapUtils
import com.health.sense.network.news.entity.NewsInfo
import com.health.sense.network.news.entity.WeatherInfo
import com.health.sense.notify.item.BaseNotification
import com.health.sense.notify.model.PushType
import com.healthapplines.healthsense.bloodpressure.R
import util.DensityUtils

/**
 * forecasts must hold at least four entries, because bindForecast reads indexes 0 to 3 and runs in
 * both the compact and content views.
 */
class WeatherNotification(
    val context: Context,
    val weather: WeatherInfo,
    val cityName: String,
    val forecasts: ArrayList<WeatherInfo>,
    val news1: NewsInfo,
    val news2: NewsInfo,
) : BaseNotification(context) {

    /**
     * Both large layouts, the compact _31 one and the content one, bind the same news sizes (6 dp
     * padding, 6 dp icon, a 99x62 dp target) and then the forecast.
     */
    override fun buildCompactViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_evening_normal_31).apply {
            bindNews1(
                this,
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(99f),
                DensityUtils.dpToPx(62f)
            )
            bindNews2(
                this,
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(99f),
                DensityUtils.dpToPx(62f)
            )
            bindForecast(this)
        }
    }

    /**
     * Uses a 94x64 dp target with zero padding and icon size, narrower than the 99 dp used by the
     * large layouts.
     */
    override fun buildFallbackViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_small).apply {
            bindNews1(
                this,
                0,
                0,
                DensityUtils.dpToPx(94f),
                DensityUtils.dpToPx(64f)
            )
            val resId = weather.resId
            // A resId of 0 means no icon is set, which leaves iv_weather as the layout defines it.
            if (resId != 0) {
                setImageViewResource(
                    R.id.iv_weather,
                    resId
                )
            }
            setTextViewText(R.id.tv_weather, weather.main?.getTempDes() + WeatherInfo.unit)
            setTextViewText(R.id.tv_city, cityName)
        }
    }

    override fun buildExtras(): Bundle {
        return Bundle()
    }

    /**
     * The heads-up view binds only news1, with a 76x48 dp image target.
     */
    override fun buildHeadsUpViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_head).apply {
            bindNews1(
                this,
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(76f),
                DensityUtils.dpToPx(48f)
            )
        }
    }

    override fun buildContentViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_weather_evening_normal).apply {
            bindNews1(
                this,
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(99f),
                DensityUtils.dpToPx(62f)
            )
            bindNews2(
                this,
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(6f),
                DensityUtils.dpToPx(99f),
                DensityUtils.dpToPx(62f)
            )
            bindForecast(this)
        }
    }

    /**
     * Binds the first news slot's title, media badge and image, then its click action; bindNews2
     * does the same on the views whose ids end in 1.
     */
    fun bindNews1(
        remoteViews: RemoteViews,
        iconPaddingPx: Int,
        iconSizeHeightPx: Int,
        imgBgWidthPx: Int,
        imgBgHeightPx: Int,
    ) {
        remoteViews.setTextViewText(R.id.tv_title, news1.title)
        // GONE, unlike INVISIBLE, frees the badge's space when the item has no media.
        remoteViews.setViewVisibility(R.id.iv_media, if (news1.isHasMedia) View.VISIBLE else View.GONE)
        val bitmap: Bitmap? = news1.imageBmp?.get()
        // A missing or recycled bitmap leaves iv_image untouched, while the title, badge and click
        // action are still bound.
        if (bitmap != null && !bitmap.isRecycled) {
            val dst: Bitmap? = BitmapUtils.centerCropRounded(
                bitmap,
                imgBgWidthPx,
                imgBgHeightPx,
                iconPaddingPx,
                iconSizeHeightPx
            )
            remoteViews.setImageViewBitmap(R.id.iv_image, dst)
        }

        // A fresh Bundle for each slot holds only that item's newsId as text, under a key that
        // StringDecoder produces at call time.
        val extra1 = Bundle()
        extra1.putString(StringDecoder.decode("", ""), news1.newsId.toString())
        // Offset +1 here and +2 in bindNews2 keep apart the ids that the two slots pass to
        // getContentIntent.
        val pendingIntent1: PendingIntent = getContentIntent(
            context,
            PushType.Weather,
            PushType.Weather.notifyId + 1,
            extra1
        )
        remoteViews.setOnClickPendingIntent(R.id.ll_news1, pendingIntent1)
    }

    /**
     * Follows the same steps as bindNews1 but on tv_title1, iv_media1, iv_image1 and ll_news2,
     * with id offset +2.
     */
    fun bindNews2(
        remoteViews: RemoteViews,
        iconPaddingPx: Int,
        iconSizeHeightPx: Int,
        imgBgWidthPx: Int,
        imgBgHeightPx: Int,
    ) {
        remoteViews.setTextViewText(R.id.tv_title1, news2.title)
        remoteViews.setViewVisibility(R.id.iv_media1, if (news2.isHasMedia) View.VISIBLE else View.GONE)
        val bitmap: Bitmap? = news2.imageBmp?.get()
        if (bitmap != null && !bitmap.isRecycled) {
            val dst: Bitmap? = BitmapUtils.centerCropRounded(
                bitmap,
                imgBgWidthPx,
                imgBgHeightPx,
                iconPaddingPx,
                iconSizeHeightPx
            )
            remoteViews.setImageViewBitmap(R.id.iv_image1, dst)
        }

        val extra2 = Bundle()
        extra2.putString(StringDecoder.decode("", ""), news2.newsId.toString())
        val pendingIntent2: PendingIntent = getContentIntent(
            context,
            PushType.Weather,
            PushType.Weather.notifyId + 2,
            extra2
        )
        remoteViews.setOnClickPendingIntent(R.id.ll_news2, pendingIntent2)
    }

    /**
     * Fills four fixed forecast columns from forecasts[0] through forecasts[3]. A list shorter
     * than four throws IndexOutOfBoundsException before the remaining columns are set, and entries
     * past the fourth are ignored.
     */
    fun bindForecast(remoteViews: RemoteViews) {
        // First day
        val info1: WeatherInfo = forecasts[0]
        remoteViews.setTextViewText(R.id.tv_present_time, info1.showWeekDay)
        remoteViews.setImageViewResource(
            R.id.img_present,
            info1.resIdForNotNight
        )
        remoteViews.setTextViewText(
            R.id.tv_present_temperature,
            info1.tempStr
        )

        // Second day
        val info2: WeatherInfo = forecasts[1]
        remoteViews.setTextViewText(R.id.tv_time_next1, info2.showWeekDay)
        remoteViews.setImageViewResource(R.id.img_next1, info2.resIdForNotNight)
        remoteViews.setTextViewText(R.id.tv_next1_temperature, info2.tempStr)

        // Third day
        val info3: WeatherInfo = forecasts[2]
        remoteViews.setTextViewText(R.id.tv_time_next2, info3.showWeekDay)
        remoteViews.setImageViewResource(R.id.img_next2, info3.resIdForNotNight)
        remoteViews.setTextViewText(R.id.tv_next2_temperature, info3.tempStr)

        // Fourth day
        val info4: WeatherInfo = forecasts[3]
        remoteViews.setTextViewText(R.id.tv_time_next3, info4.showWeekDay)
        remoteViews.setImageViewResource(R.id.img_next3, info4.resIdForNotNight)
        remoteViews.setTextViewText(R.id.tv_next3_temperature, info4.tempStr)
    }
}
