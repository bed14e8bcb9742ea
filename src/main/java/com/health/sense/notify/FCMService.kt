/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message is logged and recorded as
 * events, then handed to PushControl as an FCM push. Each refreshed token is stored and passed on
 * to AppsFlyer.
 */
package com.health.sense.notify

import app.actions.StringDecoder
import app.common.DateUtils

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.health.sense.CTX
import com.health.sense.CustomApp
import com.health.sense.network.UserControl
import com.health.sense.notify.model.PushSource
import com.health.sense.track.EventReport
import com.health.sense.utils.Logger

class FCMService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Logger.logInfo("From: " + remoteMessage.from, StringDecoder.decode("", ""))
        CustomApp.recordEvent(StringDecoder.decode("", ""))

        EventReport.logEvent(StringDecoder.decode("", ""))
        if (DateUtils.isTopOfHour()){
            val sendTime = System.currentTimeMillis() - remoteMessage.sentTime

            // The delay since the sender's sentTime is reported in whole minutes, so 150000 ms
            // gives 2.5, which truncates to 2.
            EventReport.logEvent("${(sendTime.toFloat() / 1000 / 60).toInt()}")
        }

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Logger.logInfo("Message data payload: " + remoteMessage.data, StringDecoder.decode("", ""))
        }
        // This runs whether or not the message has a data payload or notification, and neither is
        // passed on to PushControl.
        PushControl.handlePush(CTX.getApp(), PushSource.ActionFCM)

        remoteMessage.notification?.let {
            Logger.logInfo("Message Notification Body: " + it.body, StringDecoder.decode("", ""))
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is saved through UserControl and also given to AppsFlyer for uninstall
        // measurement.
        UserControl.savePushToken(token)
        val context = applicationContext
        AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
    }
}
