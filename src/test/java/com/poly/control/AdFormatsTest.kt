package com.poly.control

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import ads.AdEventListener
import app.ads.AdConfig2
import app.ads.BannerParams
import app.ads.NativeParams
import com.google.gson.JsonObject
import com.health.sense.track.FirebaseHelper
import listener.ReportSink
import mediation.adapter.AdLoadConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import poly.ad.core.ADType
import poly.ad.core.NativeType
import poly.ad.model.Platform

/** Each ad format through poly AdManager, as AdControl drives it (AdControl itself waits for the start issue). */
@RunWith(RobolectricTestRunner::class)
class AdFormatsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val events = ArrayList<String>()
    private var readySignalled = false

    private val sink = object : ReportSink {
        override fun track(json: JsonObject) {}
        override fun subscribe(onReward: (Pair<String, String>) -> Unit) {}
        override fun logEvent(event: String, vararg params: Pair<String, String>) {}
        override fun onReady() { readySignalled = true }
    }

    private val listener = object : AdEventListener() {
        override fun onAdShown(platform: Platform, adId: String, value: Double) { events += "shown $adId" }
        override fun onReward() { events += "reward" }
        override fun onClose() { events += "closed" }
    }

    /** As AdControl.init and the splash do: config from Remote Config's defaults, then the SDKs per format. */
    @Before
    fun initAsTheSplashDoes() {
        val adConfig = AdConfig2("app", "", "", "").apply { config = FirebaseHelper.getOptPolyConfig() }
        FirebaseHelper.whenConfigReady(object : util.RevenueCallback {
            override fun onComplete() = AdManager.initialize(app, adConfig, sink)
        })
        val data = FirebaseHelper.getPolyConfig()
        AdManager.initSdks(app, true, data.inters, ADType.INTER)
        AdManager.initSdks(app, true, data.native, ADType.NATIVE)
        AdManager.initSdks(app, true, data.banner, ADType.BANNER)
        AdManager.initSdks(app, false, data.reward, ADType.REWARD)
    }

    @Test
    fun initialisesTheAdsFromTheDefaults() {
        assertTrue(readySignalled)
        assertNotNull(AdLoadConfig.bidCache!!.cache["inter"])
        assertTrue(AdManager.managers[ADType.INTER]!!.isReady())
        assertTrue(AdManager.getEcpm(ADType.INTER) >= 0.5)
    }

    @Test
    fun nativePlaceholderIsShownInItsContainer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        AdManager.showAd(activity, ADType.NATIVE, "native", null, listener, NativeParams(container, NativeType.Native1))
        assertEquals("Ad", (container.getChildAt(0) as TextView).text.toString())
        assertEquals(listOf("shown native"), events)
    }

    @Test
    fun bannerPlaceholderIsShownInItsLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = RelativeLayout(activity)
        AdManager.showAd(activity, ADType.BANNER, "banner", null, listener, BannerParams(layout))
        assertEquals("Ad", (layout.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun interstitialShowsClosesAndTheCallerGoesOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(AdManager.getEcpm(ADType.INTER, null) > 0)
        AdManager.showAd(activity, ADType.INTER, "inter", null, listener, null)
        assertEquals(listOf("shown inter", "closed"), events)
        assertEquals(-1.0, AdManager.getEcpm(ADType.INTER), 0.0)
    }

    @Test
    fun rewardedGivesItsReward() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdManager.showAd(activity, ADType.REWARD, "reward", null, listener, null)
        assertEquals(listOf("shown reward", "reward", "closed"), events)
    }
}
