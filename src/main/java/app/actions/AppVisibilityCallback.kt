/*
 * Reacts when activities become visible or hidden, skipping any whose class name is in the ignored
 * list. When an activity becomes visible and the user is not logged in, it clears the shared
 * ad-showing flag, reports a quick return after an ad click, clears the click time and resets
 * every active ad in the five ad caches. When MainActivity is on top, it then decides from two
 * stored timestamps whether to relaunch SplashActivity, and requests loading of all ad types. When
 * an activity is hidden, it syncs the token, preloads ads, records the background time that the
 * next visible check reads, dispatches background push handling, and posts at most one pending
 * retention notification before clearing it.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common.SpStore
import json.GsonProvider
import stack.ActivityStack
import app.lifecycle.ActivityVisibilityListener
import app.notify.RetentionNotification
import app.push.RetentionPush
import app.push.NotificationHelper.areNotificationsAllowed
import com.google.gson.JsonObject
import com.health.sense.CTX
import com.health.sense.CustomApp
import com.health.sense.ad.AdControl
import com.health.sense.cache.CacheControl
import com.health.sense.network.UserControl
import com.health.sense.notify.PushControl
import com.health.sense.notify.item.BaseNotification
import com.health.sense.notify.model.PushSource
import com.health.sense.notify.model.PushType
import com.health.sense.track.EventReport
import com.health.sense.ui.main.MainActivity
import com.health.sense.ui.main.record.RecordFragment
import com.health.sense.ui.splash.SplashActivity
import com.health.sense.utils.Logger
import com.healthapplines.healthsense.bloodpressure.R
import java.util.concurrent.TimeUnit
import mediation.adapter.AdShowState
import mediation.BannerAdManager
import mediation.NativeAdManager
import mediation.adapter.InterstitialAdManager
import mediation.adapter.RewardAdManager
import mediation.adapter.SplashAdManager
import poly.ad.core.ADType

/**
 * Listener whose two branches share state: the hidden branch writes CacheControl.sleepRemindTime
 * and the visible branch compares against it. ignoredActivities holds fully qualified class names,
 * and app is passed on to PushControl.dispatch.
 */
