/*
 * Builds custom-layout notifications from RemoteViews supplied by subclasses, which implement the
 * five abstract build methods. buildNotification picks collapsed, expanded and heads-up views by
 * API level and ROM. It sets a tap intent to SplashActivity carrying the Gson-serialized PushType
 * and, for certain notify IDs, hands the builder to CustomApp.onNotificationBuilt. It returns the
 * extras bundle together with the built Notification. That bundle is the one getContentIntent adds
 * the serialized type to. buildWithDefaults is a shortcut that always builds a dismissible
 * notification.
 */
package com.health.sense.notify.item

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.health.sense.CTX
import com.health.sense.CustomApp
import com.health.sense.notify.model.PushType
import com.health.sense.ui.splash.SplashActivity
import com.health.sense.utils.Logger
import com.healthapplines.healthsense.bloodpressure.R
import app.actions.StringDecoder
import java.util.Locale
import com.blankj.utilcode.util.RomUtils
import com.google.gson.Gson

abstract class BaseNotification(private val context: Context) {

    companion object {
        fun buildWithDefaults(notification: BaseNotification, type: PushType): Pair<Bundle, Notification> {
            return notification.buildNotification(
                pushType = type,
                dismissible = true,
                channelId = StringDecoder.decode("", "")
            )
        }

        fun getContentIntent(context: Context, type: PushType, requestCode: Int, bundle: Bundle?): PendingIntent {
            val intent = Intent(context, SplashActivity::class.java)
            // A null bundle gets a fresh one; a non-null bundle is modified in place, so the
            // caller's bundle also gains the serialized type.
            val bundleData = bundle ?: Bundle()
            bundleData.putString(StringDecoder.decode("", ""), Gson().toJson(type))
            Logger.logInfo("getContentIntent $bundleData", StringDecoder.decode("", ""))
            intent.putExtras(bundleData)
            val pendingIntent: PendingIntent
            // Seconds since epoch plus requestCode: at 1,700,000,000 s with requestCode 3 this
            // gives 1,700,000,003. Different codes keep separate PendingIntents, so a later
            // notification does not overwrite an earlier one's extras.
            val uniqueCode = (System.currentTimeMillis() / 1000).toInt() + requestCode
            // From Android 12 on, only the immutability flag is passed. Below 12,
            // FLAG_UPDATE_CURRENT replaces the extras if a matching PendingIntent already exists.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    uniqueCode,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    uniqueCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            return pendingIntent
        }
    }

    abstract fun buildContentViews(): RemoteViews
    abstract fun buildFallbackViews(): RemoteViews
    abstract fun buildCompactViews(): RemoteViews
    abstract fun buildHeadsUpViews(): RemoteViews
    abstract fun buildExtras(): Bundle

    /**
     * Notify IDs for which buildNotification calls onNotificationBuilt; built once per instance on
     * first use.
     */
    private val hangMap by lazy {
        arrayListOf(
            PushType.MeasureSugar.notifyId,
            PushType.MeasurePressure.notifyId,
            PushType.MeasureHearRate.notifyId,
            PushType.Weather.notifyId
        )
    }

    fun buildNotification(
        pushType: PushType,
        dismissible: Boolean,
        channelId: String
    ): Pair<Bundle, Notification> {
        val normalViews = buildContentViews()
        // On non-Xiaomi devices, Android 12+ uses the compact views and Android 10–11 reuses the
        // content views. Xiaomi devices and anything below Android 10 use the fallback views.
        val compatViews: RemoteViews = if (!RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                buildCompactViews()
            } else { normalViews }
        } else { buildFallbackViews() }

        // API 31+ heads-up views
        val headsUpViews: RemoteViews? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) buildHeadsUpViews() else null

        val bundle = buildExtras()

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setPriority(NotificationCompat.PRIORITY_MAX)
        notificationBuilder.setSmallIcon(R.drawable.hm)
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.c5))
        notificationBuilder.setAutoCancel(dismissible)
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL)

        val titleText = CTX.getApp().getString(R.string.app_name)
        notificationBuilder.setContentText(titleText)
        // A non-dismissible notification is both ongoing and not auto-cancelled on tap.
        notificationBuilder.setOngoing(!dismissible)
        // The millisecond group key puts each notification in its own group, so the system does
        // not bundle them together.
        notificationBuilder.setGroup("item_" + System.currentTimeMillis())

        // Set custom views for API 31+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && headsUpViews != null) {
            notificationBuilder.setCustomHeadsUpContentView(headsUpViews)
            notificationBuilder.setCustomContentView(headsUpViews)
            notificationBuilder.setCustomBigContentView(compatViews)
        } else {
            notificationBuilder.setCustomContentView(compatViews)
            notificationBuilder.setCustomBigContentView(normalViews)
        }

        notificationBuilder.setContentIntent(getContentIntent(context, pushType, pushType.notifyId, bundle))

        if (hangMap.indexOf(pushType.notifyId) != -1) {
            val intent = Intent()
            // The request code is notifyId times 100, so notifyId 5 gives 500.
            val order = PendingIntent.getActivity(context, (pushType.notifyId * 100), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            CustomApp.getInstance().onNotificationBuilt(notificationBuilder, order!!)
        }
        return Pair(bundle, notificationBuilder.build())
    }
}
