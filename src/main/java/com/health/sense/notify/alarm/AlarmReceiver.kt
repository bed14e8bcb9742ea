/*
 * Keeps a self-renewing reminder alarm chain. schedule finds the earliest upcoming time among
 * enabled reminders, caps it at PushControl.PUSH_INTERVAL from now, and arms one RTC_WAKEUP alarm
 * whose broadcast comes back to this receiver. The PendingIntent always uses request code 0 and
 * the same component intent, so each call replaces the pending alarm rather than adding another.
 * onReceive handles the alarm and then calls schedule again, which arms the next one.
 */
package com.health.sense.notify.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.health.sense.cache.CacheControl
import com.health.sense.CustomApp
import com.health.sense.notify.PushControl
import com.health.sense.notify.model.PushSource
import com.health.sense.utils.Logger
import app.actions.StringDecoder
import stack.ActivityStack
import java.util.Calendar

class AlarmReceiver: BroadcastReceiver() {

    companion object {
        /**
         * Sets the one alarm for the next open reminder time of day (measure and water reminders), or
         * [PushControl.PUSH_INTERVAL] from now, whichever comes first; each alarm sets the next.
         */
        @JvmStatic
        fun schedule(context: Context) {
            val now = System.currentTimeMillis()
            val reminders = CacheControl.pressureMeasureTimes + CacheControl.rateMeasureTimes +
                    CacheControl.sugarMeasureTimes + CacheControl.waterTimes
            // A reminder time at or before now moves one day ahead. With no open reminders the
            // result is Long.MAX_VALUE, so the push interval decides.
            val next = reminders.filter { it.isOpen }.minOfOrNull { remind ->
                PushControl.timeOfDay(remind, now).apply { if (timeInMillis <= now) add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
            } ?: Long.MAX_VALUE
            val at = minOf(next, now + PushControl.PUSH_INTERVAL)
            val operation = PendingIntent.getBroadcast(context, 0, Intent(context, AlarmReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Below Android 12 exact alarms are always used. From 12 on, without exact-alarm
            // permission, it falls back to an inexact alarm the system may defer.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || manager.canScheduleExactAlarms()) {
                manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, operation)
            } else {
                manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, operation)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        Logger.logInfo(StringDecoder.decode("", ""), PushControl.pushTag)
        CustomApp.logEvent(StringDecoder.decode("", ""))
        // While an activity is in the foreground no push is shown; tracking is enabled instead.
        if (ActivityStack.isForeground(true)) {
            CustomApp.getInstance().enableTracking()
        } else {
            PushControl.showPush(context, PushSource.ActionAlarm)
        }
        // Without this call the chain stops after this alarm.
        schedule(context)
    }
}
