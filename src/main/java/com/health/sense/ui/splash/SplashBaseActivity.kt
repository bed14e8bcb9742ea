/*
 * Runs the splash screen. initViews starts ad setup, and the ad SDK's ready callback
 * (SplashAdCallbacks.onReady) calls runSplashFlow. runSplashFlow records push-click data, then
 * either plays a long progress animation while an open ad loads and shows the higher-paying ad, or
 * plays a short animation and moves on. Both paths first go through requestNotifyPermission, which
 * can send the user to the notification guide screen instead. The companion's navigateToNext picks
 * the next screen and finishes the splash. The two animators are shared state: they are cancelled
 * before every restart and in onStop, which sets needsRetry so onResume can restart the flow.
 */
package com.health.sense.ui.splash

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.actions.StringDecoder
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonObject
import com.health.sense.ad.AdControl
import com.health.sense.business.pay.PayUtil
import com.health.sense.cache.CacheControl
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.ActivitySplashBinding
import com.health.sense.network.UserControl
import com.health.sense.notify.PushControl
import com.health.sense.notify.model.PushType
import com.health.sense.track.EventReport
import com.health.sense.track.FirebaseHelper
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import com.health.sense.ui.base.CloseCallback
import com.health.sense.ui.main.MainAction
import com.health.sense.ui.main.MainActivity
import com.health.sense.ui.main.NotNetActivity
import com.health.sense.ui.main.me.GenderActivity
import com.health.sense.utils.Logger
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.poly.control.AdManager
import registry.KeyValueCallback as ReportSink
import app.keys.TextHelper
import json.GsonProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.AdEventListener
import app.push.NotificationHelper
import app.push.RetentionPush
import poly.ad.core.ADType
import app.common.SpStore
import reflect.TypeTokenBase
import scope.AppScope
import stack.ActivityStack
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.LinkedBlockingDeque

/**
 * Open so a subclass can override onInitialize; the BaseViewModel type argument is paired with
 * usesViewModel returning false.
 */
open class SplashBaseActivity : BaseActivity<BaseViewModel>() {

