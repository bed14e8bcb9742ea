/*
 * Builds the RemoteViews of the morning weather notification, which shows news beside the weather.
 * Each layout binds the first news item, and most also bind the second item and the weather. Each
 * news row gets its own tap intent. News images are center-cropped and rounded to a size given per
 * layout in dp and converted to pixels.
 */
package app.notify

import android.content.Context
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

class MorningWeatherNotification(val context: Context, val weatherInfo: WeatherInfo, val city: String, val newsOne: NewsInfo, val newsTwo: NewsInfo):BaseNotification(context) {
    override fun buildCompactViews(): RemoteViews {
        val rv =
            RemoteViews(context.packageName, R.layout.notify_weather_morning_normal_31)
        // The compact and content views use the same 99x62 dp image with 6 dp offsets and differ
        // only in their layout resource.
        bindNewsOne(rv, DensityUtils.dp(6f), DensityUtils.dp(6f), DensityUtils.dp(99f), DensityUtils.dp(62f))
        bindNewsTwo(rv, DensityUtils.dp(6f), DensityUtils.dp(6f), DensityUtils.dp(99f), DensityUtils.dp(62f))
        bindWeather(rv)
        return rv
    }

    override fun buildFallbackViews(): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.notify_weather_small)
        // The small fallback drops the second news item and places its image with no offsets at
        // 94x64 dp.
        bindNewsOne(rv, 0, 0, DensityUtils.dp(94f), DensityUtils.dp(64f))
        bindWeather(rv);
        return rv
    }

    /**
     * No extras are added, so the returned bundle is empty.
     */
    override fun buildExtras(): Bundle {
        val bundle = Bundle()
        return bundle
    }

    override fun buildHeadsUpViews(): RemoteViews {
        val rv =
            RemoteViews(context.packageName, R.layout.notify_weather_head)
        // The heads-up view shows only the first news item, at 76x48 dp, with no weather or city.
        bindNewsOne(rv, DensityUtils.dp(6f), DensityUtils.dp(6f), DensityUtils.dp(76f), DensityUtils.dp(48f))
        return rv
    }

    override fun buildContentViews(): RemoteViews {
        val rv =
            RemoteViews(context.packageName, R.layout.notify_weather_morning_normal)
        bindNewsOne(rv, DensityUtils.dp(6f), DensityUtils.dp(6f), DensityUtils.dp(99f), DensityUtils.dp(62f))
        bindNewsTwo(rv, DensityUtils.dp(6f), DensityUtils.dp(6f), DensityUtils.dp(99f), DensityUtils.dp(62f))
        bindWeather(rv)
        return rv
    }

    fun bindNewsOne(rv: RemoteViews, marginStart: Int, marginTop: Int, width: Int, height: Int) {

        rv.setTextViewText(R.id.tv_title, newsOne.title)
        rv.setViewVisibility(R.id.iv_media, if (newsOne.isHasMedia) {
            View.VISIBLE
        } else {
            View.GONE
        })
        // A missing or recycled bitmap is skipped, which leaves the layout's own image in place.
        val bitmap = newsOne.imageBmp?.get()
        if (bitmap != null && !bitmap.isRecycled) {
            val cropBitmap = BitmapUtils.centerCropRounded(bitmap, width, height, marginStart, marginTop)
            rv.setImageViewBitmap(R.id.iv_image, cropBitmap)
        }
        val bundle = Bundle()
        // The click bundle carries this item's news id as a string.
        bundle.putString(StringDecoder.decode("", ""), "${newsOne.newsId}")
        // The first row passes notifyId + 1 and the second row passes notifyId + 2, so the two
        // rows build their tap intents with different ids.
        rv.setOnClickPendingIntent(
            R.id.ll_news1,
            getContentIntent(
                context,
                PushType.Weather,
                PushType.Weather.notifyId + 1,
                bundle
            )
        )
    }

    fun bindNewsTwo(rv: RemoteViews, marginStart: Int, marginTop: Int, width: Int, height: Int) {
        rv.setTextViewText(R.id.tv_title1, newsTwo.title)
        rv.setViewVisibility(R.id.iv_media1, if (newsTwo.isHasMedia) {
            View.VISIBLE
        } else {
            View.GONE
        })
        val bitmap = newsTwo.imageBmp?.get()
        if (bitmap != null && !bitmap.isRecycled) {
            val cropBitmap = BitmapUtils.centerCropRounded(bitmap, width, height, marginStart, marginTop)
            rv.setImageViewBitmap(R.id.iv_image1, cropBitmap)
        }
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("", ""), "${newsTwo.newsId}")
        rv.setOnClickPendingIntent(
            R.id.ll_news2,
            getContentIntent(
                context,
                PushType.Weather,
                PushType.Weather.notifyId + 2,
                bundle
            )
        )
    }


    fun bindWeather(rv: RemoteViews) {
        // A resId of 0 means there is no icon, and the layout's image is left as it is.
        if (weatherInfo.resId != 0) {
            rv.setImageViewResource(R.id.iv_weather, weatherInfo.resId)
        }
        // The temperature text is main's description joined directly to WeatherInfo.unit, with no
        // space between them.
        rv.setTextViewText(R.id.tv_weather, ("${weatherInfo.main?.getTempDes()}${WeatherInfo.unit}"))
        rv.setTextViewText(R.id.tv_city, city)
    }
}
