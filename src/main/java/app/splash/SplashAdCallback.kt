/*
 * Ends the splash screen based on ad events. A failed ad navigates on at once, and a shown ad
 * records the show time and cancels the pending finish task. Closing the ad records the time again
 * and navigates on only when ActivityStack has a start time.
 */
package app.splash

import app.actions.StringDecoder
import ads.AdEventListener
import app.common.SpStore
import stack.ActivityStack
import com.health.sense.ad.AdControl
import com.health.sense.cache.CacheControl
import com.health.sense.ui.splash.SplashBaseActivity
import com.health.sense.utils.Logger
import poly.ad.model.Platform

/**
 * finishTask is the same Runnable that may already be posted on the activity's container, so each
 * handler removes it first to avoid a second navigation.
 */
class SplashAdCallback(
    val activity: SplashBaseActivity,
    val finishTask: SplashFinishTask,
    val adPlacement: String,
) : AdEventListener() {
    /**
     * Retry is turned off and the placement is counted as shown, so a failure is treated like a
     * finished showing.
     */
    override fun onAdFailed() {
        activity.needsRetry = false
        AdControl.addShownAd(adPlacement)
        activity.binding.container.apply {
            removeCallbacks(finishTask)
            // This runs synchronously right after the posted copy is removed, so navigation
            // happens exactly once and without waiting for the delay.
            finishTask.run()
        }
    }

    override fun onAdShown(platform: Platform, unitId: String, value: Double) {
        super.onAdShown(platform, unitId, value)
        val now = System.currentTimeMillis()
        CacheControl.rateRemindTime = now
        // The same timestamp is written to CacheControl.rateRemindTime and persisted in SpStore.
        SpStore.putLong(now, StringDecoder.decode("", ""), true)
        Logger.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        activity.binding.container.removeCallbacks(finishTask)
        activity.adShown = false
    }

    /**
     * Once the ad is closed, the posted fallback is always cancelled. When ActivityStack.startTime
     * is 0L, nothing navigates from here.
     */
    override fun onClose() {
        val now = System.currentTimeMillis()
        CacheControl.rateRemindTime = now
        SpStore.putLong(now, StringDecoder.decode("", ""), true)
        activity.needsRetry = false
        Logger.logInfo(
            "" +
                    "${System.currentTimeMillis() - ActivityStack.startTime}",
            StringDecoder.decode("", "")
        )

        activity.binding.container.apply {
            removeCallbacks(finishTask)
            if (ActivityStack.startTime != 0L) {
                Logger.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                finishTask.run()
            }
        }
    }

}
