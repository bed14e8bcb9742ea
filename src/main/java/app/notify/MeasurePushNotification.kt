/*
 * Builds reminders to take a measurement. bindMeasureContent picks the title and icon from
 * pushType and prints the timestamp. The normal and _31 layouts also get a tv_later button that
 * bindLaterClick wires to a PendingIntent starting NotifyService with the matching "later" action,
 * and whether that button is shown depends on showLater. The heads-up and fallback layouts carry
 * only the content, and buildExtras returns an empty Bundle.
 */
package app.notify

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.actions.StringDecoder
import app.common.DateUtils
import com.health.sense.notify.NotifyService
import com.health.sense.notify.item.BaseNotification
import com.health.sense.notify.model.PushType
import com.healthapplines.healthsense.bloodpressure.R

class MeasurePushNotification(
    val context: Application,
    val timestamp: Long,
    val pushType: PushType,
    val showLater: Boolean,
) : BaseNotification(context) {


    override fun buildHeadsUpViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_measure_head)
        bindMeasureContent(views)
        return views
    }

    override fun buildContentViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_measure_normal)
        bindMeasureContent(views)
        bindLaterClick(views)
        views.setViewVisibility(R.id.tv_later, if (showLater) View.GONE else View.VISIBLE)
        return views
    }

    override fun buildFallbackViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_measure_small)
        bindMeasureContent(views)
        return views
    }

    override fun buildCompactViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.notify_measure_normal_31)
        bindMeasureContent(views)
        bindLaterClick(views)
        views.setViewVisibility(R.id.tv_later, if (showLater) View.GONE else View.VISIBLE)
        return views
    }

    override fun buildExtras(): Bundle {
        return Bundle()
    }

    fun bindLaterClick(views: RemoteViews) {
        // Matching is by notifyId. Every type other than pressure or heart rate, including
        // unrelated push types, falls through to blood sugar. The enum ordinal is what gets sent,
        // so reordering the Action entries changes the value NotifyService receives.
        val action = when {
            pushType.notifyId == PushType.MeasurePressure.notifyId -> NotifyService.Companion.Action.LaterPressure.ordinal
            pushType.notifyId == PushType.MeasureHearRate.notifyId -> NotifyService.Companion.Action.LaterHeartRate.ordinal
            else -> NotifyService.Companion.Action.LaterBloodSugar.ordinal
        }

        val intent = Intent(context, NotifyService::class.java).apply {
            putExtra(StringDecoder.decode("", ""), action)
        }
        // The request code is the current time in whole seconds, so 5,999 ms gives 5. Buttons
        // built in different seconds therefore get different request codes.
        val requestCode = (System.currentTimeMillis() / 1000).toInt()
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there. Older versions use FLAG_UPDATE_CURRENT, which replaces the extras of a matching
        // existing PendingIntent.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        views.setOnClickPendingIntent(
            R.id.tv_later,
            PendingIntent.getService(context, requestCode, intent, flags)
        )
    }

    fun bindMeasureContent(views: RemoteViews) {
        // Here the type is matched by equality on pushType itself, not on notifyId as in
        // bindLaterClick. Any type other than heart rate or pressure gets the blood sugar text and
        // icon. The title is the sense_381 template filled with the measurement's name string.
        when (pushType) {
            PushType.MeasureHearRate -> {
                views.setTextViewText(R.id.tv_title, context.getString(R.string.sense_381, context.getString(R.string.sense_382)))
                views.setImageViewResource(R.id.iv_icon, R.drawable.hs_heart_rate)
            }
            PushType.MeasurePressure -> {
                views.setTextViewText(R.id.tv_title, context.getString(R.string.sense_381, context.getString(R.string.sense_33)))
                views.setImageViewResource(R.id.iv_icon, R.drawable.hs_blood_pressure)
            }
            else -> {
                views.setTextViewText(R.id.tv_title, context.getString(R.string.sense_381, context.getString(R.string.sense_35)))
                views.setImageViewResource(R.id.iv_icon, R.drawable.hs_blood_sugar)
            }
        }

        // The time shown is the timestamp given to the constructor, not the current time,
        // formatted with a pattern returned by StringDecoder.
        views.setTextViewText(
            R.id.tv_time,
            DateUtils.formatEpoch(timestamp, StringDecoder.decode("", ""))
        )
    }
}
