/*
 * Routes ad calls by ADType to one of five per-format managers, and turns a remote AdConfig2 into
 * the mediation layer's load plan. initialize first stores the config and the report sink. It then
 * maps every normal and preload placement list into PlacementConfig groups with numeric network
 * ids. Next it publishes keys and identity on AdLoadConfig, sets up MMKV storage and the bid
 * cache, and subscribes InitPairHandler to the sink. requestAd, getEcpm and showAd only delegate
 * to the manager for the type. gatherConsent runs the UMP consent update and reports through a
 * callback that a shared ToggleDialog.flag lets fire once.
 */
package com.poly.control

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.actions.StringHelper
import app.ads.AdConfig2
import app.ads.AdSize
import app.keys.BannerManager
import app.keys.BooleanCallbackAdapter
import app.keys.InterManager
import app.keys.NativeManager
import app.keys.OpenManager
import app.keys.ReportForwarder
import app.keys.RewardManager
import ads.BaseAdManager
import w8.AdConfigResponse
import w8.InstanceConfig
import app.AppContext
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.tencent.mmkv.MMKV
import consent.ConsentHelper
import app.dialog.ToggleDialog
import ads.AdEventListener
import listener.ReportSink
import mediation.adapter.AdIdentity
import mediation.adapter.BidCache
import mediation.adapter.MmkvStore
import mediation.adapter.AdLoadConfig
import mediation.adapter.StoreInitializers
import poly.ad.core.ADType
import poly.ad.model.Platform
import com.blankj.utilcode.util.ArrayUtils

object AdManager {
    /**
     * Log tag, used in this file only by logDebug.
     */
    val TAG: String = StringHelper.decode("", "")

    /**
     * One manager per concrete format; ADType.All has no entry, so lookups for it return null and
     * the delegating methods below do nothing or fall back, with getEcpm returning -1.0.
     */
    val managers: Map<ADType, BaseAdManager> = mapOf(
        ADType.OPEN to OpenManager(),
        ADType.INTER to InterManager(),
        ADType.NATIVE to NativeManager(),
        ADType.BANNER to BannerManager(),
        ADType.REWARD to RewardManager()
    )

    /**
     * Set by initialize; since it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loader: ReportSink
    /**
     * Stays null until initialize runs, which keeps logDebug silent.
     */
    var config: AdConfig2? = null

    fun checkType(type: ADType) {

    }

    /**
     * A null config counts as disabled, so nothing is logged before initialize.
     */
    fun logDebug(msg: String) {
        if (config?.enabled == true) {
            Log.d(TAG, msg)
        }
    }

    /**
     * Only hands the tag to the format's manager; nothing is loaded here, and an unmapped type is
     * ignored.
     */
    fun requestAd(type: ADType, tag: String) {
        managers[type]?.setTag(tag)
    }

    /**
     * Gives -1.0 when the type has no manager or the manager returns null; a null adId is passed
     * through as is.
     */
    fun getEcpm(type: ADType, adId: String? = null): Double {
        return managers[type]?.getEcpm(adId) ?: -1.0
    }


    /**
     * Returns true only if ads are already allowed at the check made right after the update
     * request is issued, and in that case callback(true) fires at once. Otherwise it returns false
     * and the result arrives later through the UMP listeners. ToggleDialog.flag is set on entry,
     * and whichever path runs first clears it, so the callback fires at most once. Example:
     * canRequestAds is already true, so the callback gets true now, and the later listener sees
     * the flag false and skips.
     */
    fun gatherConsent(activity: FragmentActivity, callback: (Boolean) -> Unit): Boolean {
        ToggleDialog.flag = true
        var ret = false
        val consentHelper = ConsentHelper(activity)
        // The consent listeners and the immediate check both report through this wrapper's onTrue
        // or onFalse.
        val callback2 = BooleanCallbackAdapter(callback)
        // shared by the success and failure listeners below
        val consentAction = { _: FormError? -> if (ToggleDialog.flag) { ToggleDialog.flag = false; if (consentHelper.information.canRequestAds()) callback2.onTrue() else callback2.onFalse() } }
        val params = ConsentRequestParameters.Builder().build()
        val information = consentHelper.information
        // Success and failure run the same decision; the FormError is ignored and canRequestAds
        // alone picks the result.
        information.requestConsentInfoUpdate(activity, params,
            { consentAction(null) },
            { consentAction(it) }
        )

        // requestConsentInfoUpdate answers asynchronously, so this check sees the consent status
        // stored before the pending update completes.
        if (information.canRequestAds()) {
            ret = true
            ToggleDialog.flag = false
            callback2.onTrue()
        }
        return ret
    }


