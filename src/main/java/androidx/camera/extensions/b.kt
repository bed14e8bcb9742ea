/*
 * Implements a set of unrelated framework callback interfaces in one class whose only state is the
 * integer kind given at construction. Methods that switch on kind use it to choose among variants
 * of the same interface. Each switch sends every unlisted kind to its else branch, so an instance
 * built for one interface takes the default path of the others. The remaining methods ignore kind
 * and forward their arguments to static helpers or do small fixed work. The largest method, e,
 * reacts to feature flags by setting up crash, error and ANR reporting, restrictive event rules
 * and cloudbridge settings.
 */
package androidx.camera.extensions

import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.os.Bundle
import android.text.Editable
import android.util.Log
import androidx.arch.core.util.Function
import androidx.camera.core.t_2
import androidx.camera.core.x_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.media3.common.Bundleable
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Rating
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionOverrides
import androidx.media3.common.TracksInfo
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.chunk.ChunkExtractor
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.mp3.Mp3Extractor
import androidx.work.impl.model.WorkSpec
import bridge.BridgeSettings
import bridge.SettingsCallback
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.l_2
import com.facebook.internal.r_2
import com.facebook.internal.s_2
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.kwai.network.impl.t7_2
import com.kwai.network.impl.x7_2
import com.kwai.network.library.crash.model.message.ExceptionMessage
import com.library.picker.number.NumberPicker
import crash.ErrorReporter
import crashhandler.CrashHandler
import org.json.JSONException
import org.json.JSONObject
import persistence.LocalEventStore
import reports.CrashShieldConfig
import reports.ReportCallback
import reports.ReportFileFilter
import reports.ReportFiles
import analytics.RestrictiveEventRules
import sdk.DateFormatter
import sdk.RequestBatch
import sdk.RequestBatchTask
import sdk.UserSettings
import app.actions.StringHelper
import threadcheck.ThreadChecker
import version.VersionComponent
import java.io.File
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Locale

