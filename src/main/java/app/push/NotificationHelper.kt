/*
 * Decides whether the app may post notifications, creates a notification channel on Android O and
 * later, and asks for notification permission. areNotificationsAllowed needs both app-level
 * enablement and no channel muted to IMPORTANCE_NONE. ensureChannel creates a channel only when
 * the id is not yet registered, and returns the manager it used. On SDK 33 and later,
 * requestNotificationPermission goes through XXPermissions until a flag saved in SpStore is true.
 * After that, and on older SDKs, it starts an activity built from decoded strings.
 */
package app.push

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

import app.actions.StringDecoder
import app.common.SpStore

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object NotificationHelper {
fun areNotificationsAllowed(context: Context): Boolean {
    val compat = NotificationManagerCompat.from(context)
    if (!compat.areNotificationsEnabled()) return false
    val channels = compat.notificationChannels
    // With no channels at all, none returns true, so app-level enablement alone decides the
    // result.
    return channels.none { it.importance == NotificationManager.IMPORTANCE_NONE }
}

@RequiresApi(Build.VERSION_CODES.O)
fun ensureChannel(
    context: Context,
    channelId: String,
    channelName: String,
    channelImportance: Int,
    silent: Boolean,
    enableFlash: Boolean,
    showBadge: Boolean,
): NotificationManager {
    // The manager comes from the decoded service name, and the class-based lookup is used when
    // that returns null.
    val nm = (context.getSystemService(StringDecoder.decode("", "")) ?: context.getSystemService(NotificationManager::class.java)) as NotificationManager
    // A failed lookup counts as a missing channel, so creation is tried.
    val existing = try {
        nm.getNotificationChannel(channelId)
    } catch (e: Exception) {
        null
    }
    // An existing channel is left unchanged, so new name, importance or flag values never reach an
    // id that is already registered.
    if (existing == null) {
        val channel = NotificationChannel(channelId, channelName, channelImportance).apply {
            // Silent turns off only vibration and sound; lights and badge still follow their own
            // flags.
            if (silent) {
                enableVibration(false)
                setSound(null, null)
            }
            enableLights(enableFlash)
            setShowBadge(showBadge)
        }
        nm.createNotificationChannel(channel)
    }
    return nm
}

fun requestNotificationPermission(activity: Activity, onGranted: (() -> Unit)?) {

    if (Build.VERSION.SDK_INT >= 33) {
        // The flag defaults to false, so the runtime request is shown until a denial stores true.
        if (!SpStore.getBoolean(StringDecoder.decode("", ""), false)) {
            XXPermissions.with(activity).permission(StringDecoder.decode("", ""))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        onGranted?.invoke()
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        // The stored value is the callback's never argument, so a plain denial
                        // writes false and the next call asks again.
                        SpStore.putBooleanDefault(StringDecoder.decode("", ""), never)
                    }
                })

            // Returning here keeps the permission path from also launching the intent below.
            return
        }
    }

    val intent = Intent()
    intent.action = StringDecoder.decode("", "");

    intent.putExtra(StringDecoder.decode("", ""), activity.packageName);
    // FLAG_ACTIVITY_NEW_TASK starts the target in its own task.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;


    activity.startActivity(intent)
}
}
