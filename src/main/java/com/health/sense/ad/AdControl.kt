/*
 * Decides whether ads may load or show, and forwards allowed requests to AdManager. Initialization
 * builds an SDK config and waits until remote config is ready before it starts the ad SDK. Loading
 * and hourly preloading ask AdManager to fetch each enabled ad type, and loading sets up the SDK
 * first if it has no config yet. Each show path first goes through canShow, which checks remote
 * enable flags, VIP status, and local plus remote blocklists, then reports a trigger event and
 * passes the current activity to AdManager. Counters and shown-placement records live in this
 * singleton until reset clears them and releases any live cached ads.
 */
package com.health.sense.ad

import stack.ActivityStack
import adcallback.BannerAdCallback
import adcallback.NativeAdCallback
import app.ads.AdConfig2
import app.ads.BannerParams
import app.ads.NativeParams
import analytics.EventLogger
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.health.sense.CTX
import com.health.sense.CustomApp
import com.health.sense.network.UserControl
import com.health.sense.track.EventReport
import com.health.sense.track.FirebaseHelper
import com.health.sense.utils.Logger
import com.lxj.xpopup.impl.LoadingPopupView
import com.poly.control.AdManager
import com.healthapplines.healthsense.bloodpressure.R
import app.common.DateUtils
import app.common.SpStore
import json.GsonProvider
import kotlinx.coroutines.launch
import ads.AdEventListener
import listener.ReportSink
import mediation.adapter.AdLoadConfig
import mediation.BannerAdManager
import mediation.adapter.InterstitialAdManager
import mediation.NativeAdManager
import mediation.adapter.RewardAdManager
import mediation.adapter.SplashAdManager
import poly.ad.core.ADType
import poly.ad.core.NativeType
import poly.ad.model.OptPolyConfig
import com.lxj.xpopup.core.PopupInfo
import registry.AdCallbackRegistry
import app.actions.StringDecoder
import util.RevenueCallback
import java.util.Date

object AdControl {
    // 运营配置
    var polyConfig: OptPolyConfig? = null

    val TAG: String = StringDecoder.decode("", "")

    //展示过的插屏广告的group
    val shownAds = arrayListOf<String>()
    //广告展示次数
    val showCounts = hashMapOf<String, Int>()
    val loadCounts = hashMapOf<String, Int>()

    val pendingIds = arrayListOf<String>()

    // 插屏广告黑名单
    val interBlockList = arrayListOf(
        "",
    )

    // Banner广告黑名单
    val bannerBlockList = arrayListOf(
        "",
    )

    // 原生广告黑名单
    val nativeBlockList = arrayListOf(
        "",
    )

