/*
 * Forwards callbacks from many unrelated library interfaces to one target object: each method
 * casts target to the type it expects and hands the work to it. Only three methods read kind:
 * attachCompleter tests for 0, onPickerChanged for 9 and then for 5, and any other value takes
 * their second branch. The class keeps no state beyond its two constructor values, so a target of
 * the wrong type only fails, with a ClassCastException, when the callback fires. The longer
 * methods rebuild a date from number pickers, round and record ad revenue, and turn a Firebase
 * registration Bundle into a token or an IOException.
 */
package androidx.camera.camera2.interop

import app.actions.StringDecoder

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.extensions.ExtensionsManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata

import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1iSDK
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.ump.ConsentInformation
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.g0_2
import com.health.sense.databinding.ActivityRecordAddBinding
import com.health.sense.dp.table.PressureEntity
import com.health.sense.ui.main.me.MeBaseFragment
import com.health.sense.ui.pressure.PressureAddActivity
import com.kwai.network.impl.fn
import com.kwai.network.impl.io_2
import com.kwai.network.impl.om
import com.kwai.network.impl.um
import com.library.picker.number.NumberPicker
import com.mitavio.sdk.x_2

import java.io.IOException
import java.util.Calendar
import java.util.concurrent.ExecutorService

import kotlin.jvm.functions.Function1

import executors.ExecutorHolder

import mediation.adapter.StatsCache
import mediation.adapter.AdUtils
import mediation.adapter.Bucket
import mediation.adapter.InitCallback

import datepicker.DatePickerController
import datepicker.daysInMonth

import consent.ConsentError

import inject.RemoteConfigAccess
import inject.RemoteConfigProvider

import rollouts.RemoteConfigContext
import remoteconfig.RolloutsSubscriber

