/*
 * Adapts one target object to many unrelated callback interfaces: each callback casts the stored
 * target to the type it expects and hands the call to it, so a single instance is only usable
 * through the interface matching its target. The int kind chooses the branch wherever one callback
 * serves several target types: onImpression, onNavigationItemSelected and the Task continuation.
 * Most methods are single forwards. The larger paths switch bottom-navigation fragments, react to
 * scrolling on a news page, finish a remote-config activation, and load a model weight file into a
 * WeightModel that is handed to every listed entry.
 */
package androidx.camera.camera2.interop

import abt.ExperimentRegistry
import android.animation.Animator
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import billing.PurchasesCallbackHolder
import callbacks.BundleListener
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFf1iSDK
import com.appsflyer.internal.AFf1lSDK
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.appevents.ml.ModelManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.animation.AnimatableView
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.ump.ConsentInformation
import com.google.firebase.abt.AbtException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.health.sense.CustomApp
import com.health.sense.databinding.ActivityRecordAddBinding
import com.health.sense.dp.table.PressureEntity
import com.health.sense.network.news.entity.NewsInfo
import com.health.sense.ui.main.MainActivity
import com.health.sense.ui.news.NewsDetailsActivity
import com.health.sense.ui.news.NewsFragment
import com.health.sense.ui.news.NewsViewModel
import com.health.sense.ui.pressure.PressureAddActivity
import com.healthapplines.healthsense.bloodpressure.R
import com.kwai.network.impl.js
import com.kwai.network.impl.k6_2
import com.kwai.network.impl.ns
import com.kwai.network.impl.ro
import com.kwai.network.impl.u6_2
import com.kwai.network.library.switchconfig.model.AllianceSwitchModel
import com.library.picker.number.NumberPicker
import com.mitavio.sdk.a0_2
import com.tradplus.ads.open.TradPlusSdk
import com.vungle.ads.BannerView
import com.vungle.ads.NativeAd
import com.vungle.ads.internal.ImpressionTracker
import com.vungle.ads.internal.platform.AndroidPlatform
import configcache.ActivatedConfig
import consent.ConsentError
import core.PageTracker
import crash.CrashGuard
import download.FileTask
import event.NavigationEvent
import forwarding.BundleForwarder
import guard.LockGuard
import ml.WeightFileParser
import ml.WeightModel
import ml.WeightTensor
import purchase.PurchasesListener
import remote.RemoteSettings
import mediation.adapter.InitCallback
import store.DatabaseAction
import store.DatabaseHelper
import store.DatabaseStore
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import org.json.JSONException
import org.json.JSONObject

/**
 * Nothing is checked at construction. A target whose type doesn't match the callback that fires
 * throws ClassCastException only when that callback runs. kind 25 picks the banner impression
 * path, 3 the NavController path and 11 the TaskCompletionSource path, and every other value falls
 * to the else branch.
 */
