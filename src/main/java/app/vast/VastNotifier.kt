/*
 * Sends VAST tracking events and also supplies two JSON helpers. Each event method except
 * sendFractionalTrackers returns early on a null VastVideoConfig. Otherwise it picks the tracker
 * list for the event, logs each entry under the InnerVastNotification tag, and passes each
 * tracker's content together with VastManager.getVastNetworkMediaUrl(config) to c0_2.d.
 * sendProgressTrackers routes the progress values 0, 25, 50, 75 and 100 to absolute, fractional or
 * complete trackers. Separately, buildJson validates a d_2 builder before wrapping its fields, and
 * the class serves as a Gson ObjectConstructor.
 */
package app.vast

import android.util.Log

import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.gson.internal.ObjectConstructor
import com.tp.vast.VastAbsoluteProgressTracker
import com.tp.vast.VastCompanionAdConfig
import com.tp.vast.VastFractionalProgressTracker
import com.tp.vast.VastManager
import com.tp.vast.VastTracker
import com.tp.vast.VastVideoConfig

import j.h0_2
import j.p_2

import java.util.ArrayList
import java.util.LinkedHashSet

import kotlin.jvm.functions.Function1

import m9.c0_2

import tb.a_2
import tb.d_2
import tb.f_2
import tb.n_2

/**
 * Implements both Gson's ObjectConstructor and h0_2. The internal constructor limits creation to
 * this module, which in the shown code happens through SHARED and getInstance.
 */
class VastNotifier internal constructor() : ObjectConstructor<Any>, h0_2<Any> {

    /**
     * Delegates to p_2.b with the same reader and scale and returns its result unchanged.
     */
    override fun a(reader: JsonReader, scale: Float): Any = p_2.b(reader, scale)

    /**
     * Returns a new empty LinkedHashSet on each call, so each constructed collection keeps
     * insertion order and drops duplicates.
     */
    override fun construct(): Any = LinkedHashSet<Any>()

