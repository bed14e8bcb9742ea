/*
 * Packs a target object and an integer selector into one Runnable, so a single class can stand in
 * for many small deferred tasks. run() switches on kind and casts target to the type that branch
 * expects. It then either forwards target to a static helper or does the work inline. The inline
 * branches deliver an animation result to its listeners, post an app-indexing session request and
 * adjust UI state. No state is kept between runs beyond the two constructor values, so running the
 * same instance again repeats the same branch.
 */
package androidx.camera.core.internal

import app.ui.adapter.LoadMoreHolder
import ads.AdListener
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.camera.core.impl.j_2
import androidx.core.app.ActivityCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.QueryInterceptorStatement
import androidx.room.RoomTrackingLiveData
import androidx.work.CoroutineWorker
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler
import anim.AnimationListener
import anim.AnimationResult
import anim.AnimationTask
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFd1nSDK
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.google.android.material.datepicker.DateSelector
import com.health.sense.databinding.DialogAgeSelectBinding
import com.health.sense.databinding.FragmentNewsBinding
import com.health.sense.databinding.LayoutNewsDetailsVideoBinding
import com.health.sense.ui.base.BaseFragment
import com.health.sense.ui.bmi.BMICalculateResultActivity
import com.health.sense.ui.glucose.record.RecordGlucoseFragment
import com.health.sense.ui.news.NewsFragment
import com.health.sense.ui.pressure.record.RecordPressureFragment
import com.health.sense.ui.rate.HeartRateResultActivity
import com.health.sense.ui.rate.record.RecordRateFragment
import com.inmobi.media.a1_2
import com.library.picker.time.DateTimePicker
import app.common.DateUtils
import crash.ErrorReporter
import device.DeviceUtils
import indexing.AppIndexingManager
import indexing.ScreenIndexer
import logging.XMLParser
import org.json.JSONArray
import org.json.JSONObject
import revenue.RevenueCallback
import sdk.DateFormatter
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

