/*
 * Robolectric tests that drive AdControl's native, banner, interstitial and rewarded paths. Each
 * test runs after init and loadAds, on a live AppCompatActivity. A shared listener records the
 * shown, reward and close callbacks as strings in events. Each test therefore checks the order of
 * the callbacks, and the native and banner tests also check that a TextView reading "Ad" became
 * the container's first child.
 */
package com.health.sense.ad

import ads.AdEventListener
import android.os.Looper
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import poly.ad.core.ADType
import poly.ad.core.NativeType
import poly.ad.model.Platform

/** Each ad format through AdControl, after the ads are initialised as the splash does. */
@RunWith(RobolectricTestRunner::class)
class AdControlTest {
    private val events = ArrayList<String>()
    private lateinit var activity: AppCompatActivity

    private val listener = object : AdEventListener() {
        override fun onAdShown(platform: Platform, adId: String, value: Double) { events += "shown $adId" }
        override fun onReward() { events += "reward" }
        override fun onClose() { events += "closed" }
    }

    @Before
    fun initAsTheSplashDoes() {
        AdControl.init(RuntimeEnvironment.getApplication(), null)
        AdControl.loadAds()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * Assumes the ad put a TextView at index 0; any other child throws ClassCastException.
     */
    private fun placeholderText(container: android.view.ViewGroup) = (container.getChildAt(0) as TextView).text.toString()

    @Test
    fun aNativeSlotShowsThePlaceholderInItsContainer() {
        val container = FrameLayout(activity)
        AdControl.showNative(container, NativeType.Native1, "native", {}, listener)
        assertEquals("Ad", placeholderText(container))
        // The placement name is expected back as the adId of the shown callback.
        assertEquals(listOf("shown native"), events)
    }

    @Test
    fun aBannerShowsThePlaceholderInItsLayout() {
        val layout = RelativeLayout(activity)
        AdControl.showBanner(layout, "banner")
        assertEquals("Ad", placeholderText(layout))
    }

    @Test
    fun tryShowInterShowsTheInterstitialItClosesAndTheScreenGoesOn() {
        assertTrue(AdControl.isReady(ADType.INTER))
        AdControl.tryShowInter(activity, "inter", listener)
        // Drains the main looper so the queued show and close callbacks run before events is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The interstitial reports shown and then closed, and never reward.
        assertEquals(listOf("shown inter", "closed"), events)
    }

    @Test
    fun aRewardedAdGivesItsRewardToTheCaller() {
        // The rewarded format is loaded explicitly before it is shown.
        AdControl.loadAds(ADType.REWARD)
        AdControl.showReward(activity, "reward", listener)
        shadowOf(Looper.getMainLooper()).idle()
        // The reward callback falls between shown and closed.
        assertEquals(listOf("shown reward", "reward", "closed"), events)
    }
}
