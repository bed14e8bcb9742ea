/*
 * Holds at most one pending retention payload, together with the push type last parsed from a
 * bundle. add reads a JSON string from the bundle, parses it into pushType through Gson, and drops
 * the payload when that type is Retain or RetainSplash. clear resets both values.
 * mNotificationManager is built once from the application context when the object is first used.
 */
package app.push

import app.actions.StringDecoder
import app.keys.TextHelper

import android.app.NotificationManager
import android.os.Bundle

import com.health.sense.CTX
import com.health.sense.notify.PushControl
import com.health.sense.notify.model.PushType
import com.health.sense.utils.Logger

import json.GsonProvider

import reflect.TypeTokenBase

object RetentionPush {

    var retentionData: Data? = null

    fun clear() {
        retentionData = null
        pushType = null
    }

    data class Data(val type: PushType, val intent: Bundle?) {
    }

    fun add(retention: Data) {
        val pushTypeStr: String? = retention.intent?.getString(StringDecoder.decode("", ""))
        if (pushTypeStr != null) {
            // pushType is written only when the string is present, so a bundle without it leaves
            // the earlier type in force.
            pushType = GsonProvider.get().fromJson<PushType>(
                pushTypeStr, object : TypeTokenBase<PushType>() {}.type
            )
        }
        // The last parsed push type is kept across calls
        if (pushType?.notifyId == PushType.Retain.notifyId) return
        if (pushType?.notifyId == PushType.RetainSplash.notifyId) return
        Logger.logInfo(TextHelper.concatStrings("retention add ", retention.type.name), StringDecoder.decode("", ""))
        // A later accepted payload replaces the earlier one.
        retentionData = retention
    }

    var pushType: PushType? = null
    val mNotificationManager: NotificationManager =
        PushControl.createNotificationManager(CTX.getApplication())
}