// Runs one of several deferred actions on [target]; [kind] selects which one.
class a_2(val target: Any?,
    val kind: Int) : Runnable {
    /**
     * Each branch casts target with as, and the cast throws at run time instead of skipping the
     * branch when target has the wrong type. So the kind passed to the constructor must match the
     * object passed with it. Kind 18 is the only branch that also accepts null.
     */
    override fun run() {
        when (kind) {
            0 -> CameraUseCaseAdapter.a(target as List<*>)
            1 -> ActivityCompat.a(target as Activity)
            2 -> ContentLoadingProgressBar.a(target as ContentLoadingProgressBar)
            3 -> AnalyticsCollector.n(target as AnalyticsCollector)
            4 -> ProfileInstallerInitializer.b(target as Context)
            5 -> MultiInstanceInvalidationClient.a(target as MultiInstanceInvalidationClient)
            6 -> QueryInterceptorStatement.b(target as QueryInterceptorStatement)
            7 -> RoomTrackingLiveData.a(target as RoomTrackingLiveData)
            8 -> CoroutineWorker.a(target as CoroutineWorker)
            9 -> DelayMetCommandHandler.b(target as DelayMetCommandHandler)
            10 -> {
                val task: AnimationTask = target as AnimationTask
                // Nothing happens until the task has a result; a null result leaves every listener
                // uncalled.
                val result: AnimationResult? = task.result
                if (result != null) {
                    val value: Any? = result.value
                    // A non-null value means success. Otherwise the result's exception, which may
                    // itself be null, goes to the failure listeners.
                    if (value != null) {
                        // The listeners are copied into a new list while the task's lock is held.
                        // A listener that adds or removes listeners from inside onResult therefore
                        // changes the task's list, not the one being iterated.
                        synchronized(task) {
                            val iterator: MutableIterator<*> =
                                ArrayList<AnimationListener>(task.successListeners).iterator()
                            while (iterator.hasNext()) {
                                (iterator.next() as AnimationListener).onResult(value)
                            }
                        }
                    } else {
                        val exception: Throwable? = result.exception
                        synchronized(task) {
                            val arrayList: ArrayList<*> = ArrayList<AnimationListener>(task.failureListeners)
                            // With no failure listener registered, the error is logged as a
                            // warning instead of being thrown.
                            if (arrayList.isEmpty()) {
                                XMLParser.warning(
                                    "Lottie encountered an error but no failure listener was added:",
                                    exception
                                )
                            } else {
                                val iterator: MutableIterator<*> = arrayList.iterator()
                                while (iterator.hasNext()) {
                                    (iterator.next() as AnimationListener).onResult(exception)
                                }
                            }
                        }
                    }
                }
            }
            11 -> AFb1vSDK.e(target as AFd1nSDK)
            12 -> AFd1fSDK.d(target as AFd1fSDK)
            13 -> target as LoadMoreHolder
            14 -> com.facebook.appevents.cloudbridge.a_2.a(target as GraphRequest)
            15 -> {
                val appId: String = target as String
                // The whole session check is skipped while ErrorReporter marks AppIndexingManager
                // as disabled.
                if (!ErrorReporter.isDisabled(AppIndexingManager::class.java)) {
                    try {
                        val bundle: Bundle = Bundle()
                        val context: Context = DateFormatter.getApplicationContext()
                        val identifiers: com.facebook.internal.a_2? =
                            com.facebook.internal.a_2.a_3.a(context)
                        // extinfo is a five-entry JSON array in fixed order: model, identifier,
                        // the constant "0", emulator flag and language_country. Missing values
                        // become empty strings so the positions never shift.
                        val jSONArray: JSONArray = JSONArray()
                        if (Build.MODEL != null) {
                            jSONArray.put(Build.MODEL)
                        } else {
                            jSONArray.put("")
                        }
                        // Both a null identifiers object and a null a() give an empty string in
                        // the second slot.
                        if (identifiers?.a() != null) {
                            jSONArray.put(identifiers.a())
                        } else {
                            jSONArray.put("")
                        }
                        jSONArray.put("0")
                        // An emulator is written as the string "1" and a real device as "0".
                        jSONArray.put(if (DeviceUtils.isEmulator()) "1" else "0")
                        var locale: Locale? = null
                        // Any failure while reading the configuration locale is swallowed, and the
                        // default locale is used instead.
                        try {
                            locale = DateFormatter.getApplicationContext().getResources().getConfiguration().locale
                        } catch (e: Exception) {
                        }
                        if (locale == null) {
                            locale = Locale.getDefault()
                        }
                        // English in the United States yields en_US. A locale with no country
                        // gives a trailing underscore, such as en_.
                        jSONArray.put(locale!!.getLanguage() + "_" + locale.getCountry())
                        val extInfo: String = jSONArray.toString()
                        bundle.putString("device_session_id", AppIndexingManager.getSessionId())
                        bundle.putString("extinfo", extInfo)
                        // Locale.US keeps the path formatting independent of the device locale; an
                        // appId of 123 gives 123/app_indexing_session.
                        val graphPath: String = String.format(
                            Locale.US,
                            "%s/app_indexing_session",
                            appId
                        )
                        // The JSON reply is read from the chain of calls on the new POST request,
                        // and a null reply counts as indexing disabled.
                        val response: JSONObject? = GraphRequest(
                            null,
                            graphPath,
                            bundle,
                            HttpMethod.POST,
                            null
                        ).c().b_3
                        val indexingEnabled: AtomicBoolean = AppIndexingManager.indexingEnabled
                        // Indexing is on only when a reply exists and its is_app_indexing_enabled
                        // is true; a missing key defaults to false.
                        indexingEnabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
                        // When indexing is off, the device session id is cleared. When it is on,
                        // the screen indexer is started if one is set.
                        if (!indexingEnabled.get()) {
                            AppIndexingManager.deviceSessionId = null
                        } else {
                            val indexer: ScreenIndexer? = AppIndexingManager.screenIndexer
                            indexer?.start()
                        }
                        // checkingSession is reset only on this success path. If anything above
                        // throws, the catch reports the error and the flag keeps its previous
                        // value.
                        AppIndexingManager.checkingSession = false
                    } catch (e: Throwable) {
                        ErrorReporter.report(AppIndexingManager::class.java, e)
                    }
                }
            }
            // The callback's work is not run here. It is wrapped in j_2 with kind 6 and handed to
            // the callback's own executor.
            16 -> {
                val callback: RevenueCallback = target as RevenueCallback
                val runnable: j_2 = j_2(callback, 6)
                callback.executor.execute(runnable)
            }
            17 -> DateSelector.b(target as View)
            18 -> {
                // A null target is accepted and ignored here. Any exception from onClose is
                // swallowed, so it cannot escape run().
                val adListener: AdListener? = target as AdListener?
                if (adListener != null) {
                    try {
                        adListener.onClose()
                    } catch (unused: Exception) {
                    }
                }
            }
            19 -> BaseFragment.observeNetworkState(target as BaseFragment<*, *>)
            // Kinds 20, 22, 25, 26 and 27 all call checkShowNative on different screens; only the
            // cast differs.
            20 -> (target as BMICalculateResultActivity).checkShowNative()
            21 -> {
                val dialogAgeSelectBinding: DialogAgeSelectBinding = target as DialogAgeSelectBinding
                val datePicker: DateTimePicker = dialogAgeSelectBinding.datePicker
                // The picker's minimum is what resetToBaseYear returns for now, and its maximum is
                // now. The clock is read a second time for the maximum, so it can be slightly
                // later than the time used for the minimum.
                val currentTimeMillis: Long = System.currentTimeMillis()
                datePicker.setMinMillisecond(DateUtils.resetToBaseYear(currentTimeMillis))
                dialogAgeSelectBinding.datePicker.setMaxMillisecond(System.currentTimeMillis())
            }
            22 -> (target as RecordGlucoseFragment).checkShowNative()
            // 8 is View.GONE, so the overlay is removed from the layout, not just made invisible.
            23 -> (target as LayoutNewsDetailsVideoBinding).overlayView.setVisibility(8)
            24 -> {
                // When the fragment has no binding, nothing is hidden; otherwise the to-top image
                // is set to View.GONE.
                val binding: FragmentNewsBinding? = (target as NewsFragment).binding
                binding?.toTopImage?.setVisibility(8)
            }
            25 -> (target as RecordPressureFragment).checkShowNative()
            26 -> (target as HeartRateResultActivity).checkShowNative()
            27 -> (target as RecordRateFragment).checkShowNative()
            // Kind 28 and every kind not matched above, including negatives, end in a cast of
            // target. The fallback casts to g_2, so an unlisted kind paired with another type
            // fails there.
            28 -> com.inmobi.ads.controllers.e_2.n(target as com.inmobi.ads.controllers.e_2)
            else -> a1_2.b(target as com.inmobi.media.g_2)
        }
    }
}
