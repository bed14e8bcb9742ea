/*
 * Adapts one object to many unrelated callback interfaces. It holds a target `t` and a selector
 * `n`, and each override casts `t` to the type it needs, then either delegates to a static helper
 * or does the work inline. In `attachCompleter`, `onActivityResult`, `onScrollChange` and `apply`,
 * the selector `n` picks which branch runs and so which cast is tried. `invoke` and `perform` pass
 * `n` straight on to their helper. Both fields are fixed at construction, so the creator must pair
 * a target with the selector and interface that match its type, or the first call throws
 * ClassCastException.
 */
package androidx.camera.camera2.interop

import analytics.AnalyticsProxy
import analytics.CrashlyticsAnalyticsListener
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.Display
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.k
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper
import breadcrumbs.BreadcrumbHandler
import callbacks.Callbacks
import cct.CctTransportBackend
import cct.CctTransportBackend.HttpRequest
import cct.CctTransportBackend.HttpResponse
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.common.collect.z_2
import com.google.firebase.encoders.EncodingException
import com.health.sense.ui.glucose.record.RecordGlucoseFragment
import com.health.sense.ui.main.drinkwater.WaterActivity
import com.health.sense.ui.pressure.record.RecordPressureFragment
import com.health.sense.ui.rate.HeartRateResultActivity
import com.health.sense.ui.weather.WeatherParticularsActivity
import com.health.sense.ui.weather.location.CityOrient
import com.health.sense.utils.ToastUtils
import com.kwai.network.impl.ko
import com.kwai.network.impl.sn
import config.RemoteConfig
import connector.AnalyticsBridge
import app.actions.StringDecoder
import events.BlockingEventLogger
import events.BreadcrumbReceiver
import events.BridgeEventLogger
import future.PendingFuture
import inject.Deferred
import inject.Provider
import location.LocationUpdater
import logging.Logging
import logs.LogResponse
import permission.LocationPermissions
import reports.ReportWithSessionId
import scheduling.Uploader
import sessions.SessionEvent
import sessions.SessionEvents
import synchronization.SynchronizationGuard
import transform.Transformer
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.text.Charsets

/**
 * Shared callback that forwards each interface call to the captured target [t];
 * [n] selects the behaviour where one interface serves several callers.
 */