class f_2(
    val target: Any,
    val kind: Int
) : CallbackToFutureAdapter.Resolver<Any?>, Interpolator,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory, NavigationBarView.OnItemSelectedListener,
    AFf1iSDK, FileTask.Callback, LockGuard.Section, DatabaseStore.Producer, AccessibilityViewCommand,
    AnimatableView.Listener, BundleListener, Continuation<Any?, Any?>, PurchasesListener,
    NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener,
    NumberPicker.OnValuePickedListener, k6_2, u6_2,
    TradPlusSdk.TradPlusInitListener, OnUserEarnedRewardListener,
    ConsentInformation.a_2, ImpressionTracker.ImpressionListener, OnSuccessListener<Any?> {

    /**
     * Passes the target, cast to js, to ns.a.
     */
    override fun a() {
        ns.a(target as js)
    }

    /**
     * The value returned from attachCompleter is what CallbackToFutureAdapter keeps as the
     * future's debug label; completion itself happens through the completer passed to
     * Camera2CameraControl.f.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return Camera2CameraControl.f(target as Camera2CameraControl, completer)
    }

    /**
     * The pulse picker is hidden even when pressureEntity is null, but in that case the picked
     * value is dropped rather than stored.
     */
    override fun onValuePicked(value: Int) {
        val activity = target as PressureAddActivity
        val binding: ActivityRecordAddBinding = activity.binding
        val pulseLayout: View = binding.pulsePickerLayout
        pulseLayout.visibility = View.GONE
        val entity: PressureEntity? = activity.pressureEntity
        entity?.pulse = value
    }

    override fun onBundle(bundle: Bundle) {
        (target as BundleForwarder).listener.onBundle(bundle)
    }

    override fun createAdaptiveTrackSelection(opt: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, opt)
    }

    override fun produce(): Any? {
        return (target as DatabaseHelper).writableDatabase
    }

    /**
     * Passes result.a as the response code, together with the list (which may be null and goes on
     * unchanged) and holder.source, to holder.callback.
     */
    override fun onPurchasesUpdated(result: com.android.billingclient.api.a_2, list: List<Any?>?) {
        val holder = target as PurchasesCallbackHolder
        val responseCode = result.a
        holder.callback.onResult(responseCode, list, holder.source)
    }

    override fun execute(): Any? {
        return (target as DatabaseAction).perform()
    }

    /**
     * Here target holds a String, which goes with each input fraction to Transition.f to compute
     * the curve.
     */
    override fun getInterpolation(input: Float): Float {
        return Transition.f(input, target as String)
    }

    /**
     * Starts the Animator again each time the view reports the end of its animation, so it keeps
     * replaying.
     */
    override fun onAnimationEnd() {
        (target as Animator).start()
    }

    override fun onConsentInfoUpdateFailure(error: ConsentError) {
        (target as androidx.media3.exoplayer.analytics.d_2).b(error)
    }

    /**
     * Any kind other than 25 is treated as a NativeAd; the view, which may be null, is passed
     * through unchanged.
     */
    override fun onImpression(view: View?) {
        when (kind) {
            25 -> BannerView.a(target as BannerView, view)
            else -> NativeAd.c(target as NativeAd, view)
        }
    }

    override fun onInitSuccess() {
        (target as InitCallback).onInitSuccess()
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        when (kind) {
            3 ->
                return NavigationUI.e(target as NavController, menuItem)
            else -> {
                val activity = target as MainActivity
                val tracker: PageTracker = CustomApp.tracker()
                menuItem.itemId
                tracker.track(activity)
                // Fragments are looked up by menu item id; an id with no fragment skips the
                // switch, but the event is still posted and true returned.
                val fragment: Fragment? = activity.fragments[menuItem.itemId]
                // Reselecting the current tab runs no transaction.
                if (fragment != null && activity.currentFragment != fragment) {
                    val transaction: FragmentTransaction =
                        activity.supportFragmentManager.beginTransaction()
                    // The first time a fragment is shown it is added to fragment_container; later
                    // it is only shown again, and the previous fragment is hidden rather than
                    // removed, so its state survives.
                    if (!fragment.isAdded) {
                        transaction.hide(activity.currentFragment)
                            .add(R.id.fragment_container, fragment).commit()
                    } else {
                        transaction.hide(activity.currentFragment).show(fragment).commit()
                    }
                    // Updated after the commit, so the next selection hides this fragment.
                    activity.currentFragment = fragment
                }
                val event = NavigationEvent(menuItem.itemId)
                val core = ApplicationScopeViewModelProvider.eventBusCore() as EventBusCore
                val name = NavigationEvent::class.java.name
                // The event is posted under the NavigationEvent class name, and returning true
                // tells the navigation bar to mark the item as selected.
                core.postEvent(event, name)
                return true
            }
        }
    }

    override fun onRefresh() {
        val fragment = target as NewsFragment
        (fragment.viewModel() as NewsViewModel).loadNews(NewsFragment.newsCategory(), true)
    }

    override fun onRemoteConfigUpdateFinished(rc: AFf1lSDK) {
        AFb1vSDK.c(target as AFb1vSDK, rc)
    }

    override fun onScrollChange(
        nestedScrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val activity = target as NewsDetailsActivity
        val newsInfo: NewsInfo? = activity.newsInfo
        // The alpha checks compare against exactly 0 and 1, so while a 300 ms fade is running
        // neither branch fires and the animation is not restarted.
        if (newsInfo != null && newsInfo.isVoice()) {
            // Fade the voice bar in once the page is scrolled past 500px and out again above it
            if (scrollY > 500 && activity.binding.voicePlayerBar.alpha == 0.0f) {
                val voiceBar: View = activity.binding.voicePlayerBar
                voiceBar.visibility = View.VISIBLE
                activity.binding.voicePlayerBar.alpha = 0.0f
                activity.binding.voicePlayerBar.animate().setDuration(300L).alpha(1.0f)
                activity.updateTitleBar()
                activity.updateBottomBar()
                return
            }
            if (scrollY <= 500 && activity.binding.voicePlayerBar.alpha == 1.0f) {
                activity.binding.voicePlayerBar.alpha = 1.0f
                activity.binding.voicePlayerBar.animate().setDuration(300L).alpha(0.0f)
            }
        } else {
            val info: NewsInfo? = activity.newsInfo
            // Runs on every scroll event, so the video is resumed or paused as soon as its
            // on-screen rectangle stops or starts intersecting the scroll view's drawing
            // rectangle.
            if (info != null && info.isVideo() && activity.isVideoShown()) {
                // Pause the video while it is scrolled out of the visible area
                val scrollRect = Rect()
                activity.binding.scrollView.getDrawingRect(scrollRect)
                val videoRect = Rect()
                activity.videoHolder().videoContainer.getGlobalVisibleRect(videoRect)
                if (Rect.intersects(scrollRect, videoRect)) {
                    activity.videoHolder().videoView.onResume()
                } else {
                    activity.videoHolder().videoView.onPause()
                }
            }
        }
        // Reached on every path except the fade-in, which already made the same two updates before
        // returning.
        activity.updateTitleBar()
        activity.updateBottomBar()
    }

    override fun onSuccess(obj: Any?) {
        // The success value is cast to AppSetIdInfo before it is passed on, so any other result
        // type throws.
        AndroidPlatform.b(target as AndroidPlatform, obj as AppSetIdInfo)
    }

    override fun onUserEarnedReward(item: RewardItem) {
        (target as a0_2).b(item.amount)
    }

    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        return BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view, arguments)
    }

    /**
     * For kind 11, trySetResult and trySetException leave an already-completed source as it is. A
     * task that failed without an exception leaves the source pending, and the continuation
     * returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            11 -> {
                val source = target as TaskCompletionSource<Any?>
                if (task.isSuccessful) {
                    source.trySetResult(task.result)
                } else if (task.exception != null) {
                    source.trySetException(task.exception!!)
                }
                return null
            }

            else -> {
                val remoteSettings = target as RemoteSettings
                val activated: Boolean
                if (task.isSuccessful) {
                    // The cached fetch task is reset to a completed null result under the holder's
                    // lock, so later reads no longer see the fetched configuration that has just
                    // been activated.
                    val configHolder = remoteSettings.fetchedConfigs
                    synchronized(configHolder) {
                        configHolder.cachedTask = Tasks.forResult(null)
                    }
                    val configFile = configHolder.file
                    // The fetched-config file is deleted under the file object's lock, so this
                    // cannot interleave with other code that locks the same object.
                    synchronized(configFile) {
                        configFile.context.deleteFile(configFile.fileName)
                    }
                    val result = task.result as ActivatedConfig?
                    if (result != null) {
                        val activatedABTExperiments = result.experiments
                        val experimentRegistry: ExperimentRegistry? = remoteSettings.experimentRegistry
                        if (experimentRegistry != null) {
                            try {
                                // A parse or ABT failure is only logged; activation still counts
                                // as successful and state publishing still runs.
                                experimentRegistry.replaceExperiments(
                                    RemoteSettings.parseExperiments(activatedABTExperiments)
                                )
                            } catch (e: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    e
                                )
                            } catch (e: AbtException) {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "Could not update ABT experiments.",
                                    e
                                )
                            }
                        }
                        val statePublisher = remoteSettings.statePublisher
                        try {
                            // The state is built once and each subscriber gets its own runnable,
                            // wrapped in a_2 with kind 19, on the publisher's executor. If
                            // building the state throws, no subscriber is notified.
                            val state = statePublisher.stateFactory.create(result)
                            for (subscriber in statePublisher.subscribers) {
                                statePublisher.executor.execute(a_2(19, subscriber, state))
                            }
                        } catch (e: FirebaseRemoteConfigException) {
                            Log.w(
                                "FirebaseRemoteConfig",
                                "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                                e
                            )
                        }
                    } else {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Activated configs written to disk are null."
                        )
                    }
                    // True whenever the task succeeded, even if the activated config was null or
                    // publishing failed; false only for a failed task.
                    activated = true
                } else {
                    activated = false
                }
                return activated
            }
        }
    }

    override fun a(alianceSwitchModel: Any?) {
        val manager = target as ro
        // The incoming value is cast to AllianceSwitchModel before it reaches the manager.
        manager.a(alianceSwitchModel as AllianceSwitchModel)
    }

    override fun onComplete(modelFile: File) {
        val listModels = target as List<ModelManager.a_2>
        // File layout: 4-byte little-endian JSON length, JSON mapping layer names to shapes, then float data
        val weights: HashMap<String, WeightTensor>? = run parse@{
            // Parsing is skipped while CrashGuard blocks WeightFileParser. A Throwable is reported
            // to CrashGuard, while an ordinary Exception is swallowed, and both cases yield null.
            if (!CrashGuard.isBlocked(WeightFileParser::class.java)) {
                try {
                    try {
                        val fis: InputStream = FileInputStream(modelFile)
                        // available() is taken as the file length and the whole file is read into
                        // memory before parsing.
                        val size = fis.available()
                        val d = DataInputStream(fis)
                        val buffer = ByteArray(size)
                        d.readFully(buffer)
                        d.close()
                        var pos = 0
                        if (size - pos < 4) {
                            return@parse null
                        }
                        val weightsBuffer = ByteBuffer.wrap(buffer, pos, 4)
                        weightsBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        // For example, a header value of 16 puts the JSON in bytes 4 through 19
                        // and the first float block at byte 20.
                        val jsonSize = weightsBuffer.int
                        pos += 4
                        // A header longer than the remaining bytes makes the whole parse return
                        // null.
                        if (size - pos < jsonSize) {
                            return@parse null
                        }
                        val rawJson = String(buffer, pos, jsonSize, Charsets.UTF_8)
                        pos += jsonSize
                        val json = JSONObject(rawJson)
                        val layers = json.names()
                        val layersLength = layers!!.length()
                        val layerNames = arrayOfNulls<String>(layersLength)
                        for (i in 0 until layersLength) {
                            layerNames[i] = layers.getString(i)
                        }
                        if (layersLength > 1) {
                            // Float blocks are read in sorted layer-name order, not JSON key
                            // order, so the file must lay out tensors alphabetically by name.
                            Arrays.sort(layerNames)
                        }
                        val parsed = HashMap<String, WeightTensor>()
                        for (name in layerNames) {
                            if (name == null) continue
                            val o = json.getJSONArray(name)
                            val dimLength = o.length()
                            val dim = IntArray(dimLength)
                            var num = 1
                            for (j in 0 until dimLength) {
                                dim[j] = o.getInt(j)
                                num *= dim[j]
                            }
                            // The element count is the product of the dimensions, 4 bytes each:
                            // shape [2,3] gives 6 floats and 24 bytes.
                            val count = num * 4
                            // A single block running past the end discards every tensor, not only
                            // the truncated one.
                            if (count + pos > size) return@parse null
                            val weightBuf = ByteBuffer.wrap(buffer, pos, count)
                            weightBuf.order(ByteOrder.LITTLE_ENDIAN)
                            val weight = WeightTensor(dim)
                            weightBuf.asFloatBuffer()[weight.data, 0, num]
                            parsed[name] = weight
                            pos += count
                        }
                        return@parse parsed
                    } catch (e: Exception) {
                    }
                } catch (th: Throwable) {
                    CrashGuard.handle(WeightFileParser::class.java, th)
                }
            }
            null
        }
        var weightsToUse: HashMap<String, WeightTensor>? = null
        if (weights != null) {
            weightsToUse = run remap@{
                val remapped = HashMap<String, WeightTensor>()
                val weightRemappings: Map<String, String>? =
                    if (!CrashGuard.isBlocked(WeightModel::class.java)) {
                        try {
                            WeightModel.weightRemappings
                        } catch (th: Throwable) {
                            CrashGuard.handle(WeightModel::class.java, th)
                            null
                        }
                    } else {
                        null
                    }
                if (weightRemappings == null) return@remap null

                for ((key, value) in weights) {
                    var weightName: String? = key
                    // Names found in the table are renamed, and a name mapped to null aborts the
                    // whole remap. Names absent from the table keep their own name. Two names
                    // mapping to the same target leave whichever comes later in HashMap order.
                    if (weightRemappings.containsKey(key)) {
                        weightName = weightRemappings[key]
                        if (weightName == null) {
                            return@remap null
                        }
                    }
                    remapped[weightName] = value
                }
                remapped
            }
        }

        var model: WeightModel? = null
        if (weightsToUse != null) {
            model = try {
                // A constructor that throws leaves model null, so no entry is notified.
                WeightModel(weightsToUse)
            } catch (e: Exception) {
                null
            }
        }
        if (model != null) {
            for (listModel in listModels) {
                // The key joins fields a and d with underscores and adds "_rule": a "foo" and d
                // "bar" give "foo_bar_rule".
                val name = "${listModel.a}_${listModel.d}_rule"
                ModelManager.a_2.a_3.b(listModel.c, name, androidx.fragment.app.d_2(5, listModel, model))
            }
        }
    }
}
