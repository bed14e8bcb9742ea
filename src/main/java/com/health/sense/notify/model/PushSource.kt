package com.health.sense.notify.model

/** What woke the app up to consider a notification: an FCM message, the alarm, unlock, screen on, going to background. */
enum class PushSource {
    ActionFCM,
    ActionAlarm,
    ActionUnlock,
    ActionScreenOn,
    ActionBackGround,
}
