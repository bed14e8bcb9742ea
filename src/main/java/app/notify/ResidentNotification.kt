/*
 * Builds a resident notification with three tappable rows: blood pressure, heart rate and blood
 * sugar. Every layout goes through bindClickActions, which attaches one PendingIntent per row.
 * Each row's extras start from buildExtras and then store that row's ArticlesType value. The three
 * intents are made with ids just above PushType.Resident.notifyId.
 */
package app.notify

import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import app.actions.StringDecoder
import com.health.sense.data.ArticlesType
import com.health.sense.notify.item.BaseNotification
import com.health.sense.notify.model.PushType
import com.healthapplines.healthsense.bloodpressure.R

class ResidentNotification(val context: Context) : BaseNotification(context) {
    /**
     * The compact, fallback and content views all use notify_resident_normal, and only the
     * heads-up view uses its own layout.
     */
    override fun buildCompactViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_resident_normal).apply {
            bindClickActions(this)
        }
    }

    override fun buildFallbackViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_resident_normal).apply {
            bindClickActions(this)
        }
    }

    override fun buildExtras(): Bundle {
        return Bundle().apply {
            putInt(StringDecoder.decode("", ""), ArticlesType.BloodPressure.value)
        }
    }

    override fun buildHeadsUpViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_resident_head).apply {
            bindClickActions(this)
        }
    }

    override fun buildContentViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.notify_resident_normal).apply {
            bindClickActions(this)
        }
    }

    /**
     * Calls buildExtras three times, so each row gets a fresh Bundle and a later putInt cannot
     * change an earlier row's extras.
     */
    fun bindClickActions(remoteViews: RemoteViews) {
        // blood pressure
        val extraPressure = buildExtras()
        extraPressure.putInt(StringDecoder.decode("", ""), ArticlesType.BloodPressure.value)
        // Offsets 1, 2 and 3 give the three rows distinct ids. Reusing one offset would pass the
        // same id to getContentIntent for two rows.
        val pressureId = PushType.Resident.notifyId + 1
        val pressureContentIntent = getContentIntent(context, PushType.Resident, pressureId, extraPressure)
        remoteViews.setOnClickPendingIntent(R.id.ll_pressure, pressureContentIntent)
        // blood pressure --

        // heart rate
        val extraHeartRate = buildExtras()
        extraHeartRate.putInt(StringDecoder.decode("", ""), ArticlesType.HeartRate.value)
        val heartRateId = PushType.Resident.notifyId + 2
        val heartRateIntent = getContentIntent(context, PushType.Resident, heartRateId, extraHeartRate)
        remoteViews.setOnClickPendingIntent(R.id.ll_heart_rate, heartRateIntent)
        // heart rate --

        // sugar
        val extraSugar = buildExtras()
        extraSugar.putInt(StringDecoder.decode("", ""), ArticlesType.BloodSugar.value)
        val sugarId = PushType.Resident.notifyId + 3
        val sugarPendingIntent = getContentIntent(context, PushType.Resident, sugarId, extraSugar)
        remoteViews.setOnClickPendingIntent(R.id.ll_sugar, sugarPendingIntent)
    }
}
