/*
 * Polls ad readiness during the splash and decides when to leave it. Each run checks the open,
 * interstitial and native ads through AdControl. It toggles the loading view once progress reaches
 * 100 or the wait passes maxWaitProgress plus a second. It then calls the callback either when
 * every ad is loaded and ready, or when any open or interstitial ad is ready and maxWaitMs has
 * passed. Both exits require activity.adAnimator to be non-null, and both cancel the animators and
 * preload ads first.
 */
package app.splash

import android.view.View
import app.actions.StringDecoder
import com.health.sense.ad.AdControl
import com.health.sense.ui.splash.SplashBaseActivity
import com.health.sense.utils.Logger
import kotlin.jvm.internal.Ref
import poly.ad.core.ADType

class SplashCompletionTask(
    val adState: Ref.ObjectRef<*>,
    val currentTime: Long,
    val progress: Ref.IntRef,
    val maxWaitProgress: Ref.IntRef,
    val activity: SplashBaseActivity,
    val callback: Runnable
) : Runnable {
    override fun run() {
        // A null adState makes the run a no-op.
        if (adState.element == null) return

        // Time is measured from the currentTime passed in at construction, not from the first run.
        val elapsedTime = System.currentTimeMillis() - currentTime
        var isAnyAdReady = false

        val isOpenLoaded = AdControl.isLoaded(ADType.OPEN)
        val isOpenReady = AdControl.isReady(ADType.OPEN)
        val isInterLoaded = AdControl.isLoaded(ADType.INTER)
        val isInterReady = AdControl.isReady(ADType.INTER)
        val isNativeLoaded = AdControl.isLoaded(ADType.NATIVE)
        val isNativeReady = AdControl.isReady(ADType.NATIVE)

        // Only open or interstitial readiness counts toward the early exit. Native readiness
        // matters only for the all-ready case.
        isAnyAdReady = isOpenReady || isInterReady

        val isAllAdsReady = isOpenLoaded && isInterLoaded && isOpenReady && isInterReady &&
                isNativeReady && isNativeLoaded

        // Update progress bar when timeout is reached or all ads are loaded
        if (progress.element >= 100 || elapsedTime > maxWaitProgress.element + 1000) {
            // For example, with maxWaitProgress at 3000 and 4500 ms elapsed, 4500 > 4000, so the
            // loading view is shown if no open or interstitial ad is ready and hidden otherwise.
            activity.binding.container.post {
                activity.binding.loadingView.visibility = if (!isAnyAdReady) View.VISIBLE else View.GONE
            }
        }

        // Navigate if all ads are loaded or maximum wait time is reached
        if (isAllAdsReady && activity.adAnimator != null) {
            Logger.logInfo(
                "全部加载完成，用时：${elapsedTime}".toString(),
                StringDecoder.decode("", "")
            )
            activity.cancelAnimators()
            AdControl.preloadAds()
            callback.run()
        } else if (isAnyAdReady && activity.adAnimator != null && elapsedTime > activity.maxWaitMs) {
            Logger.logInfo(
                "${activity.maxWaitMs}s还没有全部加装完，用时：${elapsedTime}".toString(),
                StringDecoder.decode("", "")
            )
            AdControl.preloadAds()
            activity.cancelAnimators()
            callback.run()
        }
    }
}