    // 插屏广告频次限制
    val frequencyLimitList = arrayListOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""))

    // 广告分组配置
    val adGroups = mapOf(
        StringDecoder.decode("", "") to arrayListOf(StringDecoder.decode("", "")),
        StringDecoder.decode("", "") to arrayListOf(StringDecoder.decode("", ""),
            StringDecoder.decode("", ""))
    )

    private val mainHandler = Handler(Looper.getMainLooper())


    /**
     * Clears the in-memory counters and marks the loader as released before walking the
     * interstitial, native, banner, splash and reward caches. Null entries and entries that are no
     * longer active are skipped, so only live ads get release().
     */
    fun reset(){
        shownAds.clear()
        showCounts.clear()
        loadCounts.clear()
        // 释放各类型中仍处于活动状态的广告
        AdLoadConfig.released = true
        for ((_, value) in InterstitialAdManager.cache.ads) {
            if (value != null && value.isActive()) {
                value.release()
            }
        }
        for ((_, value) in NativeAdManager.cache.ads) {
            if (value != null && value.isActive()) {
                value.release()
            }
        }
        for ((_, value) in BannerAdManager.cache.ads) {
            if (value != null && value.isActive()) {
                value.release()
            }
        }
        for ((_, value) in SplashAdManager.cache.ads) {
            if (value != null && value.isActive()) {
                value.release()
            }
        }
        for ((_, value) in RewardAdManager.cache.ads) {
            if (value != null && value.isActive()) {
                value.release()
            }
        }
    }

    /**
     * 广告是否就绪. 可以播放
     */
    fun isReady(typ: ADType): Boolean {
        // A type with no registered manager counts as not ready instead of throwing.
        return AdManager.managers[typ]?.isReady() ?: false
    }

    fun isLoaded(typ: ADType): Boolean {
        // Same null-to-false fallback as isReady, but it asks the manager for its loaded state.
        return AdManager.managers[typ]?.isLoaded() ?: false
    }

    /**
     * 记录展示过的广告位
     */
    fun addShownAd(adId: String) {
        shownAds.add(adId)
    }

    /**
     * 加载指定的广告
     */
    fun loadAds(typ: ADType = ADType.All, spec : Array<String>? = null) {
        // VIP users never trigger loads. If no SDK config exists yet, init runs first with the
        // current activity's application, or CTX's application when no activity is on the stack.
        if (UserControl.isVip()) return
        // 初始化
        if (AdLoadConfig.sdkConfig==null){
            val na = ActivityStack.current?.application ?: CTX.application()
            init(na, null)
        }
        val data = FirebaseHelper.getPolyConfig()
        // For each type, the request goes ahead only if the remote flag enables it with an empty
        // placement key. A non-null spec replaces the configured unit list. For inter, native and
        // banner, the second initSdks argument is true only when no spec was passed, while open
        // and reward always pass false. ADType.All covers inter, native and banner, and any other
        // type is ignored.
        when (typ) {
            ADType.All ->{
                if (FirebaseHelper.isAdEnabled(ADType.INTER,"")){
                    AdManager.initSdks(CTX.context(),spec==null,spec?:data.inters,ADType.INTER)
                }
                if (FirebaseHelper.isAdEnabled(ADType.NATIVE,"")){
                    AdManager.initSdks(CTX.context(),spec==null,spec?:data.native,ADType.NATIVE)
                }
                if (FirebaseHelper.isAdEnabled(ADType.BANNER,"")){
                    AdManager.initSdks(CTX.context(),spec==null,spec?:data.banner,ADType.BANNER)
                }
            }
            ADType.INTER ->{
                if (FirebaseHelper.isAdEnabled(ADType.INTER,"")){
                    AdManager.initSdks(CTX.context(),spec==null,spec?:data.inters,ADType.INTER)
                }
            }
            ADType.NATIVE ->{
                if (FirebaseHelper.isAdEnabled(ADType.NATIVE,"")){
                    AdManager.initSdks(CTX.context(),spec==null,spec?:data.native,ADType.NATIVE)
                }
            }
            ADType.BANNER ->{
                if (FirebaseHelper.isAdEnabled(ADType.BANNER,"")){
                    AdManager.initSdks(CTX.context(),spec==null,spec?:data.banner,ADType.BANNER)
                }
            }
            ADType.OPEN ->{
                if (FirebaseHelper.isAdEnabled(ADType.OPEN,"")){
                    AdManager.initSdks(CTX.context(),false,spec?:data.open,ADType.OPEN)
                }
            }
            ADType.REWARD ->{
                if (FirebaseHelper.isAdEnabled(ADType.REWARD,"")){
                    AdManager.initSdks(CTX.context(),false,spec?:data.reward,ADType.REWARD)
                }
            }
            else -> {}
        }
    }



    /**
     * 检查广告是否可展示
     */
    fun canShow(typ: ADType, customKey: String):Boolean{
        if (!FirebaseHelper.isAdEnabled(typ,customKey)){
            return false
        }
        // 用户中心
        if (UserControl.isVip()) {
            return false
        }
        // 广告位是否可展示
        if (TextUtils.isEmpty(customKey)) return true
        val group = customKey
        // 原生广告黑名单
        if (typ == ADType.NATIVE){
            var inBlacklist = false
            val nativeRuntimeBlockList = FirebaseHelper.getString(FirebaseHelper.NATIVE_BLOCK_LIST)
            if (!TextUtils.isEmpty(nativeRuntimeBlockList)){
                val list =  try {
                    GsonProvider.get().fromJson<Array<String>>(nativeRuntimeBlockList, object :
                        TypeToken<Array<String>>() {}.type)
                }catch (e: Exception) {
                    arrayOf<String>()
                }

                inBlacklist=  list.indexOf(group)!=-1
            }
            return !inBlacklist && nativeBlockList.indexOf(group)==-1
        }
        // 插屏广告黑名单
        if (typ == ADType.INTER){
            var inBlacklist = false
            val interBlockListListRuntimeBlockList = FirebaseHelper.getString(FirebaseHelper.INTER_BLOCK_LIST)
            if (!TextUtils.isEmpty(interBlockListListRuntimeBlockList)){
                val list =  try {
                    GsonProvider.get().fromJson<Array<String>>(interBlockListListRuntimeBlockList, object :
                        TypeToken<Array<String>>() {}.type)
                }catch (e: Exception) {
                    arrayOf<String>()
                }

                inBlacklist=  list.indexOf(group)!=-1
            }
            return !inBlacklist && interBlockList.indexOf(group)==-1
        }
        if (typ == ADType.BANNER){
            var inBlacklist = false
            val runtimeBlockList = FirebaseHelper.getString(FirebaseHelper.BANNER_BLOCK_LIST)
            if (!TextUtils.isEmpty(runtimeBlockList)){
                val list =  try {
                    GsonProvider.get().fromJson<Array<String>>(runtimeBlockList, object :
                        TypeToken<Array<String>>() {}.type)
                }catch (e: Exception) {
                    arrayOf<String>()
                }

                inBlacklist=  list.indexOf(group)!=-1
            }
            return !inBlacklist && bannerBlockList.indexOf(group)==-1
        }
        return true
    }

    /**
     * 广告初始化
     */
    fun init(context: Application,reportSink : ReportSink?) {
        // The config starts with ready and enabled set to false, and AdManager receives it only
        // inside the config-ready callback below.
        val adConfig = AdConfig2(
            context.getString(R.string.app_name),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ).apply {
            ready = false
            enabled = false
        }
        // Bridges SDK reporting to this app: track goes to the logger and EventLogger, and
        // logEvent goes to EventReport. Reward subscriptions go to the caller's sink when one is
        // given. Otherwise they are registered through AdCallbackRegistry, wrapped in a
        // PairListener.
        val logger = object : ReportSink {
            override fun track(json: JsonObject) {
                Logger.logInfo("track:$json", EventReport.TAG)
                EventLogger.log(null, json, 0L, false)
            }

            override fun subscribe(onReward: (Pair<String, String>) -> Unit) {
                reportSink?.subscribe(onReward)?:let {
                    AdCallbackRegistry.register(context,PairListener(onReward))
                }

            }

            override fun logEvent(event: String, vararg params: Pair<String, String>) {
                EventReport.logEvent(event, *params)
            }

            override fun onReady() {
                reportSink?.onReady()
            }

        }
        // AdManager.initialize runs only after FirebaseHelper signals that config is ready, so any
        // remote poly config is attached to adConfig before the SDK sees it.
        FirebaseHelper.whenConfigReady(object : RevenueCallback {
            override fun onComplete() {
                FirebaseHelper.getOptPolyConfig()?.let {
                    polyConfig = it
                    adConfig.config  = it
                }
                AdManager.initialize(
                    context,
                    adConfig,
                    logger,
                )
            }
        })
    }

    /**
     * 真正的展示原生
     *
     */
    fun showNative(view: ViewGroup, inflateId: NativeType, adId : String, showCallback : () -> Unit, jumpCallback : AdEventListener) {
        val foreground = ActivityStack.current
        if (nativeBlockList.indexOf(adId)!=-1 || !canShow(
                ADType.NATIVE,
                adId
            ) || foreground == null){
            showCallback()
            return
        }
        val adType = ADType.NATIVE
        if (!FirebaseHelper.isAdEnabled(adType,adId)) {
            showCallback()
            return
        }
        if (!isReady(adType)){
            jumpCallback.onNotReady()
        }
        EventReport.reportAdTrigger(adType,adId, false)
        val poly = NativeParams(view,inflateId)
        AdManager.showAd(
            foreground,
            adType,
            adId,
            null,
            NativeAdCallback(adId,jumpCallback),
            poly
        )
    }


    /**
     * Runs at most once per hour. The last run time is read lazily from SpStore on the first call
     * and saved after a successful run. Nothing happens while an ad is showing or for VIP users.
     */
    fun preloadAds(){

        if (lastPreloadTime == 0L) {
            lastPreloadTime = SpStore.getLong(StringDecoder.decode("", ""), true)
        }
        // 距上次预加载不足一小时则跳过
        if (System.currentTimeMillis()-lastPreloadTime<android.text.format.DateUtils.HOUR_IN_MILLIS){
            Log.d(TAG, StringDecoder.decode("", ""))
            return
        }
        CustomApp.logStep(StringDecoder.decode("", ""))

        if (ActivityStack.isAdShowing(false)){
            Log.d(TAG, StringDecoder.decode("", ""))
            return
        }
        val date = Date(System.currentTimeMillis())
        val hour = DateUtils.getHourOfDay(date)
        // Preloading happens only from 06:00 through 23:59. Outside that window, no timestamp is
        // saved, so the next call tries again.
        if (hour in 6..23) {
            if (UserControl.isVip()) return
            val data = FirebaseHelper.getPolyConfig()
            Logger.logInfo("${FirebaseHelper.getInt(StringDecoder.decode("", ""))}", TAG)
            val placementConfig = FirebaseHelper.PRELOAD_MODE
            // 插屏
            when (FirebaseHelper.getInt(placementConfig)) {
                2 , 5,4 -> {
                    val typ = ADType.INTER
                    Log.d(TAG, "\u540e\u53f0\u9884\u52a0\u8f7d\u63d2\u9875,\u5f53\u524disReady:"+isReady(typ))
                    loadAds(typ, data.intersPre)
                }
            }
            // 原生预加载
            when (FirebaseHelper.getInt(placementConfig)) {
                3,5 -> {
                    val typ = ADType.NATIVE
                    Log.d(TAG, "\u540e\u53f0\u9884\u52a0\u8f7d\u539f\u751f,\u5f53\u524disReady:"+isReady(typ))
                    loadAds(typ, data.nativePre)
                }
            }
            // 开屏
            when (FirebaseHelper.getInt(placementConfig)) {
                1 -> {
                    val typ = ADType.OPEN
                    Log.d(TAG, "\u540e\u53f0\u9884\u52a0\u8f7d\u5f00\u5c4f,\u5f53\u524disReady:"+isReady(typ))
                    loadAds(typ, data.openPre)
                }
                4 ,5-> {
                    val typ = ADType.OPEN
                    Log.d(TAG, "\u540e\u53f0\u9884\u52a0\u8f7d\u5f00\u5c4f,\u5f53\u524disReady:"+isReady(typ))
                    loadAds(typ, data.openPre)
                }
            }
            lastPreloadTime = System.currentTimeMillis()
            SpStore.putLong(lastPreloadTime, StringDecoder.decode("", ""), true)
            return
        }
        Log.d(TAG, "\u53ea\u6709 \u57286-23\u70b9\u624d\u505a\u5f00\u5c4f\u9884\u52a0\u8f7d\uff0c\u73b0\u5728\u662f"+hour+"")
    }

    /**
     * 指定的显示到某个广告位Layout上
     */
    fun showBanner(layout: RelativeLayout, adId : String) {
        // Unlike showNative, every rejection here returns silently and no callback is invoked.
        // BannerParams hands the target layout to AdManager.
        val foreground = ActivityStack.current
        if (bannerBlockList.indexOf(adId)!=-1 || !canShow(ADType.BANNER,adId) || foreground == null) return
        val adType = ADType.BANNER
        if (!FirebaseHelper.isAdEnabled(adType,adId)) return
        EventReport.reportAdTrigger(adType,adId, false)
        val poly = BannerParams(layout)

        AdManager.showAd(
            foreground,
            adType,
            adId,
            null,
            BannerAdCallback(adId, null),
            poly
        )
    }

    /**
     * Kept in memory so preloadAds reads SpStore only while this is still 0.
     */
    private var lastPreloadTime = 0L

    /**
     * 按频次限制和广告分组判断后展示插屏
     */
    fun tryShowInter(activity: AppCompatActivity, adId: String, showCallback : AdEventListener) {
        val count = showCounts[adId] ?: 0
        if (frequencyLimitList.indexOf(adId) != -1) {
            val next = count + 1
            if (next % 2 == 0) {
                showCounts[adId] = next
                showCallback.onClose()
                return
            }
        }
        if (adGroups[adId] != null) {
            // 同组内已展示过的广告位
            val shownInGroup = shownAds.filter { adGroups[adId]?.indexOf(it) != -1 }
            if (shownInGroup.isNotEmpty()) {
                showInter(activity, adId, showCallback)
            } else {
                showCallback.onClose()
            }
        } else {
            showInter(activity, adId, showCallback)
        }
    }

    /**
     * 弹出式全屏广告
     */
    fun showInter(activity: AppCompatActivity, adId: String, showCallback : AdEventListener) {
        // canShow already applies the enable and blocklist checks. The checks repeated below keep
        // the same outcome: onClose whenever the ad is not allowed.
        if (!canShow(ADType.INTER,adId)){
            showCallback.onClose()
            return
        }
        var inBlackList =  interBlockList.indexOf(adId)!=-1
        if (!inBlackList) {

            val adType = ADType.INTER
            if (!FirebaseHelper.isAdEnabled(adType,adId)) {
                showCallback.onClose()
                return
            }
            var adid: String? = null
            EventReport.reportAdTrigger(adType,adId,false)

           // 竞价
            val map = AdManager.getEcpm(adType, adid)
            // The map holds only the interstitial eCPM, so maxBy returns that single entry.
            var values = mapOf(adType to map)
            if (values.size>1) Logger.logInfo( "Inter Revenue:" + values ,TAG)
            // 竞价完成，选择最高的
            val responseData = values.entries.maxBy { it.value }

            // An eCPM of -1.0 is treated as no fill. A new load is requested for next time, and
            // the caller gets onNoFill instead of onClose.
            if (responseData.value==-1.0) {
                AdManager.requestAd(ADType.INTER,adId)

                showCallback.onNoFill()
                return
            }
            val showAdType = responseData.key
            // A spinner popup is shown first and then dismissed inside the activity's
            // lifecycleScope coroutine, just before AdManager.showAd. Because it is tied to the
            // activity's lifecycle, the coroutine does not run once that activity is destroyed.
            val xpopup = LoadingPopupView(activity, com.healthapplines.healthsense.bloodpressure.R.layout.layout_loading).apply {
                setTitle("")
                setStyle(LoadingPopupView.Style.Spinner)
                popupInfo = PopupInfo()
                show()
            }
            Logger.logInfo( "Inter show:" + showAdType.name ,TAG)
            if (showAdType != ADType.NATIVE) {
                activity.lifecycleScope.launch {
                    xpopup.dismiss()
                    AdManager.showAd(activity, responseData.key, adId, adid, showCallback, null)
                }
            }
            return
        }
        showCallback.onClose()
    }

    /**
     * 弹出式激励广告
     */
    fun showReward(activity: AppCompatActivity, adId: String, showCallback : AdEventListener) {
        if (!canShow(ADType.REWARD, "")){
            showCallback.onClose()
            return
        }

        val adType = ADType.REWARD
        EventReport.reportAdTrigger(adType,adId, false)

        val map = AdManager.getEcpm(adType)
        var values = mapOf(adType to map)
        if (values.size>1) Logger.logInfo( "Inter Revenue:" + values ,TAG)
        // 竞价完成，选择最高的
        val responseData = values.entries.maxBy { it.value }

        // As with interstitials, -1.0 means no fill: a reward load is requested and onNoFill is
        // reported.
        if (responseData.value==-1.0) {
            AdManager.requestAd(ADType.REWARD,adId)
            showCallback.onNoFill()
            return
        }
        val showAdType = responseData.key
        // This popup also shows a title from a string resource while the reward ad is being shown.
        val xpopup = LoadingPopupView(activity, com.healthapplines.healthsense.bloodpressure.R.layout.layout_loading).apply {
            setTitle("")
            setStyle(LoadingPopupView.Style.Spinner)
            popupInfo = PopupInfo()
            setTitle(activity.getString(com.healthapplines.healthsense.bloodpressure.R.string.sense_204))
            show()
        }
        Logger.logInfo( "Inter show:" + showAdType.name ,TAG)
        if (showAdType != ADType.NATIVE) {
            activity.lifecycleScope.launch {
                xpopup.dismiss()
                AdManager.showAd(activity, responseData.key, adId, null, showCallback, null)
            }
        }
    }


}
