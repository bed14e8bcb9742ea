package com.health.sense.notify.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.health.sense.CustomApp
import com.health.sense.notify.PushControl
import com.health.sense.notify.model.PushSource
import com.health.sense.utils.Logger
import app.actions.StringDecoder
import stack.ActivityStack

class AlarmReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        Logger.logInfo(StringDecoder.decode("", ""), PushControl.pushTag)
        CustomApp.logEvent(StringDecoder.decode("", ""))
        if (ActivityStack.isForeground(true)) {
            CustomApp.getInstance().enableTracking()
        } else {
            PushControl.showPush(context, PushSource.ActionAlarm)
        }
    }
}