    /**
     * An empty content array does nothing. Any type other than All initializes only its own
     * manager, and a type without a manager is skipped.
     */
    fun initSdks(application: Application, note: Boolean, content: Array<String>, type: ADType) {
        if (content.isEmpty()) {
            return
        }
        if (type == ADType.All) {
            // 如果 type 为 ALL，则初始化所有广告类型
            for (adManager in managers.values) {
                adManager.initialize(application, content, note)
            }
        } else {
            val adManager = managers[type]
            adManager?.initialize(application, content, note)
        }
    }

    /**
     * Maps a Platform id to the network id that InstanceConfig takes; unsupported platforms give
     * -1, which initialize uses to drop those entries. Example: Platform.TopOn.id maps to 26.
     */
    fun platformToId(p: Int): Int {
        return when (p) {
            Platform.Admob.id -> 4
            Platform.Facebook.id -> 11
            Platform.Applovin.id -> 9
            Platform.Pangle.id -> 6
            Platform.Mintegral.id -> 14
            Platform.Inmobi.id -> 13
            Platform.Vungle.id -> 12
            Platform.TopOn.id -> 26
            else -> -1
        }
    }


    /**
     * Not a full inverse of platformToId: 12 has no case here and maps to Platform.UnName, while
     * 19 maps to Bigo, which platformToId never produces.
     */
    fun platformFromId(p: Int): Platform {
        return when (p) {
            4 -> Platform.Admob
            11 -> Platform.Facebook
            9 -> Platform.Applovin
            6 -> Platform.Pangle
            14 -> Platform.Mintegral
            13 -> Platform.Inmobi
            19 -> Platform.Bigo
            26 -> Platform.TopOn
            else -> Platform.UnName
        }
    }