class c(o: Any?, i: Int) :
    CallbackToFutureAdapter.Resolver<Any?>, FragmentResultListener, CancellationSignal.OnCancelListener,
    VideoFrameReleaseHelper.DisplayHelper.Listener, SynchronizationGuard.CriticalSection<Any?>,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>, OnSuccessListener<Any?>, NestedScrollView.OnScrollChangeListener,
    ActivityResultCallback<Any?>, sn.b, Callbacks.Mapper<Any?, Any?>, ListenerSet.Event<Any?>,
    AccessibilityViewCommand {

    /**
     * Selector read by some overrides. The values tested here are 0, 1 and 2 in `attachCompleter`,
     * 15 in `onActivityResult`, 14 and 16 in `onScrollChange`, and 7 in `apply`. In each of these,
     * any other value takes the final else branch. Overrides that never read `n` behave the same
     * for every value.
     */
    @JvmField
    val n: Int = i

    /**
     * Target of every call. Each override casts it to a different type, so one instance works only
     * through the interfaces whose casts match what was stored. A mismatch surfaces as
     * ClassCastException when the callback fires, not at construction.
     */
    @JvmField
    val t: Any? = o

    /**
     * Ignores `n`; casts the target to `ko` and passes the three longs through in the same order.
     */
    override fun a(first: Long, second: Long, third: Long) {
        ko.b(t as ko, first, second, third)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The value returned is whatever the chosen helper returns. For example, `n` = 1 routes
        // the completer to `CameraRepository.a`. Any value other than 0, 1 or 2, negatives
        // included, casts the target to `PendingFuture`.
        return when (n) {
            0 -> Camera2CameraControl.e(t as Camera2CameraControl, completer)
            1 -> CameraRepository.a(t as CameraRepository, completer)
            2 -> DeferrableSurface.b(t as DeferrableSurface, completer)
            else -> Futures.a(t as PendingFuture, completer)
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // On the JVM this cast checks only that the target is a two-argument function. The String
        // and Bundle parameter types are erased and are not verified until the function body uses
        // them.
        @Suppress("UNCHECKED_CAST")
        FragmentKt.a(t as (String, Bundle) -> Unit, requestKey, result)
    }

    override fun onCancel() {
        SpecialEffectsController.Operation.a(t as SpecialEffectsController.Operation)
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.a(t as VideoFrameReleaseHelper, display)
    }

    override fun handle(provider: Provider<Any?>) {
        // Logging and registration failures are reported but never thrown. The proxy is rewired
        // only when a listener registration succeeds.
        val proxy = t as AnalyticsProxy
        val logger = z_2.n
        logger.d("AnalyticsConnector now available.")
        val firebase = provider.get() as AnalyticsBridge
        val analyticsPublisher = BridgeEventLogger(firebase)
        val eventBus = CrashlyticsAnalyticsListener()
        // A null result is treated as a failed registration. The code then retries exactly once
        // with the "crash" origin, using the same `eventBus` instance.
        var listener = firebase.registerListener("clx", eventBus)
        if (listener == null) {
            // Level 3 is `Log.DEBUG`, so this message appears only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null
                )
            }
            listener = firebase.registerListener("crash", eventBus)
            // This warning is logged only when the fallback origin succeeded after the first one
            // failed.
            if (listener != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. " + "For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }
        // Reached with a non-null listener from either origin. If both attempts returned null,
        // only the else branch runs and the proxy keeps its current source and logger.
        if (listener != null) {
            logger.d("Registered Firebase Analytics listener.")
            val breadcrumbReceiver = BreadcrumbReceiver()
            // The same `analyticsPublisher` is wrapped here, so events logged through the proxy
            // reach the bridge obtained from the provider.
            val blockingLogger = BlockingEventLogger(analyticsPublisher, TimeUnit.MILLISECONDS)
            // The handler list is read and all four assignments are made while holding the proxy's
            // monitor. Code that synchronizes on the same proxy therefore never sees a
            // half-switched state.
            synchronized(proxy) {
                @Suppress("UNCHECKED_CAST")
                val pendingHandlers = proxy.pendingHandlers as ArrayList<BreadcrumbHandler>
                // Every handler queued on the proxy before this point is registered with the new
                // receiver. The list itself is not cleared here.
                for (breadcrumbHandler in pendingHandlers) {
                    breadcrumbReceiver.registerHandler(breadcrumbHandler)
                }
                // The listener and the proxy are given the same receiver and logger instances, so
                // both feed one breadcrumb path and one event path.
                eventBus.breadcrumbSource = breadcrumbReceiver
                eventBus.eventLogger = blockingLogger
                proxy.breadcrumbSource = breadcrumbReceiver
                proxy.eventLogger = blockingLogger
            }
        } else {
            logger.h("Could not register Firebase Analytics listener; a listener is already registered.", null)
        }
    }

    override fun execute(): Any? {
        // Ignores `n`. The critical section's only effect is the store cleanup. It returns null
        // because the interface requires a value.
        val eventStore = (t as Uploader).eventStore
        eventStore.cleanUp()
        return null
    }

    override fun invoke(p: Any?) {
        // Passes `n` through as the integer argument, so the selector reaches the collector helper
        // unchanged.
        AnalyticsCollector.p(t as AnalyticsListener.EventTime, n, p as AnalyticsListener)
    }

    override fun onActivityResult(p: Any?) {
        // 15 selects the water screen, and any other value selects the weather screen. `p` is read
        // only in the 15 branch.
        when (n) {
            15 -> {
                val waterActivity = t as WaterActivity
                val activityResult = p as ActivityResult
                // Only `RESULT_OK` triggers a reload. A cancelled or other result leaves the
                // screen's data as it was.
                if (activityResult.resultCode == RESULT_OK) {
                    waterActivity.reloadData()
                }
            }
            else -> {
                val weatherActivity = t as WeatherParticularsActivity
                // A blocked permission does nothing. A granted one requests a location with
                // `true`. Otherwise a message is shown.
                if (!LocationPermissions.isBlocked(weatherActivity)) {
                    if (LocationPermissions.isGranted(weatherActivity)) {
                        CityOrient.requestLocation(weatherActivity, true)
                    } else {
                        ToastUtils.show(StringDecoder.decode("", ""))
                    }
                }
            }
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The scroll offsets are not used. Each branch binds the title bar to the same screen's
        // scroll view and then notifies that screen.
        when (n) {
            14 -> {
                val recordGlucoseF = t as RecordGlucoseFragment
                // `binding` is nullable on the fragments, so `!!` throws NullPointerException if a
                // scroll callback arrives while it is null.
                recordGlucoseF.binding!!.titleBar.bindScroll(recordGlucoseF.binding!!.scrollView)
                recordGlucoseF.onContentScrolled()
            }
            16 -> {
                val recordPressureF = t as RecordPressureFragment
                recordPressureF.binding!!.titleBar.bindScroll(recordPressureF.binding!!.scrollView)
                recordPressureF.onContentScrolled()
            }
            else -> {
                // Any `n` other than 14 or 16 lands here. On this activity `binding` is read
                // without a null check.
                val heartRateResultA = t as HeartRateResultActivity
                val binding = heartRateResultA.binding
                binding.titleBar.bindScroll(binding.scrollView)
                heartRateResultA.onContentScrolled()
            }
        }
    }

    override fun onSuccess(p: Any?) {
        // The success value `p` is ignored. Updates are requested with a freshly built
        // `LocationRequest` and the updater's callback.
        val locationUpdater = t as LocationUpdater
        val locationRequest = LocationRequest()
        // Passing the main looper delivers the location callbacks on the main thread.
        val mainLooper = Looper.getMainLooper()
        locationUpdater.locationClient.requestLocationUpdates(locationRequest, locationUpdater.locationCallback, mainLooper)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // Forwards `n` as the helper's integer argument, and the helper's boolean becomes the
        // command result.
        return SideSheetBehavior.a(t as SideSheetBehavior<*>, n, view, arguments)
    }

    override fun then(p: Any?): Task<Any?> {
        val remoteConfig = t as RemoteConfig
        // `p` is ignored, and both cached tasks are read at call time.
        val task = remoteConfig.fetchedCache.get()
        val task1 = remoteConfig.activatedCache.get()
        // `whenAllComplete` finishes once both tasks end, whether they succeed or fail. The
        // continuation therefore always runs, on the config's executor.
        val task2 = Tasks.whenAllComplete(task, task1)
        val continuation = k(remoteConfig, task, 3, task1)
        val then = task2.continueWithTask(remoteConfig.executor, continuation)
        return then
    }

    /**
     * Returns Boolean `true` when the report was enqueued and `false` when it was not. The report
     * file is removed only in the success case.
     */
    override fun then(p: Task<Any?>): Any? {
        val task = p
        val itemsToSend: Boolean
        if (task.isSuccessful) {
            val report = task.result as ReportWithSessionId
            val logger = z_2.n
            val sessionId: String = report.sessionId()
            logger.d("Crashlytics report successfully enqueued to DataTransport: $sessionId")
            val dataTransportFile: File = report.reportFile()
            // A failed delete is logged but does not change the result, which stays `true`.
            if (dataTransportFile.delete()) {
                logger.d("Deleted report file: ${dataTransportFile.path}")
            } else {
                logger.h("Crashlytics could not delete report file: ${dataTransportFile.path}", null)
            }
            itemsToSend = true
        } else {
            // The task's exception is attached to the warning and not rethrown.
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.exception
            )
            itemsToSend = false
        }
        return itemsToSend
    }

    override fun apply(p: Any?): Any? {
        // 7 performs an HTTP upload. Any other value encodes a session event.
        when (n) {
            7 -> {
                val backend = t as CctTransportBackend
                val request = p as HttpRequest
                val url = request.url
                // Level 4 is `Log.INFO`, so the request URL is logged only when info logging is
                // enabled for the tag.
                if (Log.isLoggable(Logging.tag("CctTransportBackend"), 4)) {
                    Log.i(Logging.tag("CctTransportBackend"), String.format("Making request to: %s", url))
                }
                val connection: URLConnection = request.url.openConnection()
                // The cast throws ClassCastException if the URL's scheme does not produce an HTTP
                // connection.
                val httpURLConnection: HttpURLConnection = connection as HttpURLConnection
                // Connect timeout is 30000 ms, or 30 s. The read timeout comes from the backend.
                httpURLConnection.connectTimeout = 30000
                httpURLConnection.readTimeout = backend.readTimeout
                httpURLConnection.doOutput = true
                // Automatic redirects are off, so 301, 302 and 307 reach the check below and are
                // returned to the caller along with their Location header.
                httpURLConnection.instanceFollowRedirects = false
                httpURLConnection.requestMethod = "POST"
                httpURLConnection.setRequestProperty(
                    "User-Agent",
                    String.format("datatransport/%s android/", "3.1.9")
                )
                // Declares the body compression applied by the GZIPOutputStream below.
                // Accept-Encoding allows a compressed reply, which is handled where the response
                // is read.
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                httpURLConnection.setRequestProperty("Content-Type", "application/json")
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                val str: String? = request.apiKey
                // The API key header is sent only when the request carries a key.
                if (str != null) {
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
                }
                // Only writing the request body maps failures to 500/400; errors while reading the response propagate.
                try {
                    // Obtaining the output stream opens the connection, which is why connection
                    // and host-lookup errors can surface inside this block.
                    val outputStream: OutputStream = httpURLConnection.outputStream
                    outputStream.use {
                        val gZIPOutputStream = GZIPOutputStream(outputStream)
                        // Closing the gzip stream first writes its trailer, and then the outer
                        // `use` closes the connection stream. This nesting order keeps the
                        // compressed body complete.
                        gZIPOutputStream.use {
                            val json = backend.dataEncoder
                            val body = request.requestBody
                            json.encode(BufferedWriter(OutputStreamWriter(gZIPOutputStream)), body)
                        }
                    }
                } catch (e: ConnectException) {
                    // These clauses come before `IOException` on purpose. ConnectException and
                    // UnknownHostException are IOException subclasses, so listed later they would
                    // be reported as 400 instead of 500.
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpResponse(400, null, 0L)
                }
                // Reading the status completes the exchange. The result is an `HttpResponse`
                // triple of status, redirect URL and wait millis.
                val responseCode: Int = httpURLConnection.responseCode
                if (Log.isLoggable(Logging.tag("CctTransportBackend"), 4)) {
                    Log.i(
                        Logging.tag("CctTransportBackend"),
                        String.format("Status Code: %d", Integer.valueOf(responseCode))
                    )
                }
                Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
                Logging.debug(
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                    httpURLConnection.getHeaderField("Content-Encoding")
                )
                // Only 301, 302 and 307 are treated as redirects. Other non-200 codes such as 303
                // or 308 return with no URL.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    return HttpResponse(
                        responseCode,
                        URL(httpURLConnection.getHeaderField("Location")),
                        0L
                    )
                }
                // For example, a 404 returns `HttpResponse(404, null, 0L)` without reading the
                // body.
                if (responseCode != 200) {
                    return HttpResponse(responseCode, null, 0L)
                }
                val inputStream: InputStream = httpURLConnection.inputStream
                inputStream.use {
                    // The body is decompressed only when the Content-Encoding header equals
                    // exactly "gzip". A missing or different header reads the raw stream.
                    val gZIPInputStream =
                        if ("gzip" != httpURLConnection.getHeaderField("Content-Encoding")) inputStream else GZIPInputStream(
                            inputStream
                        )
                    gZIPInputStream.use { it ->
                        val waitMillis = LogResponse.parse(BufferedReader(InputStreamReader(
                            it
                        ))).nextRequestWaitMillis
                        // Returning from inside both `use` blocks still closes the gzip stream and
                        // the connection stream. The server's `nextRequestWaitMillis` becomes the
                        // third field.
                        return HttpResponse(responseCode, null, waitMillis)
                    }
                }
            }
            else -> {
                val sessionEvent = p as SessionEvent
                // Any `n` other than 7 lands here. The event is encoded to a string, logged at
                // debug, and returned as UTF-8 bytes.
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent)
                Log.d("EventGDTLogger", "Session Event: $encoded")
                return encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }
}
