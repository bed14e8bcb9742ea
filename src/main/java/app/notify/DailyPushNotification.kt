/*
 * Builds daily push views in two kinds. The head and 64 layouts show only the current month and
 * day via setDateText, while the normal and _31 layouts show the supplied bitmap and a title
 * string via bindDailyImage. bitmap and titleResId are read only on the bindDailyImage path, and
 * buildExtras returns an empty Bundle.
 */
package app.notify

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.actions.StringDecoder
import app.common.DateUtils
import com.health.sense.notify.item.BaseNotification
import com.healthapplines.healthsense.bloodpressure.R

class DailyPushNotification(
    application: Application,
    val bitmap: Bitmap?,
    val titleResId: Int,
) : BaseNotification(application) {

    val context: Context = application

    override fun buildHeadsUpViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_daily_head)
        setDateText(views)
        return views
    }

    override fun buildContentViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_daily_normal)
        bindDailyImage(views)
        return views
    }

    override fun buildFallbackViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_daily_64)
        setDateText(views)
        return views
    }

    override fun buildCompactViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_daily_normal_31)
        bindDailyImage(views)
        return views
    }

    override fun buildExtras(): Bundle {
        return Bundle()
    }

    fun bindDailyImage(views: RemoteViews) {
        val dailyBitmap = bitmap
        // With no bitmap, iv_daily is left untouched and tv_no_data_tip is shown instead. With
        // one, the bitmap is set and the tip is hidden.
        if (dailyBitmap != null) {
            views.setInt(R.id.iv_daily, StringDecoder.decode("", ""), 0)
            views.setImageViewBitmap(R.id.iv_daily, dailyBitmap)
        }
        views.setViewVisibility(
            R.id.tv_no_data_tip,
            if (dailyBitmap != null) View.GONE else View.VISIBLE
        )
        // titleResId must name a string resource; getString throws Resources.NotFoundException
        // otherwise.
        views.setTextViewText(R.id.tv_watch, context.getString(titleResId))
    }

    companion object {
        /**
         * Static, so it needs no instance. The date is read from System.currentTimeMillis() each
         * time views are built, so a rebuild shows the date current at that moment.
         */
        @JvmStatic
        fun setDateText(views: RemoteViews) {
            // The formatted current date is split into its month and day parts
            val dateList = DateFormatter.format("", "", DateUtils, System.currentTimeMillis())
                .split(StringDecoder.decode("", ""))
            // The split must yield at least two parts; with fewer, dateList[1] throws
            // IndexOutOfBoundsException, and any parts after the second are ignored.
            views.setTextViewText(R.id.tv_month, dateList[0])
            views.setTextViewText(R.id.tv_day, dateList[1])
        }
    }
}