class AppVisibilityCallback(
    private val ignoredActivities: List<String>, private val app: CustomApp
) : ActivityVisibilityListener {

    override fun onVisibilityChanged(activity: Activity, visible: Boolean) {
        val activityName = activity.javaClass.name
        // The match is exact against javaClass.name, so a simple class name in the list never
        // matches and that activity is still handled.
        if (ignoredActivities.indexOf(activityName) != -1) {
            return
        }
        if (visible) {
            // Ad state is cleaned up only for users who are not logged in. Logged-in users go
            // straight to the splash and top-activity checks below.
            if (!UserControl.isLogin()) {
                // Any visible return clears the shared flag, whichever ad was shown and whether or
                // not it was clicked.
                AdShowState.isShowing = false
                val breakTime = System.currentTimeMillis() - AdShowState.clickTime
                // Report "ad_error_click" when back within 5 seconds of the tracked ad
                if (breakTime < 5000L) {
                    val clickedAd = AdShowState.clickedAd
                    // Even within the window, nothing is reported unless a clicked ad was
                    // recorded.
                    if (clickedAd != null) {
                        val json = JsonObject()
                        json.addProperty("", "ad_error_click")
                        json.addProperty("timestamp", System.currentTimeMillis())
                        json.addProperty("", AdShowState.sessionId)
                        json.addProperty("", clickedAd.loadTime)
                        json.addProperty("", clickedAd.showTime)
                        json.addProperty("", clickedAd.adType)
                        json.addProperty("", clickedAd.adType)
                        json.addProperty("", clickedAd.adUnitId)
                        json.addProperty("", clickedAd.adFormat)
                        json.addProperty("", clickedAd.networkName)
                        json.addProperty("break_time", breakTime)
                        // If no report listener is set, the JSON is built and then dropped.
                        AdShowState.reportListener?.onReport(json)
                    }
                }
                // Clearing the click time means one click is reported at most once, because the
                // next return measures from 0.
                AdShowState.clickTime = 0L
                // This loop and the four after it work the same way over the banner, interstitial,
                // native, splash and reward caches. Null entries and inactive ads are skipped, and
                // each active ad gets reset(true).
                for (entry in BannerAdManager.cache.ads.entries) {
                    val value = entry.value
                    if (value != null && value.isActive()) {
                        value.reset(true)
                    }
                }
                for (entry in InterstitialAdManager.cache.ads.entries) {
                    val value = entry.value
                    if (value != null && value.isActive()) {
                        value.reset(true)
                    }
                }
                for (entry in NativeAdManager.cache.ads.entries) {
                    val value = entry.value
                    if (value != null && value.isActive()) {
                        value.reset(true)
                    }
                }
                for (entry in SplashAdManager.cache.ads.entries) {
                    val value = entry.value
                    if (value != null && value.isActive()) {
                        value.reset(true)
                    }
                }
                for (entry in RewardAdManager.cache.ads.entries) {
                    val value = entry.value
                    if (value != null && value.isActive()) {
                        value.reset(true)
                    }
                }
            }
            if (activity is SplashActivity) {
                return
            }
            // If another activity is above MainActivity on the stack, the method returns here, so
            // loadAds is skipped as well.
            if (!ActivityStack.isTopActivity(MainActivity::class.java.name)) {
                return
            }
            if (System.currentTimeMillis() - CacheControl.sleepRemindTime < 10 * 1000) {
                Logger.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } else {
                // Logs the whole seconds since rateRemindTime, which this class reads but never
                // writes.
                Logger.logInfo(
                    "距上次显示开屏广告，过去 ${TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - CacheControl.rateRemindTime)}",
                    StringDecoder.decode("", "")
                )
                // Second guard: a splash shown less than 60 s ago suppresses another. For example,
                // if the app was away for 30 s and rateRemindTime is 45000 ms old, it only logs.
                // If rateRemindTime is 90000 ms old, SplashActivity is launched.
                if (System.currentTimeMillis() - CacheControl.rateRemindTime < 60 * 1000) {
                    Logger.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                } else {
                    // Explicit intent with no extra flags, started from the activity that just
                    // became visible.
                    val intent = Intent()
                    intent.setClass(activity, SplashActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            AdControl.loadAds(ADType.All)
        } else {
            // The hidden branch has no login or top-activity check. It runs for every non-ignored
            // activity that is reported hidden.
            val token = CacheControl.userToken
            UserControl.syncToken(token)
            AdControl.preloadAds()
            // The in-memory value is set first, and the same value is then persisted through
            // SpStore, so the next visible check can compare against it.
            CacheControl.sleepRemindTime = System.currentTimeMillis()
            SpStore.putLong(
                CacheControl.sleepRemindTime,
                StringDecoder.decode("", ""),
                true
            )
            AdControl.reset()
            PushControl.dispatch(app, PushSource.ActionBackGround)
            val data = RetentionPush.retentionData
            if (data != null) {
                // When notifications are not allowed, nothing is posted and retentionData is not
                // cleared, so it stays pending for a later hide.
                if (areNotificationsAllowed(CTX.application)) {
                    Logger.logInfo(
                        "retention notify ${data.type.name}",
                        StringDecoder.decode("", "")
                    )
                    RetentionPush.retentionData?.also { retentionData ->
                        when (retentionData.type.notifyId) {
                            PushType.RetainSplash.notifyId -> {
                                // Every case follows the same pattern. It builds a
                                // RetentionNotification from the context, an icon, a title, a
                                // string resource and extras, reports an event, and then posts the
                                // second element of buildWithDefaults under
                                // retentionData.type.notifyId.
                                val retentionNotification = RetentionNotification(
                                    CTX.application,
                                    R.drawable.hs_heart_rate,
                                    CTX.application.getString(R.string.sense_478),
                                    R.string.sense_367,
                                    Bundle()
                                )
                                EventReport.report(StringDecoder.decode("", ""))
                                RetentionPush.mNotificationManager.notify(
                                    retentionData.type.notifyId,
                                    BaseNotification.buildWithDefaults(
                                        retentionNotification,
                                        retentionData.type
                                    ).second
                                )
                            }

                            PushType.RetainGender.notifyId -> {
                                // RetainGender posts only when recordType is HEART_RATE or
                                // DEFAULT. Any other record type posts nothing, but the push time
                                // is still updated and the data is still cleared.
                                if (CustomApp.instance.recordType == RecordFragment.RecordType.HEART_RATE) {
                                    val retentionNotification = RetentionNotification(
                                        CTX.application,
                                        R.drawable.hs_heart_rate,
                                        CTX.application.getString(R.string.sense_479),
                                        R.string.sense_363,
                                        Bundle()
                                    )
                                    EventReport.report(StringDecoder.decode("", ""))
                                    RetentionPush.mNotificationManager.notify(
                                        retentionData.type.notifyId,
                                        BaseNotification.buildWithDefaults(
                                            retentionNotification,
                                            retentionData.type
                                        ).second
                                    )
                                } else if (CustomApp.instance.recordType == RecordFragment.RecordType.DEFAULT) {
                                    val retentionNotification = RetentionNotification(
                                        CTX.application,
                                        R.drawable.logo_icon,
                                        CTX.application.getString(R.string.sense_543),
                                        R.string.sense_481,
                                        Bundle()
                                    )
                                    EventReport.report(StringDecoder.decode("", ""))
                                    RetentionPush.mNotificationManager.notify(
                                        retentionData.type.notifyId,
                                        BaseNotification.buildWithDefaults(
                                            retentionNotification,
                                            retentionData.type
                                        ).second
                                    )
                                }
                            }

                            PushType.RetainInter.notifyId -> {
                                // The title is a format string filled with the app_name resource.
                                // The RetainNativeBanner case below does the same with a different
                                // title.
                                val retentionNotification = RetentionNotification(
                                    CTX.application,
                                    R.drawable.logo_icon,
                                    CTX.application.getString(
                                        R.string.sense_480,
                                        CTX.application.getString(R.string.app_name)
                                    ),
                                    R.string.sense_481,
                                    Bundle()
                                )
                                EventReport.report(StringDecoder.decode("", ""))
                                RetentionPush.mNotificationManager.notify(
                                    retentionData.type.notifyId,
                                    BaseNotification.buildWithDefaults(
                                        retentionNotification,
                                        retentionData.type
                                    ).second
                                )
                            }

                            PushType.RetainNativeBanner.notifyId -> {
                                val retentionNotification = RetentionNotification(
                                    CTX.application,
                                    R.drawable.logo_icon,
                                    CTX.application.getString(
                                        R.string.sense_482,
                                        CTX.application.getString(R.string.app_name)
                                    ),
                                    R.string.sense_481,
                                    Bundle()
                                )
                                EventReport.report(StringDecoder.decode("", ""))
                                RetentionPush.mNotificationManager.notify(
                                    retentionData.type.notifyId,
                                    BaseNotification.buildWithDefaults(
                                        retentionNotification,
                                        retentionData.type
                                    ).second
                                )
                            }

                            PushType.Retain.notifyId -> {
                                // Unlike the other cases, the Retain extras carry the retention
                                // type serialized to JSON with GsonProvider.
                                val bundle = Bundle()
                                bundle.putString(StringDecoder.decode("", ""), GsonProvider.get().toJson(retentionData.type))
                                // For Retain, the content depends on RetentionPush.pushType, which
                                // is a separate value from retentionData.type. If pushType is
                                // null, no branch matches and nothing is posted.
                                if (RetentionPush.pushType?.notifyId == PushType.DailyReportRate.notifyId
                                    || RetentionPush.pushType?.notifyId == PushType.DailyReportPressure.notifyId
                                ) {
                                    val retentionNotification = RetentionNotification(
                                        CTX.application,
                                        R.drawable.logo_icon,
                                        CTX.application.getString(R.string.sense_368),
                                        R.string.sense_369,
                                        bundle
                                    )
                                    EventReport.report(StringDecoder.decode("", ""))
                                    // The notification is built with pushType as its type but
                                    // posted under retentionData.type.notifyId.
                                    RetentionPush.mNotificationManager.notify(
                                        retentionData.type.notifyId,
                                        BaseNotification.buildWithDefaults(
                                            retentionNotification,
                                            RetentionPush.pushType!!
                                        ).second
                                    )
                                } else if (RetentionPush.pushType?.notifyId == PushType.MeasureHearRate.notifyId) {
                                    // The measure reminders below share one title format string.
                                    // Each fills it with a different resource and uses its own
                                    // icon.
                                    val retentionNotification = RetentionNotification(
                                        CTX.application,
                                        R.drawable.hs_heart_rate,
                                        CTX.application.getString(
                                            R.string.sense_362, CTX.application
                                                .getString(R.string.sense_382)
                                        ),
                                        R.string.sense_363,
                                        bundle
                                    )
                                    EventReport.report(StringDecoder.decode("", ""))
                                    RetentionPush.mNotificationManager.notify(
                                        retentionData.type.notifyId,
                                        BaseNotification.buildWithDefaults(
                                            retentionNotification,
                                            RetentionPush.pushType!!
                                        ).second
                                    )
                                } else if (RetentionPush.pushType?.notifyId == PushType.MeasurePressure.notifyId) {
                                    val retentionNotification = RetentionNotification(
                                        CTX.application,
                                        R.drawable.hs_blood_pressure,
                                        CTX.application.getString(
                                            R.string.sense_362, CTX.application
                                                .getString(R.string.sense_33)
                                        ),
                                        R.string.sense_40,
                                        bundle
                                    )
                                    EventReport.report(StringDecoder.decode("", ""))
                                    RetentionPush.mNotificationManager.notify(
                                        retentionData.type.notifyId,
                                        BaseNotification.buildWithDefaults(
                                            retentionNotification,
                                            RetentionPush.pushType!!
                                        ).second
                                    )
                                } else if (RetentionPush.pushType?.notifyId == PushType.MeasureSugar.notifyId) {
                                    val retentionNotification = RetentionNotification(
                                        CTX.application,
                                        R.drawable.hs_blood_sugar,
                                        CTX.application.getString(
                                            R.string.sense_362, CTX.application
                                                .getString(R.string.sense_35)
                                        ),
                                        R.string.sense_40,
                                        bundle
                                    )
                                    EventReport.report(StringDecoder.decode("", ""))
                                    RetentionPush.mNotificationManager.notify(
                                        retentionData.type.notifyId,
                                        BaseNotification.buildWithDefaults(
                                            retentionNotification,
                                            RetentionPush.pushType!!
                                        ).second
                                    )
                                } else if (RetentionPush.pushType?.notifyId == PushType.Science.notifyId) {
                                    // The Science case passes retentionData.intent as the extras
                                    // instead of the bundle. It requires both retentionData and
                                    // its intent to be non-null when it is read here, or the !!
                                    // throws.
                                    val scienceNotification = RetentionNotification(
                                        CTX.application,
                                        R.drawable.logo_icon,
                                        CTX.application.getString(R.string.sense_364),
                                        R.string.sense_365,
                                        RetentionPush.retentionData!!.intent!!
                                    )
                                    EventReport.report(StringDecoder.decode("", ""))
                                    RetentionPush.mNotificationManager.notify(
                                        retentionData.type.notifyId,
                                        BaseNotification.buildWithDefaults(
                                            scienceNotification,
                                            RetentionPush.pushType!!
                                        ).second
                                    )
                                }
                            }
                        }
                        // Runs whenever pending data existed and notifications were allowed, even
                        // if no case posted. The time is persisted under the object's simple class
                        // name followed by "_last_push_time".
                        PushControl.lastPushTime = System.currentTimeMillis()
                        SpStore.putLong(
                            PushControl.lastPushTime,
                            PushControl.javaClass.simpleName.plus("_last_push_time"),
                            true
                        )
                        // Clearing the data makes each pending retention notification handled at
                        // most once.
                        RetentionPush.retentionData = null
                    }
                }
            }
        }
    }
}
