/*
 * Shows a water reminder. Only the fallback layout gets its text from textResId; the other three
 * layouts are shown as defined, and the extras are empty.
 */
package app.notify

import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews
import com.health.sense.notify.item.BaseNotification
import com.healthapplines.healthsense.bloodpressure.R

class WaterNotification(
    val context: Application,
    val textResId: Int,
) : BaseNotification(context) {

    override fun buildCompactViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_normal_31)
    }

    /**
     * textResId must name a string resource, because getString throws Resources.NotFoundException
     * for an id it cannot resolve.
     */
    override fun buildFallbackViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_small).apply {
            setTextViewText(R.id.tv_title, context.getString(textResId))
        }
    }

    override fun buildExtras(): Bundle {
        return Bundle()
    }

    override fun buildHeadsUpViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_head)
    }

    override fun buildContentViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_water_normal)
    }
}
