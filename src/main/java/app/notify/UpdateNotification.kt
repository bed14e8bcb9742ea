/*
 * Announces an app update using four layouts with nothing bound into them. The only data it
 * carries is versionInfo, turned into a JSON string by the shared Gson instance and put into the
 * extras.
 */
package app.notify

import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.actions.StringDecoder
import com.health.sense.network.entity.resp.VersionInfo
import com.health.sense.notify.item.BaseNotification
import com.healthapplines.healthsense.bloodpressure.R
import json.GsonProvider

class UpdateNotification(
    val context: Context,
    val versionInfo: VersionInfo
) : BaseNotification(context) {

    override fun buildCompactViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_update_normal_31)
    }

    override fun buildFallbackViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_update_small)
    }

    /**
     * A new JSON string is built on each call, so later changes to versionInfo appear in the next
     * Bundle.
     */
    override fun buildExtras(): Bundle {
        return Bundle().apply {
            putString(
                StringDecoder.decode("", ""), GsonProvider.get().toJson(
                    versionInfo
                )
            )
        }
    }

    override fun buildHeadsUpViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_update_head)
    }

    override fun buildContentViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_update_normal)
    }
}
