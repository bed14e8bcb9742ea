/*
 * Runnable that moves the splash activity to its next screen.
 */
package app.splash

import com.health.sense.ui.splash.SplashBaseActivity

class SplashFinishTask(val activity: SplashBaseActivity) : Runnable {
    override fun run() {
        activity.navigateToNext()
    }
}