    /**
     * If adConfig.config is null, the method returns after storing config and loader and logging,
     * leaving AdLoadConfig, storage and the sink subscription untouched.
     */
    fun initialize(
        application: Application, adConfig: AdConfig2, loader: ReportSink
    ) {
        this.config = adConfig
        this.loader = loader

        // The result is discarded; the call only opens the named preferences file.
        application.getSharedPreferences("biliparser", 0)

        logDebug("optPolyConfig ${adConfig.config}")

        val pConfig = adConfig.config ?: return
        //开屏或背屏
        val opensAds = pConfig.opens.mapNotNull { ad2 ->
            platformToId(ad2.platform).takeIf { it != -1 }?.let { id ->
                InstanceConfig(
                    ad2.adId,
                    ad2.instanceId,
                    id,
                    ad2.isDynamic,
                    pConfig.opensPolyName,
                    ad2.minECPM,
                    5,
                    ad2.isSubstitute
                )
            }
        }
        // Entries whose platform maps to -1 are dropped by mapNotNull. The rest carry the group's
        // poly name and a format code that the group repeats: 5 for opens, 2 for inters, 3 for
        // natives, 1 for banners, 4 for rewards. A list where every entry is dropped still yields
        // a group with no instances.
        val group1 = AdConfigResponse.PlacementConfig(
            pConfig.opensPolyName, pConfig.opensCacheNum, 5, opensAds
        )

        //插页
        val intersAds = pConfig.inters.mapNotNull { ad2 ->
            platformToId(ad2.platform).takeIf { it != -1 }?.let { id ->
                InstanceConfig(
                    ad2.adId,
                    ad2.instanceId,
                    id,
                    ad2.isDynamic,
                    pConfig.intersPolyName,
                    ad2.minECPM,
                    2,
                    ad2.isSubstitute
                )
            }
        }
        val group2 = AdConfigResponse.PlacementConfig(
            pConfig.intersPolyName, pConfig.intersCacheNum, 2, intersAds
        )
        //原生
        val nativesAds = pConfig.natives.mapNotNull { ad2 ->
            platformToId(ad2.platform).takeIf { it != -1 }?.let { id ->
                InstanceConfig(
                    ad2.adId,
                    ad2.instanceId,
                    id,
                    ad2.isDynamic,
                    pConfig.nativesPolyName,
                    ad2.minECPM,
                    3,
                    ad2.isSubstitute
                )
            }
        }
        val group3 = AdConfigResponse.PlacementConfig(
            pConfig.nativesPolyName, pConfig.nativesCacheNum, 3, nativesAds
        )
        //banner
        val bannersAds = pConfig.banners.mapNotNull { ad2 ->
            platformToId(ad2.platform).takeIf { it != -1 }?.let { id ->
                InstanceConfig(
                    ad2.adId,
                    ad2.instanceId,
                    id,
                    ad2.isDynamic,
                    pConfig.bannersPolyName,
                    ad2.minECPM,
                    1,
                    ad2.isSubstitute
                )
            }
        }
        val group4 = AdConfigResponse.PlacementConfig(
            pConfig.bannersPolyName, pConfig.bannersCacheNum, 1, bannersAds
        )
        //激励
        val rewardsAds = pConfig.rewards.mapNotNull { ad2 ->
            platformToId(ad2.platform).takeIf { it != -1 }?.let { id ->
                InstanceConfig(
                    ad2.adId,
                    ad2.instanceId,
                    id,
                    ad2.isDynamic,
                    pConfig.rewardsPolyName,
                    ad2.minECPM,
                    4,
                    ad2.isSubstitute
                )
            }
        }
        val group9 = AdConfigResponse.PlacementConfig(
            pConfig.rewardsPolyName, pConfig.rewardsCacheNum, 4, rewardsAds
        )
        //开屏或背屏---预加载
        val opensAdsPre = pConfig.opensPre.mapNotNull { ad2 ->
            platformToId(ad2.platform).takeIf { it != -1 }?.let { id ->
                InstanceConfig(
                    ad2.adId,
                    ad2.instanceId,
                    id,
                    ad2.isDynamic,
                    pConfig.opensPolyNamePre,
                    ad2.minECPM,
                    5,
                    ad2.isSubstitute
                )
            }
        }
        // Preload groups reuse the format codes of their normal counterparts but take their names,
        // cache counts and ad lists from the Pre fields.
        val group5 = AdConfigResponse.PlacementConfig(
            pConfig.opensPolyNamePre, pConfig.opensCacheNumPre, 5, opensAdsPre
        )
        //插页---预加载
        val intersAdsPre = pConfig.intersPre.mapNotNull { ad2 ->
            platformToId(ad2.platform).takeIf { it != -1 }?.let { id ->
                InstanceConfig(
                    ad2.adId,
                    ad2.instanceId,
                    id,
                    ad2.isDynamic,
                    pConfig.intersPolyNamePre,
                    ad2.minECPM,
                    2,
                    ad2.isSubstitute
                )
            }
        }
        val group6 = AdConfigResponse.PlacementConfig(
            pConfig.intersPolyNamePre, pConfig.intersCacheNumPre, 2, intersAdsPre
        )
        //原生---预加载
        val nativesAdsPre = pConfig.nativesPre.mapNotNull { ad2 ->
            platformToId(ad2.platform).takeIf { it != -1 }?.let { id ->
                InstanceConfig(
                    ad2.adId,
                    ad2.instanceId,
                    id,
                    ad2.isDynamic,
                    pConfig.nativesPolyNamePre,
                    ad2.minECPM,
                    3,
                    ad2.isSubstitute
                )
            }
        }
        val group7 = AdConfigResponse.PlacementConfig(
            pConfig.nativesPolyNamePre, pConfig.nativesCacheNumPre, 3, nativesAdsPre
        )
        //banner---预加载
        val bannersAdsPre = pConfig.bannersPre.mapNotNull { ad2 ->
            platformToId(ad2.platform).takeIf { it != -1 }?.let { id ->
                InstanceConfig(
                    ad2.adId,
                    ad2.instanceId,
                    id,
                    ad2.isDynamic,
                    pConfig.bannersPolyNamePre,
                    ad2.minECPM,
                    1,
                    ad2.isSubstitute
                )
            }
        }
        val group8 = AdConfigResponse.PlacementConfig(
            pConfig.bannersPolyNamePre, pConfig.bannersCacheNumPre, 1, bannersAdsPre
        )

        //排序广告组
        val plan = AdConfigResponse().apply {
            // Each format's normal group is followed by its preload group, in the order opens,
            // inters, natives, banners; rewards come last and have no preload group.
            placements = ArrayUtils.asArrayList(
                group1, group5,
                group2, group6,
                group3, group7,
                group4, group8,
                group9
            )
        }

        // Published globally before the bid cache is built from the plan.
        AdLoadConfig.adId = adConfig.adId
        AdLoadConfig.apiKey = adConfig.apiKey
        AdLoadConfig.url = adConfig.url
        AdLoadConfig.ready = adConfig.ready

        // Missing TopOn info gives empty strings rather than null.
        val topAppId = pConfig.topOnInfo?.appId ?: ""
        val topAppKey = pConfig.topOnInfo?.appKey ?: ""
        val oaid = StringHelper.decode("", "")
        AdLoadConfig.identity = AdIdentity(
            topAppId, topAppKey, oaid
        )

        // The first call sets the application context, tries MMKV, initializes the six stores and
        // creates BidCache from the plan. Later calls find a cache already present and pass the
        // new plan to loadBids instead.
        if (AdLoadConfig.bidCache == null) {
            AppContext.application = application
            val context = AppContext.getContext()
            // With no context, MMKV is skipped, but the stores below still initialize.
            if (context != null) {
                val initialized = MmkvStore.initializing
                // MMKV is initialized only once; a failed attempt may be retried later
                if (initialized.compareAndSet(false, true)) {
                    try {
                        MMKV.initialize(context)
                    } catch (e: Throwable) {
                        initialized.set(false)
                    }
                }
            }
            // Runs after the MMKV attempt whatever its outcome.
            StoreInitializers.firstStore.init()
            StoreInitializers.secondStore.init()
            StoreInitializers.thirdStore.init()
            StoreInitializers.fourthStore.init()
            StoreInitializers.fifthStore.init()
            StoreInitializers.sixthStore.init()

            AdLoadConfig.bidCache = BidCache(plan)
        } else if (AdLoadConfig.bidCache == null) {
            AdLoadConfig.bidCache = BidCache(plan)
        } else {
            AdLoadConfig.bidCache?.loadBids(plan)
        }

        // Rebuilt on every call, so reports go to the latest loader.
        AdLoadConfig.reportForwarder = ReportForwarder(loader)

        // Registered before onReady is signalled, so it is in place for any pair the sink
        // publishes; each initialize call subscribes it again.
        loader.subscribe(InitPairHandler)
        loader.onReady()

    }


    /**
     * ADType.All or any unmapped type shows nothing and never reaches the listener here.
     */
    fun showAd(
        activity: Activity,
        type: ADType,
        adId: String,
        mediaView: String?,
        listener: AdEventListener,
        adSize: AdSize?
    ) {
        managers[type]?.showAd(activity, adId, mediaView, listener, adSize)
    }

}