// Shared callback for many sources; kind selects the branch where one interface serves several targets.
class d_2(val target: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, BinarySearchSeeker.SeekTimestampConverter, AFd1iSDK.AFa1zSDK, RemoteConfigAccess.RolloutSubscriberFactory, Continuation<Any?, Any?>, OnSuccessListener<Any?>, ActivityResultCallback<Any?>, NumberPicker.OnPickerChangedListener, um, fn.a_2, AudienceNetworkAds.InitListener, OnPaidEventListener,
    ConsentInformation.a_2 {
    /**
     * Lets the binary-search seeker search in FLAC sample numbers instead of microseconds, by
     * converting each candidate time through the stream metadata.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    /**
     * Whatever the helper returns becomes the future's debug tag, as CallbackToFutureAdapter uses
     * the attachCompleter result; completing the future is left to the helper through completer.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        if (kind == 0) {
            val target: Camera2CameraControl = target as Camera2CameraControl
            return Camera2CameraControl.h(target, completer)
        } else {
            val target: Context = target as Context
            return ExtensionsManager.b(target, completer)
        }
    }

    /**
     * Hands the raw result to the fragment; the cast to ActivityResult assumes the launcher was
     * registered for that result type.
     */
    override fun onActivityResult(result: Any?) {
        val target: MeBaseFragment = target as MeBaseFragment
        val activity: ActivityResult = result as ActivityResult
        MeBaseFragment.handleActivityResult(target, activity)
    }

    override fun onConfigurationChanged(b: Boolean) {
        val target: AFb1vSDK = target as AFb1vSDK
        AFb1vSDK.f(target, b)
    }

    /**
     * The value i is only used in the kind 9 branch; the date branch reads every picker's current
     * value again, whichever one changed.
     */
    override fun onPickerChanged(i: Int) {
        when (kind) {
            9 -> {
                val target: PressureAddActivity = target as PressureAddActivity
                var binding: ActivityRecordAddBinding? = target.binding
                if (binding == null) {
                    throw UninitializedPropertyAccessException("lateinit property " + StringDecoder.decode("", "") + " has not been initialized")
                }
                else {
                    // Hides the hand image once the user picks a value, then stores the value as
                    // systolic only if an entity already exists; with no entity the pick is not
                    // stored.
                    binding.ivHand.visibility = View.GONE
                    val pressureEntity: PressureEntity? = target.pressureEntity
                    if (pressureEntity != null) {
                        pressureEntity.setSystolic(i)
                    }
                }
                return
            }
            else -> {
                val target: DatePickerController = target as DatePickerController
                val calendar: Calendar? = target.calendar
                if (calendar == null) {
                    throw UninitializedPropertyAccessException("lateinit property calendar has not been initialized")
                }
                // Clearing first resets every field, so a field whose picker is absent stays at
                // the Calendar default instead of keeping a stale value.
                calendar.clear()
                val calendar6: NumberPicker? = target.yearPicker
                val option5: Calendar?
                if (calendar6 != null) {
                    option5 = target.calendar
                    if (option5 == null) {
                        throw UninitializedPropertyAccessException("lateinit property calendar has not been initialized")
                    }
                    else {
                        // Field 1 is Calendar.YEAR; fields 2, 5, 11, 12 and 13 below are MONTH,
                        // DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND.
                        option5.set(1, calendar6.value)
                    }
                }
                val option: NumberPicker? = target.monthPicker
                val option4: Calendar?
                if (option != null) {
                    option4 = target.calendar
                    if (option4 == null) {
                        throw UninitializedPropertyAccessException("lateinit property calendar has not been initialized")
                    }
                    else {
                        // Calendar months start at 0, so picker month 1 is stored as 0.
                        option4.set(2, option.value - 1)
                    }
                }
                // Year and month are read again for the month length: a missing year picker passes
                // null, and a missing month picker gives month 0, so daysInMonth receives -1.
                val option2: NumberPicker? = target.yearPicker
                val year: Int?
                if (option2 != null) {
                    year = option2.value
                } else {
                    year = null
                }
                val option3: NumberPicker? = target.monthPicker
                val month: Int
                if (option3 != null) {
                    month = option3.value
                } else {
                    month = 0
                }
                val maxDayOfMonth: Int = daysInMonth(year, month - 1)
                val calendar2: NumberPicker? = target.dayPicker
                val day: Int
                if (calendar2 != null) {
                    day = calendar2.value
                } else {
                    day = 0
                }
                // Clamp the day when the selected month has fewer days
                if (day >= maxDayOfMonth) {
                    val calendar3: NumberPicker? = target.dayPicker
                    if (calendar3 != null) {
                        calendar3.value = maxDayOfMonth
                    }
                }
                // The day is written after the clamp so that the calendar receives the clamped
                // value and not an out-of-range day.
                val calendar4: NumberPicker? = target.dayPicker
                val option6: Calendar?
                if (calendar4 != null) {
                    option6 = target.calendar
                    if (option6 == null) {
                        throw UninitializedPropertyAccessException("lateinit property calendar has not been initialized")
                    }
                    else {
                        option6.set(5, calendar4.value)
                    }
                }
                val option7: NumberPicker? = target.hourPicker
                val option10: Calendar?
                if (option7 != null) {
                    option10 = target.calendar
                    if (option10 == null) {
                        throw UninitializedPropertyAccessException("lateinit property calendar has not been initialized")
                    }
                    else {
                        option10.set(11, option7.value)
                    }
                }
                val option8: NumberPicker? = target.minutePicker
                val option12: Calendar?
                if (option8 != null) {
                    option12 = target.calendar
                    if (option12 == null) {
                        throw UninitializedPropertyAccessException("lateinit property calendar has not been initialized")
                    }
                    else {
                        option12.set(12, option8.value)
                    }
                }
                val option9: NumberPicker? = target.secondPicker
                val option11: Calendar?
                if (option9 != null) {
                    option11 = target.calendar
                    if (option11 == null) {
                        throw UninitializedPropertyAccessException("lateinit property calendar has not been initialized")
                    }
                    else {
                        option11.set(13, option9.getValue())
                    }
                }
                // Runs only after every field is set, so the pickers are refreshed and listeners
                // are told about one complete date.
                target.updatePickers()
                target.notifyDateChanged()
                return
            }
        }
    }

    /**
     * The error is ignored; the callback only learns that the consent update did not succeed,
     * through false.
     */
    override fun onConsentInfoUpdateFailure(error: ConsentError?) {
        val target: Function1<Boolean?, Unit?> = target as Function1<Boolean?, Unit?>
        target.invoke(false)
    }

    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        val target: InitCallback = target as InitCallback
        if (result.isSuccess()) {
            // An exception thrown by the success handler is caught and printed, so it does not
            // spread into the ad SDK's init callback.
            try {
                target.onInitSuccess()
            } catch (theException: Exception) {
                theException.printStackTrace()
            }
        } else {
            target.onInitFailure(result.getMessage())
        }
    }

    override fun onPaidEvent(value: AdValue) {
        val target: x_2 = target as x_2
        // The ad source id is looked up only while the cached value is empty; because a failed
        // lookup stores an empty string again, it is retried on the next paid event.
        val length: Int = target.e.length
        if (length == 0) {
            val interstitialAd: InterstitialAd? = target.c
            if (interstitialAd != null) {
                val responseInfo: ResponseInfo? = interstitialAd.getResponseInfo()
                if (responseInfo != null) {
                    val loadedAdapterResponseInfo: AdapterResponseInfo? = responseInfo.getLoadedAdapterResponseInfo()
                    if (loadedAdapterResponseInfo != null) {
                        val adSourceId: String? = loadedAdapterResponseInfo.getAdSourceId()
                        if (adSourceId == null) {
                            target.e = ""
                        } else {
                            target.e = adSourceId
                        }
                    } else {
                        target.e = ""
                    }
                } else {
                    target.e = ""
                }
            } else {
                target.e = ""
            }
        }
        // The revenue is built with the cached source id; rounding and recording happen only while
        // the field f is above 1e-9, and the bucket is passed to target.f in every case.
        val bucket: Bucket = AdUtils.buildRevenue(value, target.e)
        if (target.f > 1.0E-9) {
            val t: Double = bucket.revenue
            // Round the revenue down to a step that grows with its size
            var rounded: Double
            val n: Int
            val k: Int
            // Each band floors revenue to a multiple of its step, for example 87.3 gives 80, 45
            // gives 45, 30 gives 28, 10.5 gives 9, 7.9 gives 7 and 3.7 gives 3.5.
            if (t >= 80.0) {
                n = 10
                k = (t / n).toInt()
                rounded = (k * n).toDouble()
            } else if (t >= 40.0) {
                n = 5
                k = (t / n).toInt()
                rounded = (k * n).toDouble()
            } else if (t >= 24.0) {
                n = 4
                k = (t / n).toInt()
                rounded = (k * n).toDouble()
            } else if (t >= 9.0) {
                n = 3
                k = (t / n).toInt()
                rounded = (k * n).toDouble()
            } else if (t >= 5.0) {
                k = t.toInt()
                rounded = k.toDouble()
            } else {
                rounded = 0.5 * (t / 0.5).toInt()
            }
            // Very small values, such as 0.003, which rounds to 0, are raised to 0.01.
            if (rounded < 0.01) {
                rounded = 0.01
            }
            // A record is made only when the rounded value differs from target.h, and it stores
            // the unrounded revenue t, not the rounded one.
            if (rounded != target.h) {
                StatsCache.record(target.d, t)
            }
        }
        target.f(bucket)
    }

    override fun a(value: Int, values: FloatArray?) {
        val target: io_2 = target as io_2
        io_2.b(target, value, values)
    }

    override fun onSuccess(result: Any?) {
        val target: FirebaseMessaging = target as FirebaseMessaging
        val subscriber: g0_2 = result as g0_2
        val autoInit: FirebaseMessaging.a_2 = target.g
        // The flag is read under the auto-init object's lock: c is used when set, otherwise
        // target.a.h() decides.
        val autoInitEnabled: Boolean = synchronized(autoInit) {
            autoInit.a()
            autoInit.c ?: target.a.h()
        }
        if (autoInitEnabled && subscriber.h.a() != null) {
            // Reading g under the subscriber's own lock and calling f(0L) only when g is false
            // avoids a second call to f(0L) while g is true.
            val syncScheduled: Boolean = synchronized(subscriber) {
                subscriber.g
            }
            if (!syncScheduled) {
                subscriber.f(0L)
            }
        }
    }

    override fun a(f1: Float, f2: Float, i: Int, i2: Int) {
        val target: om = target as om
        target.b(f1, f2, i, i2)
    }

    override fun registerRolloutSubscriber(b: RemoteConfigProvider<*>?) {
        val target: RemoteConfigContext = target as RemoteConfigContext
        (b?.get() as RolloutsSubscriber).register(target)
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Copies the task outcome into the completion source: the result on success, otherwise its
        // exception.
        if (kind == 5) {
            val source: TaskCompletionSource<Any?> = target as TaskCompletionSource<Any?>
            val executorService: ExecutorService = ExecutorHolder.executor
            if (task.isSuccessful()) {
                source.setResult(task.getResult())
            } else {
                if (task.getException() != null) {
                    source.setException(task.getException()!!)
                }
            }
            return null
        } else {
            // getResult rethrows an IOException from the task directly, and a null Bundle is
            // reported as SERVICE_NOT_AVAILABLE.
            val result: Bundle = task.getResult(IOException::class.java) as Bundle?
                ?: throw IOException("SERVICE_NOT_AVAILABLE")
            val token: String? = result.getString("registration_id")
            // Checks keys in order: registration_id returns the token, otherwise unregistered
            // returns that value, otherwise error decides the exception; for example an error of
            // RST throws INSTANCE_ID_RESET and an error of TIMEOUT throws IOException("TIMEOUT").
            return if (token == null) {
                var value: String? = result.getString("unregistered")
                if (value == null) {
                    value = result.getString("error")
                    if ("RST" == value) {
                        throw IOException("INSTANCE_ID_RESET")
                    }
                    if (value != null) {
                        throw IOException(value)
                    } else {
                        // A Bundle with none of the three keys is logged with a stack trace and
                        // then reported as SERVICE_NOT_AVAILABLE.
                        Log.w("FirebaseMessaging", "Unexpected response: " + result, Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                } else {
                    value
                }
            } else {
                token
            }
        }
    }
}