    companion object {

        /**
         * 跳转到下一个页面并结束启动页
         */
        private fun navigateToNext(activity: SplashBaseActivity) {
            val name = SplashBaseActivity::class.java.name
            val split = name.split(StringDecoder.decode("", ""))
            Logger.logInfo("class name:" + split, StringDecoder.decode("", ""))
            val netRestart = if (split.size > 1) {
                val allCopy = LinkedList(ActivityStack.stack)
                Collections.reverse(allCopy)
                val tarList = ArrayList<Activity>()
                for (element in allCopy) {
                    val className = element.componentName.className
                    if (className.contains("MainActivity")) {
                        tarList.add(element)
                    }
                }
                val className: String = if (tarList.isNotEmpty() && (tarList.size - 1) != -1) {
                    allCopy[tarList.size - 1].componentName.className
                } else ""
                className.contains(split[0] + "." + split[1])
            } else {
                false
            }

            // Drops the retention entries that runSplashFlow queued for this launch before the
            // splash is left.
            RetentionPush.clear()

            // fromPush is true whenever the launching intent carries this decoded string extra,
            // whatever its value.
            val fromPush = activity.intent.getStringExtra(StringDecoder.decode("", "")) != null
            // Outside a push launch, an existing MainActivity gets the splash intent handed over
            // and no new screen is started; the splash is then finished without being removed from
            // ActivityStack in this branch.
            if (!fromPush && ActivityStack.hasActivity(MainActivity::class.java.name)) {
                MainActivity.handleIntent(activity.intent)
            } else {
                val intent = Intent()
                // CacheControl.autoSync takes priority and opens GenderActivity with the splash
                // extras; otherwise connectivity decides between MainActivity and NotNetActivity.
                if (CacheControl.autoSync) {
                    GenderActivity.start(activity, GenderActivity.Companion.FromType.SPLASH, activity.intent.extras)
                } else if (NetworkUtils.isConnected()) {
                    intent.setClass(activity, MainActivity::class.java)
                    // A push launch clears the whole task so MainActivity becomes its root;
                    // otherwise CLEAR_TOP closes whatever sits above an existing MainActivity.
                    intent.flags = if (fromPush) {
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    } else {
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    // Copies the splash intent's extras so MainActivity receives the push data as
                    // well.
                    intent.putExtras(activity.intent)
                    activity.startActivity(intent)
                } else {
                    activity.startActivity(Intent(activity, NotNetActivity::class.java))
                }
                ActivityStack.remove(SplashBaseActivity::class.java)
            }
            // Pre-increment, so the saved value is the counter after adding one: 4 becomes 5 and 5
            // is stored.
            val lastTimes = ++CacheControl.lastCheckTime
            SpStore.putLong(lastTimes, StringDecoder.decode("", ""), true)
            // Animators are cancelled before finish so that no update listener can reach
            // navigateToNext a second time.
            activity.cancelAnimators()
            activity.finish()
        }
    }

    lateinit var binding: ActivitySplashBinding
    /**
     * Used only by the network path; cancelAnimators cancels it but keeps the reference, so onStop
     * checks isRunning rather than null.
     */
    var splashAnimator: ValueAnimator? = null
    /**
     * Non-null means the ad-path progress animation is in flight; onStop relies on that to decide
     * on a retry.
     */
    var adAnimator: ValueAnimator? = null
    val splashDelayMs = 3_000
    val maxWaitMs = 6_000
    /**
     * Ad-path progress length in ms for later launches; retainAnimDurationMs is used on first
     * start instead, and both are 12,000 here.
     */
    private val animDurationMs = 12_000
    private val retainAnimDurationMs = 12_000
    /**
     * Set when the flow is cut off, either by onStop or by the screen not being in the foreground;
     * onResume consumes it and restarts runSplashFlow.
     */
    var needsRetry = false
    /**
     * Null before the first ad-path run, false while waiting for the ad, and true once a show
     * attempt has begun, which blocks a second attempt.
     */
    var adShown: Boolean? = null
    /**
     * Start of the ad path; the elapsed time is reported when the ad is shown.
     */
    private var adRequestTime = 0L
    /**
     * Readiness check run on each progress frame by performSplashWithAds.
     */
    var timeoutTask: Runnable? = null

    /** Leaves the splash for the next screen (used by the app/splash pieces). */
    fun navigateToNext() = navigateToNext(this)

    /**
     * 停止并释放启动页动画
     */
    fun cancelAnimators() {
        // Listeners are removed before cancel so that callbacks triggered by the cancel do no
        // work; adAnimator is nulled so onStop sees no ad progress.
        adAnimator?.removeAllListeners()
        adAnimator?.cancel()
        adAnimator = null

        splashAnimator?.removeAllListeners()
        splashAnimator?.cancel()
    }

    /**
     * Inits AdControl without callbacks and loads open, interstitial and native ads; the
     * argument-less loadAds runs only when MainActivity is already in the stack. This can run more
     * than once per launch, from requestNotifyPermission and from both splash paths.
     */
    fun preloadAds() {
        AdControl.init(application, null)
        AdControl.loadAds(ADType.OPEN)
        AdControl.loadAds(ADType.INTER)
        AdControl.loadAds(ADType.NATIVE)
        if (ActivityStack.hasActivity(MainActivity::class.java.name)) {
            AdControl.loadAds()
        }
    }

    /**
     * Concrete subclass so the generic PushType type survives for the Gson parse in runSplashFlow.
     */
    class PushTypeToken : TypeTokenBase<PushType>()

    /**
     * Bridges the ad layer to the app: subscribe relays TextHelper key/value results as pairs,
     * logEvent forwards to EventReport, track ignores its input, and onReady starts runSplashFlow.
     */
    class SplashAdCallbacks(private val activity: SplashBaseActivity) : listener.ReportSink {
        override fun subscribe(action: (Pair<String, String>) -> Unit) {
            TextHelper.fetch(activity, PairCallbackAdapter(action))
        }

        override fun track(gson: JsonObject) {
        }

        override fun logEvent(event: String, vararg params: Pair<String, String>) {
            EventReport.logEvent(event, *params)
        }

        override fun onReady() {
            activity.runSplashFlow()
        }

        /**
         * Turns the two-argument key/value callback into the pair lambda that subscribe receives.
         */
        class PairCallbackAdapter(private val action: (Pair<String, String>) -> Unit) : ReportSink {
            override fun onResult(key: String, value: String) {
                action(Pair(key, value))
            }
        }
    }

    /**
     * Called from initViews before ad initialisation begins.
     */
    open fun onInitialize() {
        // 子类可以重写此方法进行初始化
    }

    /**
     * next runs when notifications are already allowed, when a request was made on an earlier
     * launch, or when the permission is granted. Otherwise rNext opens NoticeSetGuideActivity with
     * the splash extras and finishes, so next never runs for this splash.
     */
    fun requestNotifyPermission(next: () -> Unit) {
        if (!NotificationHelper.areNotificationsAllowed(this)) {
            // 已申请过通知权限则不再申请
            val refuse = SpStore.getBoolean(StringDecoder.decode("", ""), false, true)
            if (!refuse) {
                preloadAds()
                val rNext = {
                    AdControl.loadAds()
                    startActivity(
                        Intent(this, NoticeSetGuideActivity::class.java).also { intent -> intent.putExtras(this.intent) }
                    )
                    finish()
                }
                // The flag is written before asking, so this request branch is taken at most once;
                // later launches go straight to next.
                SpStore.putBoolean(StringDecoder.decode("", ""), true, true)
                // Below Android 13 (TIRAMISU) there is no runtime notification permission to
                // request, so the guide screen opens directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    rNext()
                } else {
                    XXPermissions.with(this).permission(
                        StringDecoder.decode("", ""),
                    ).request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            next()
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            rNext()
                        }
                    })
                }
            } else {
                next()
            }
        } else {
            next()
        }
    }

    /*
     * 禁用返回键
     */
    override fun onBackPressed() {
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Replaces the intent so runSplashFlow reads the new extras; the old animation is
        // cancelled first so it cannot navigate.
        intent = newIntent
        cancelAnimators()
        runSplashFlow()
    }

    override fun onResume() {
        super.onResume()

        // 隐藏导航栏，沉浸式显示
        val decorView = window.decorView
        // Reapplied on every resume, keeping the navigation bar hidden in sticky immersive mode.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.navigationBarColor = Color.TRANSPARENT
        actionBar?.hide()

        // 如果需要重试，捕获返前台的时机，并短暂延时后，继续应用启动的流程
        lifecycleScope.launch {
            delay(400)
            if (needsRetry) {
                needsRetry = false
                cancelAnimators()
                runSplashFlow()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // the progress stops with the screen: the flow starts again when the user comes back
        if (adShown != true && (adAnimator != null || splashAnimator?.isRunning == true)) needsRetry = true
        cancelAnimators()
    }

    override fun createContentView(): View
        {
            binding = ActivitySplashBinding.inflate(layoutInflater)
            return binding.root
        }

    override fun isFullscreenPage(): Boolean = true

    override fun onContentReady() {
        PayUtil.repairPurchases()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The first sync time is stored only once, when no earlier value exists.
        if (CacheControl.lastSyncTime <= 0L) {
            CacheControl.lastSyncTime = System.currentTimeMillis().also {
                SpStore.putLongDefault(StringDecoder.decode("", ""), it)
            }
        }

        // 初始化应用，在应用首屏
        onInitialize()

        // AdControl.init runs for every result delivered here, each time with new
        // SplashAdCallbacks, and that init is what leads to runSplashFlow.
        TextHelper.fetch(application, object : ReportSink {
            override fun onResult(key: String, value: String) {
                AdControl.init(application, SplashAdCallbacks(this@SplashBaseActivity))
            }
        })
    }

    override fun shouldShowAd(): Boolean = false

    override fun usesViewModel(): Boolean = false

    fun runSplashFlow() {
        // A zero pressureRemindTime marks the first start.
        val isFirstStart = CacheControl.pressureRemindTime == 0L
        val token = UserControl.authResp?.token ?: ""
        // The user is refreshed when the token is empty or sugarRemindTime is more than 24 h
        // (86,400,000 ms) old; AppScope lets this outlive the activity.
        if (TextUtils.isEmpty(token) || System.currentTimeMillis() - CacheControl.sugarRemindTime > 24 * 60 * 60 * 1000) {
            AppScope.launch {
                UserControl.initUser()
            }
        }

        val pushJson = intent.getStringExtra(StringDecoder.decode("", ""))
        var click = false
        // Each run resets the pending main actions to a fresh copy of the defaults.
        MainAction.actions = LinkedBlockingDeque(MainAction.defaultActions)
        if (pushJson != null) {
            // The push JSON is parsed into a PushType; its name forms a per-type key such as
            // "PushControl_last_push_click_time_" plus the name.
            val eventFrom = GsonProvider.get().fromJson<PushType>(pushJson, PushTypeToken().type)
            val classKey = eventFrom.name
            // 记录该类型推送的点击时间
            val clickTimeKey = PushControl::class.java.simpleName + "_last_push_click_time_" + classKey
            SpStore.putLong(System.currentTimeMillis(), clickTimeKey, true)
            val pushType = intent.getStringExtra(StringDecoder.decode("", ""))
            val retainType = PushType.Retain
            // Queues a Retain entry carrying the intent extras; navigateToNext clears the queue.
            RetentionPush.add(RetentionPush.Data(retainType, intent.extras))

            // There are three cases: resident pushes report a subtype from an int extra (default
            // 0); non-retain pushes without the second string extra log a click, with update
            // pushes logged separately; all other pushes set click.
            if (eventFrom.notifyId == PushType.Resident.notifyId) {
                EventReport.logEvent(
                    StringDecoder.decode("", ""),
                    Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                )
                val subId = ArticlesType.fromId(intent.getIntExtra(StringDecoder.decode("", ""), 0)).name
                Logger.logInfo("residentPushClick subID:$subId", EventReport.TAG)
                EventReport.report(StringDecoder.decode("", ""), Pair(StringDecoder.decode("", ""), subId))
            } else if (pushType == null && eventFrom.notifyId != retainType.notifyId
                && eventFrom.notifyId != PushType.RetainGender.notifyId
                && eventFrom.notifyId != PushType.RetainSplash.notifyId
                && eventFrom.notifyId != PushType.RetainInter.notifyId
                && eventFrom.notifyId != PushType.RetainNativeBanner.notifyId
            ) {
                EventReport.logEvent(
                    StringDecoder.decode("", ""),
                    Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                )
                if (eventFrom.notifyId != PushType.Update.notifyId) {
                    EventReport.logPushClick(eventFrom.name)
                } else {
                    EventReport.logEvent(StringDecoder.decode("", ""))
                }
            } else {
                EventReport.logEvent(
                    StringDecoder.decode("", ""),
                    Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                )
                if (pushType != null) {
                    EventReport.logPushClick(StringDecoder.decode("", ""))
                } else {
                    EventReport.logPushClick(eventFrom.name)
                }
                // With click set, the ad branch is skipped and performSplashWithNetwork(true)
                // navigates at once.
                click = true
            }
        } else {
            EventReport.logEvent(
                StringDecoder.decode("", ""),
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            )
            // A launch without a push queues RetainSplash with no extras.
            RetentionPush.add(RetentionPush.Data(PushType.RetainSplash, null))
        }

        if (isFirstStart) {
            EventReport.logEvent(StringDecoder.decode("", ""))
        }
        // Example: timeoutMs set 30 s ago gives 30,000 < 60,000, so the network path is used even
        // if ads are enabled.
        val os = System.currentTimeMillis() - CacheControl.timeoutMs
        if (os >= 60 * 1000L && !click && FirebaseHelper.isAdEnabled(ADType.OPEN) && !UserControl.isVip()) {
            requestNotifyPermission {
                // The ready flag passed to this callback is ignored; readiness is checked again
                // below.
                performSplashWithAds(isFirstStart) { _ ->
                    val showSplashAd = {
                        if (!intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
                            val fallback = Runnable { navigateToNext(this) }
                            // When the app is in the background, nothing is shown; needsRetry lets
                            // onResume restart the flow later.
                            if (!ActivityStack.isForeground(true)) {
                                Logger.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                needsRetry = true
                            } else if (adShown != true) {
                                AdControl.loadAds()
                                adShown = true
                                val scene = StringDecoder.decode("", "")
                                val elapsed = System.currentTimeMillis() - adRequestTime
                                Logger.logInfo("显示开屏插页广告 time:$elapsed", StringDecoder.decode("", ""))
                                EventReport.logEvent(
                                    StringDecoder.decode("", ""),
                                    Pair(StringDecoder.decode("", ""), elapsed.toString()),
                                    Pair(
                                        StringDecoder.decode("", ""),
                                        if (isFirstStart) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                                    )
                                )
                                // If no close arrives within 3 s, the fallback navigates anyway;
                                // onClose removes it.
                                binding.root.postDelayed(fallback, 3000L)
                                val splashListener = object {
                                    fun onClose() {
                                        binding.root.removeCallbacks(fallback)
                                        // isFinishing guards against navigating after the fallback
                                        // or another path has already finished the splash.
                                        if (!isFinishing) navigateToNext(this@SplashBaseActivity)
                                    }

                                    fun onNoFill() {
                                        onClose()
                                    }
                                }
                                val type = ADType.OPEN
                                // An open ad that is not loaded, or ads disabled for the scene,
                                // ends the splash immediately.
                                if (!AdControl.isReady(type)) {
                                    splashListener.onClose()
                                } else if (!FirebaseHelper.isAdEnabled(type, scene)) {
                                    splashListener.onClose()
                                } else {
                                    EventReport.reportAdTrigger(type, scene, isFirstStart)
                                    val revenues = mapOf(
                                        type to AdManager.getEcpm(type),
                                        ADType.INTER to AdManager.getEcpm(ADType.INTER)
                                    )
                                    Logger.logInfo("SplashAd Revenue:$revenues", AdControl.TAG)
                                    // 展示收益最高的广告类型
                                    val best = revenues.entries.maxBy { it.value }
                                    // When the highest eCPM is -1.0, an open ad is requested for
                                    // the scene and the splash leaves through onNoFill without
                                    // showing anything.
                                    if (best.value == -1.0) {
                                        AdManager.requestAd(ADType.OPEN, scene)
                                        splashListener.onNoFill()
                                    } else {
                                        Logger.logInfo("SplashAd show:" + best.key.name, AdControl.TAG)
                                        AdManager.showAd(this, best.key, scene, null, CloseCallback { splashListener.onClose() }, null)
                                    }
                                }
                            }
                        } else {
                            EventReport.logEvent(StringDecoder.decode("", ""))
                            navigateToNext(this)
                        }
                    }
                    Logger.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    if (isFirstStart) {
                        EventReport.logFirstOpen(this)
                        // If gatherConsent returns true, the ad path starts at once. If its
                        // callback also succeeds later, adShown already being true stops a second
                        // show.
                        if (AdManager.gatherConsent(this) { isSuccess ->
                                if (isSuccess) {
                                    showSplashAd()
                                } else {
                                    EventReport.logEvent(StringDecoder.decode("", ""))
                                    navigateToNext(this)
                                }
                            }) {
                            showSplashAd()
                        }
                    } else {
                        showSplashAd()
                    }
                }
            }
        } else {
            // The network path runs when the ad conditions above fail; disabled open ads are
            // logged first.
            if (!FirebaseHelper.isAdEnabled(ADType.OPEN)) EventReport.logEvent(StringDecoder.decode("", ""))
            requestNotifyPermission {
                AdControl.loadAds()
                performSplashWithNetwork(click)
            }
        }
    }

    /**
     * 播放进度动画，进度结束或开屏广告就绪时回调一次
     */
    private fun performSplashWithAds(isFirstStart: Boolean, onAdResult: (Boolean) -> Unit) {
        // The callback is held in a nullable var and cleared on first use, so onAdResult fires at
        // most once per run.
        var callback: ((Boolean) -> Unit)? = onAdResult
        val duration = if (isFirstStart) retainAnimDurationMs else animDurationMs
        preloadAds()
        val startTime = System.currentTimeMillis()
        // Resets the retry and show state before a fresh run.
        needsRetry = false
        adShown = false
        adRequestTime = System.currentTimeMillis()
        var progress = 0
        cancelAnimators()
        val logProgress = {
            Logger.logInfo("splash progress:$progress cost:${System.currentTimeMillis() - startTime}", javaClass.simpleName)
        }
        // Fires when the open ad is ready, progress reaches 100, or the duration has elapsed.
        // Example: an ad ready at 2 s fires with true; if the ad is never ready, progress hits 100
        // at 12,000 ms and fires with false.
        timeoutTask = Runnable {
            val onResult = callback ?: return@Runnable
            val isReady = AdControl.isReady(ADType.OPEN)
            if (isReady || progress >= 100 || System.currentTimeMillis() - startTime >= duration) {
                callback = null
                logProgress()
                onResult(isReady)
            }
        }
        adAnimator?.cancel()
        val max = 100
        val animator = ValueAnimator.ofInt(0, max)
        animator.duration = duration.toLong()
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { valueAnimator ->
            progress = (valueAnimator.animatedValue as Int).coerceAtMost(max)
            // The check runs only on animation frames; a cancelled animator never fires the
            // callback, which is why onStop sets needsRetry.
            timeoutTask?.run()
        }
        // Stored so that onStop and cancelAnimators can see and stop it.
        adAnimator = animator
        animator.start()
    }

    /**
     * Without a push click, a 1.5 s animation runs and navigates when it reaches 100; with one,
     * navigation happens immediately.
     */
    private fun performSplashWithNetwork(skipAnimation: Boolean) {
        preloadAds()
        if (!skipAnimation) {
            val animator = ValueAnimator.ofInt(0, 100)
            animator.duration = 1500L
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener { valueAnimator ->
                if (valueAnimator.animatedValue as Int >= 100) {
                    navigateToNext(this)
                }
            }
            splashAnimator = animator
            animator.start()
        } else {
            navigateToNext(this)
        }
    }
}