    companion object {
        // Accepts only ASCII 0-9, a-f and A-F; for example, 'g' or a full-width digit returns
        // false.
        @JvmStatic
        fun isHexDigit(c: Char): Boolean = (c in '0'..'9') || (c in 'a'..'f') || (c in 'A'..'F')

        @JvmStatic
        fun buildJson(builderAction: Function1<d_2, Unit>): n_2 {
            val builder = d_2(a_2.d)
            builderAction.invoke(builder)
            val discriminator = builder.j
            // When builder.i is set, the discriminator in builder.j must equal "type"; for
            // example, i true with j "kind" throws.
            if (builder.i) {
                if (discriminator != "type") {
                    throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
                }
            }
            val indent = builder.g
            val prettyPrint = builder.f
            // Without pretty printing, the indent in builder.g must be exactly four spaces, so
            // "\t" throws here.
            if (!prettyPrint) {
                if (indent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (indent != "    ") {
                val allWhitespaces = indent.all {
                    it == ' ' || it == '\t' || it == '\r' || it == '\n'
                }
                if (!allWhitespaces) {
                    throw IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent")
                }
            }
            // The arguments pass b sixth, after f, so any change here must stay aligned with f_2's
            // parameter order.
            return n_2(
                    f_2(
                            builder.a,
                            builder.c,
                            builder.d,
                            builder.e,
                            builder.f,
                            builder.b,
                            builder.g,
                            builder.h,
                            builder.i,
                            builder.j,
                            builder.k,
                            builder.l
                    ), builder.m
            )
        }

        @JvmField
        var pendingList: java.util.ArrayList<Any>? = null
        @JvmField
        var initialized = false

        // Dispatches on the exact progress value. 0 fires only the first absolute tracker, 100
        // fires every complete tracker, and 25, 50 or 75 go to sendFractionalTrackers. Any other
        // value sends nothing. A null absolute or fractional list returns early, and a null
        // complete list is skipped.
        @JvmStatic
        fun sendProgressTrackers(progress: Int, currentAi: VastVideoConfig?) {
            Log.i("InnerVastNotification", "sendProgressNotification = $progress")
            if (currentAi == null) return
            if (progress == 0) {
                val absoluteTrackers: ArrayList<VastAbsoluteProgressTracker> = currentAi.absoluteTrackers
                        ?: return
                if (absoluteTrackers.isNotEmpty()) {
                    Log.i("InnerVastNotification", "sendProgressNotification start = " + absoluteTrackers[0].content)
                    c0_2.d(absoluteTrackers[0].content, VastManager.getVastNetworkMediaUrl(currentAi))
                }
            } else if (progress == 100) {
                val completeTrackers: ArrayList<VastTracker>? = currentAi.completeTrackers
                if (completeTrackers != null) {
                    for (i in completeTrackers.indices) {
                        Log.i("InnerVastNotification", "sendProgressNotification complete i = " + i + " url = " + completeTrackers[i].content)
                        c0_2.d(completeTrackers[i].content, VastManager.getVastNetworkMediaUrl(currentAi))
                    }
                }
            } else {
                val fractionalTrackers: ArrayList<VastFractionalProgressTracker> = currentAi.fractionalTrackers
                        ?: return
                if (fractionalTrackers.isNotEmpty()) {
                    val fraction: Float
                    // The size checks only count trackers. Progress 50 with one fractional tracker
                    // returns without sending. With two trackers, it sends those whose fraction is
                    // 0.5, which may be none.
                    if (progress == 25 && fractionalTrackers.size > 0) {
                        fraction = 0.25f
                    } else if (progress == 50 && fractionalTrackers.size > 1) {
                        fraction = 0.5f
                    } else if (progress == 75 && fractionalTrackers.size > 2) {
                        fraction = 0.75f
                    } else {
                        return
                    }
                    sendFractionalTrackers(fraction, fractionalTrackers, currentAi)
                }
            }
        }

        // Fires every non-null tracker whose trackingFraction equals progressRatio exactly. 0.25,
        // 0.5 and 0.75 are exact binary floats, so those compare reliably, but a ratio such as 0.1
        // matches only an identical float.
        @JvmStatic
        fun sendFractionalTrackers(
                progressRatio: Float,
                fractionalTrackers: java.util.ArrayList<VastFractionalProgressTracker>,
                currentAi: VastVideoConfig?) {
            for (i in 0 until fractionalTrackers.size) {
                val tracker: VastFractionalProgressTracker = fractionalTrackers.get(i) ?: continue
                if (tracker.trackingFraction == progressRatio) {
                    Log.i("InnerVastNotification", "sendProgressNotification " + tracker.trackingFraction + " = " + tracker.content)
                    c0_2.d(tracker.content, VastManager.getVastNetworkMediaUrl(currentAi))
                }
            }
        }

        // Fires every pause tracker in list order, and a null list sends nothing.
        @JvmStatic
        fun sendPauseTrackers(currentAi: VastVideoConfig?) {
            if (currentAi == null) return
            val pauseTrackers: ArrayList<VastTracker>? = currentAi.pauseTrackers
            if (pauseTrackers != null) {
                for (i in 0 until pauseTrackers.size) {
                    Log.i("InnerVastNotification", "sendPauseNotification pause i = " + i + " url = " + pauseTrackers.get(i).content)
                    c0_2.d(pauseTrackers.get(i).content, VastManager.getVastNetworkMediaUrl(currentAi))
                }
            }
        }

        // Follows the same pattern as sendPauseTrackers, over resumeTrackers.
        @JvmStatic
        fun sendResumeTrackers(currentAi: VastVideoConfig?) {
            if (currentAi == null) return
            val resumeTrackers: ArrayList<VastTracker>? = currentAi.resumeTrackers
            if (resumeTrackers != null) {
                for (i in 0 until resumeTrackers.size) {
                    Log.i("InnerVastNotification", "sendResumeNotification resume i = " + i + " url = " + resumeTrackers.get(i).content)
                    c0_2.d(resumeTrackers.get(i).content, VastManager.getVastNetworkMediaUrl(currentAi))
                }
            }
        }

        // Walks every companion config, skips null configs and null click lists, and fires each
        // click tracker in order. Every send uses the parent config's getVastNetworkMediaUrl
        // value, not a per-companion one.
        @JvmStatic
        fun sendCompanionClickTrackers(currentAi: VastVideoConfig?) {
            if (currentAi == null) return
            val companionAdConfigs: Set<VastCompanionAdConfig>? = currentAi.vastCompanionAdConfigs
            if (companionAdConfigs != null) {
                for (config in companionAdConfigs) {
                    if (config == null) continue
                    val clickTrackers: List<VastTracker>? = config.clickTrackers
                    if (clickTrackers != null){
                        for (i in clickTrackers.indices){
                            Log.i("InnerVastNotification", "sendCompanionClickNotification companionClick i = $i url = ${clickTrackers[i].content}")
                            c0_2.d(clickTrackers[i].content, VastManager.getVastNetworkMediaUrl(currentAi))
                        }
                    }

                }
            }
        }

        // Makes the same walk as sendCompanionClickTrackers, but over each companion's
        // creativeViewTrackers.
        @JvmStatic
        fun sendCompanionImpTrackers(currentAi: VastVideoConfig?) {
            if (currentAi == null) return
            val companionAdConfigs: Set<VastCompanionAdConfig>? = currentAi.vastCompanionAdConfigs
            if (companionAdConfigs != null) {
                for (config in companionAdConfigs) {
                    if (config == null) continue
                    val creativeViewTrackers: List<VastTracker>? = config.creativeViewTrackers
                    if (creativeViewTrackers != null){
                        for (i in creativeViewTrackers.indices){
                            Log.i("InnerVastNotification", "sendCompanionImpNotification companionImp i = $i url = ${creativeViewTrackers[i].content}")
                            c0_2.d(creativeViewTrackers[i].content, VastManager.getVastNetworkMediaUrl(currentAi))
                        }
                    }
                }
            }
        }

        // Follows the same pattern as sendPauseTrackers, over skipTrackers, which the config
        // exposes as a MutableList.
        @JvmStatic
        fun sendSkipTrackers(currentAi: VastVideoConfig?) {
            if (currentAi == null) return
            val skipTrackers: MutableList<VastTracker>? = currentAi.skipTrackers
            if (skipTrackers != null) {
                for (i in 0 until skipTrackers.size) {
                    Log.i("InnerVastNotification", "sendSkipNotification skip i = " + i + " url = " + skipTrackers.get(i).content)
                    c0_2.d(skipTrackers.get(i).content, VastManager.getVastNetworkMediaUrl(currentAi))
                }
            }
        }

        // Filled by getInstance on first use; it is separate from SHARED, so the two can be
        // different objects.
        @JvmField
        var instance: VastNotifier? = null

        // Created eagerly when the companion object initialises, independent of getInstance.
        @JvmField
        val SHARED: VastNotifier = VastNotifier()

        // Creates and caches a new object when instance is null, and otherwise returns the cached
        // one; setting instance back to null makes the next call create another.
        @JvmStatic
        fun getInstance(): VastNotifier {
            return if (instance == null) VastNotifier().also { instance = it } else instance!!
        }
    }
}