// Shared callback for many interfaces; [kind] picks the behaviour where an interface has several variants.
class b(val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, Interpolator, Bundleable.Creator<Bundleable>,
    CacheKeyFactory, ListenerSet.IterationFinishedEvent<Any>, Consumer<Any>, ChunkExtractor.Factory,
    Id3Decoder.FramePredicate, Function<Any, Any?>, FeatureManager.a_2, LocalEventStore.Operation<Any, Any?>,
    TextInputLayout.LengthCounter, VersionComponent.Extractor, Continuation<Any?, Any>, x7_2, NumberPicker.Formatter {
    /**
     * Forwards the code and message unchanged to t7_2.a, whatever kind is.
     */
    override fun a(i: Int, exceptionMessage: ExceptionMessage) {
        t7_2.a(i, exceptionMessage)
    }

    /**
     * Ignores kind; obj must be a DrmSessionEventListener.EventDispatcher or the cast throws.
     */
    override fun accept(obj: Any) {
        (obj as DrmSessionEventListener.EventDispatcher).drmKeysRemoved()
    }

    /**
     * Kind 16 maps a list through WorkSpec.a, 22 turns a timeout cause into an exception, and 23
     * tests for rows. Every other kind reads a single long from the cursor.
     */
    override fun apply(obj: Any): Any? {
        when (kind) {
            16 -> return WorkSpec.a(obj as List<*>)
            // This branch never returns; obj, possibly null, becomes the cause of the thrown
            // SynchronizationException.
            22 -> throw SynchronizationException(
                "Timed out while trying to open db.",
                obj as Throwable?
            )
            23 -> {
                val cursor: Cursor = obj as Cursor
                // Returns true when the cursor holds at least one row, without moving its
                // position.
                return cursor.getCount() > 0
            }
            else -> {
                // Reads column 0 of the next row as a long, or returns null if no row is left. The
                // cursor is advanced but left open, so closing it stays with the caller.
                val cursor2: Cursor = obj as Cursor
                if (!cursor2.moveToNext()) {
                    return null
                }
                return cursor2.getLong(0)
            }
        }
    }

    /**
     * Same for every kind: the completer is passed to ExtensionsManager.a, and that call's return
     * value is returned.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return ExtensionsManager.a(completer)
    }

    // Month numbers 1..12 become the first three letters of the month name.
    override fun format(i: Int): String {
        // Values outside 1..12, such as 0 or 13, are returned as plain digits.
        var text: String = i.toString()
        if (1 <= i && i < 13) {
            // Names come from the default locale, so the result changes with the device language.
            // In English, 1 gives January, cut to Jan, while 5 gives May, which is already three
            // letters and kept as is.
            val months: Array<String> = DateFormatSymbols(Locale.getDefault()).months
            text = months.toList()[i - 1]
            if (text.length > 3) {
                text = text.substring(0, 3)
            }
        }
        return text
    }

    /**
     * Like the next two methods, this ignores kind and returns the static helper's result
     * unchanged.
     */
    override fun buildCacheKey(dataSpec: DataSpec): String? {
        return CacheKeyFactory.a(dataSpec)
    }

    override fun countLength(editable: Editable?): Int {
        return TextInputLayout.b(editable)
    }

    override fun createProgressiveMediaExtractor(
        i: Int,
        format: Format,
        z: Boolean,
        list: List<Format>?,
        trackOutput: TrackOutput
    ): ChunkExtractor? {
        return MediaParserChunkExtractor.a(i, format, z, list, trackOutput)
    }

    /**
     * Returns the app's minSdkVersion as text, so 21 becomes "21", or an empty string when the
     * context has no ApplicationInfo.
     */
    override fun extract(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.getApplicationInfo()
        return if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
    }

    /**
     * flag is the enabled state passed in for a feature. Each kind reacts to a different feature,
     * and most branches do nothing when flag is false.
     */
    override fun e(flag: Boolean) {
        when (kind) {
            17 -> {
                // Kind 17 needs both the flag and UserSettings.isEnabled(). It then registers one
                // handler each for the crash, error and ANR report features.
                if (!flag || !UserSettings.isEnabled()) {
                    return
                }
                // b(21) is an instance of this class. Kind 21 is not listed in this switch, so
                // when its e is invoked it runs the else branch below, the crash handler setup.
                FeatureManager.a(b(21), FeatureManager.Feature.CrashReport)
                FeatureManager.a(
                    x_2(17),
                    FeatureManager.Feature.ErrorReport
                )
                FeatureManager.a(
                    t_2(17),
                    FeatureManager.Feature.AnrReport
                )
            }
            // Kind 18 ignores the flag entirely.
            18 -> {
            }
            19 -> {
                if (flag) {
                    if (ErrorReporter.isDisabled(RestrictiveEventRules::class.java)) {
                        return
                    }
                    try {
                        // initialized is set before loadRules runs, so a failure inside loadRules
                        // leaves it true. The exception is reported, not rethrown.
                        RestrictiveEventRules.initialized = true
                        RestrictiveEventRules.instance.loadRules()
                    } catch (c3: Throwable) {
                        ErrorReporter.report(RestrictiveEventRules::class.java, c3)
                    }
                }
            }
            20 -> {
                if (flag) {
                    // Builds a GET request to <applicationId>/cloudbridge_settings with
                    // SettingsCallback for the reply, logs it under APP_EVENTS, then calls d() on
                    // it.
                    val tag: String? = BridgeSettings.tag
                    val appEvents: LoggingBehavior = LoggingBehavior.APP_EVENTS
                    try {
                        val callback: SettingsCallback = SettingsCallback()
                        val graphRequest: GraphRequest = GraphRequest(
                            null,
                            DateFormatter.getApplicationId() + "/cloudbridge_settings",
                            null,
                            HttpMethod.GET,
                            callback
                        )
                        l_2.a_2.b(
                            appEvents,
                            tag as String,
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            graphRequest
                        )
                        graphRequest.d()
                    } catch (c3: JSONException) {
                        l_2.a_2.b(
                            appEvents,
                            tag as String,
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            StringHelper.describe(c3 as Throwable?)
                        )
                    }
                }
            }
            else -> {
                // The default branch installs the crash handler and then handles the crash shield;
                // both parts run only when flag is true.
                if (flag) {
                    // Holding CrashHandler.lock makes checking instance and installing the handler
                    // one step, so two callers cannot both install one; a second call only logs
                    // Already enabled!. Pending reports are sent first whenever UserSettings is
                    // enabled, even if a handler already exists.
                    synchronized(CrashHandler.lock) {
                        if (UserSettings.isEnabled()) {
                            CrashHandler.sendReports()
                        }
                        if (CrashHandler.instance != null) {
                            Log.w("d2.a", "Already enabled!")
                        } else {
                            // The previous default handler, possibly null, is captured and passed
                            // into the new CrashHandler before that handler replaces it.
                            val uncaughtExceptionHandler: Thread.UncaughtExceptionHandler? =
                                Thread.getDefaultUncaughtExceptionHandler()
                            val handler: CrashHandler =
                                CrashHandler(uncaughtExceptionHandler)
                            CrashHandler.instance = handler
                            Thread.setDefaultUncaughtExceptionHandler(handler)
                        }
                    }
                    // Crash shield work runs only when FeatureManager reports that feature on. The
                    // enabled flags are set even when no report file is found.
                    if (FeatureManager.c(FeatureManager.Feature.CrashShield)) {
                        CrashShieldConfig.enabled = true
                        if (UserSettings.isEnabled() && !r_2.s()) {
                            // A missing report directory yields an empty array, so nothing is
                            // sent; otherwise only files accepted by ReportFileFilter(0) are read.
                            val file: File? = ReportFiles.getReportDir()
                            val listFiles: Array<File> =
                                file?.listFiles(ReportFileFilter(0)) ?: arrayOf()
                            val arrayList: ArrayList<GraphRequest> = ArrayList<GraphRequest>()
                            for (file2: File in listFiles) {
                                val instrumentData: InstrumentData = InstrumentData(file2)
                                // Files whose InstrumentData fails b() are skipped. Each kept file
                                // becomes a request carrying {"crash_shield": <data text>} for the
                                // path <applicationId>/instruments, with a ReportCallback bound to
                                // that data. A JSONException drops just that file.
                                if (instrumentData.b()) {
                                    val jsonObject: JSONObject = JSONObject()
                                    try {
                                        jsonObject.put(
                                            "crash_shield",
                                            instrumentData.toString()
                                        )
                                        arrayList.add(
                                            GraphRequest.c.h(
                                                null,
                                                String.format("%s/instruments", DateFormatter.getApplicationId()),
                                                jsonObject,
                                                ReportCallback(instrumentData)
                                            )
                                        )
                                    } catch (unused: JSONException) {
                                    }
                                }
                            }
                            // All requests go out together as one RequestBatch on DateFormatter's
                            // executor, and the empty array fills executeOnExecutor's varargs.
                            // With three accepted files, one batch of three requests is sent.
                            if (arrayList.isNotEmpty()) {
                                val batch: RequestBatch =
                                    RequestBatch(arrayList)
                                s_2.b(batch)
                                RequestBatchTask(batch).executeOnExecutor(
                                    DateFormatter.getExecutor(),
                                    *arrayOfNulls<Void?>(0)
                                )
                            }
                        }
                        ErrorReporter.enabled = true
                    }
                    if (FeatureManager.c(FeatureManager.Feature.ThreadCheck)) {
                        val threadCheckState: Int = ThreadChecker.state
                    }
                }
            }
        }
    }

    /**
     * Kind 14 uses the ID3 predicate and every other kind the MP3 one; the five ints are passed
     * through in order.
     */
    override fun evaluate(i: Int, i2: Int, i3: Int, i4: Int, i5: Int): Boolean {
        when (kind) {
            14 -> return Id3Decoder.a(i, i2, i3, i4, i5)
            else -> return Mp3Extractor.b(i, i2, i3, i4, i5)
        }
    }

    /**
     * Kinds 3 to 8 each choose a media type to rebuild from the bundle. Any other kind, including
     * 0, yields a TrackGroupInfo.
     */
    override fun fromBundle(bundle: Bundle?): Bundleable? {
        when (kind) {
            3 -> return DeviceInfo.a(bundle)
            4 -> return MediaItem.ClippingConfiguration.a(bundle)
            5 -> return PlaybackException(bundle)
            6 -> return Rating.a(bundle)
            7 -> return Timeline.Period.a(bundle)
            8 -> return TrackSelectionOverrides.a(bundle)
            else -> return TracksInfo.TrackGroupInfo.a(bundle)
        }
    }

    /**
     * Kind 1 maps input through Transition.c; every other kind uses Transition.g.
     */
    override fun getInterpolation(input: Float): Float {
        when (kind) {
            1 -> return Transition.c(input)
            else -> return Transition.g(input)
        }
    }

    /**
     * obj must be an AnalyticsListener; it and the flags go unchanged to AnalyticsCollector.K.
     */
    override fun invoke(
        obj: Any,
        flagSet: FlagSet
    ) {
        AnalyticsCollector.K(obj as AnalyticsListener, flagSet)
    }

    /**
     * Returns -1 for every task, without reading its result or checking whether it failed.
     */
    override fun then(task: Task<Any?>): Any {
        return -1
    }
}
