/*
 * Starts the app process. onCreate stores the instance, hands it to AppContext and utilcode,
 * starts MMKV and registers the activity stack and the visibility tracker. It then listens for
 * screen-on, unlock and network broadcasts before calling the start hook of the actions. The
 * companion gives static access to the instance and to one lazily made MainActions, which the
 * instance's helpers delegate to.
 */
package com.health.sense

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import android.app.PendingIntent
import app.AppContext
import app.actions.AppVisibilityCallback
import app.actions.MainActions
import app.actions.MainActionsImpl
import app.actions.ScreenReceiver
import app.actions.StringDecoder
import app.lifecycle.ActivityVisibilityTracker
import com.blankj.utilcode.util.Utils
import com.health.sense.ad.AdControl
import com.health.sense.network.manager.NetworkStateReceiver
import com.health.sense.track.EventReport
import com.health.sense.ui.base.CloseCallback
import com.health.sense.ui.main.record.RecordFragment
import com.tencent.mmkv.MMKV
import stack.ActivityStack

/**
 * The application: sets the app holder, starts the key-value store and keeps the activity stack; the app-wide
 * actions ([MainActions]) are reached through [getViewModel].
 */
class CustomApp : Application() {

    companion object {
        private lateinit var app: CustomApp

        /**
         * Created on first use and kept for the life of the process, so every caller shares one
         * MainActionsImpl.
         */
        private val mainActions: MainActions by lazy { MainActionsImpl() }

        @JvmStatic
        val instance: CustomApp
            @JvmName("instance0") get() = app

        @JvmStatic
        fun instance(): CustomApp = app

        @JvmStatic
        fun getInstance(): CustomApp = app

        /** The app-wide actions (record types, record screens, notification hooks). */
        @JvmStatic
        fun getViewModel(): MainActions = mainActions

        @JvmStatic
        fun eventHandler(): MainActions = getViewModel()

        @JvmStatic
        fun logEvent(event: String) = EventReport.logEvent(event)

        @JvmStatic
        fun logStep(event: String) = logEvent(event)

        @JvmStatic
        fun recordEvent(event: String) = logEvent(event)

        /** Called a second after a screen resumes: shows a full-screen ad queued for it, if any. */
        @JvmStatic
        fun tryShowAd(activity: AppCompatActivity) {
            // Takes one queued id per call. With an empty queue nothing is shown, and any further
            // ids wait for later resumes.
            val adId = AdControl.pendingIds.removeFirstOrNull() ?: return
            AdControl.tryShowInter(activity, adId, CloseCallback {})
        }
    }

    val tag: String = javaClass.simpleName

    /** The record type the record tab shows. */
    var recordType: RecordFragment.RecordType? = null
        get() = field ?: getViewModel().getDefaultRecordType()

    /**
     * Until a type is assigned, each read asks the actions for their default and does not store
     * it.
     */
    fun recordType(): RecordFragment.RecordType? = recordType

    /**
     * A null answer from isFeatureEnabled counts as disabled.
     */
    fun isNewsEnabled(): Boolean = getViewModel().isFeatureEnabled() == true

    fun enableTracking() = getViewModel().enableTracking()

    fun onNotificationBuilt(builder: NotificationCompat.Builder, pendingIntent: PendingIntent) =
        getViewModel().onNotificationBuilt(builder, pendingIntent)

    override fun onCreate() {
        super.onCreate()
        // Stored first so that the companion accessors work from here on.
        app = this
        AppContext.application = this
        Utils.init(this)
        MMKV.initialize(this)
        registerActivityLifecycleCallbacks(ActivityStack)
        // The tracker counts started activities and tells AppVisibilityCallback when the app
        // enters or leaves the foreground, skipping configuration changes.
        registerActivityLifecycleCallbacks(ActivityVisibilityTracker(AppVisibilityCallback(emptyList(), this)))
        registerReceiver(ScreenReceiver(this), android.content.IntentFilter(android.content.Intent.ACTION_SCREEN_ON).apply { addAction(android.content.Intent.ACTION_USER_PRESENT) })
        registerReceiver(NetworkStateReceiver(), android.content.IntentFilter(StringDecoder.decode("", "")))
        // Runs last, once the store, the callbacks and the receivers are in place.
        getViewModel().onAppStart()
    }
}
