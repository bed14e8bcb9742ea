package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Told when the app comes to the front (its first screen starts) or goes to the background (its last one stops). */
interface ActivityVisibilityListener {
    fun onVisibilityChanged(activity: Activity, visible: Boolean)
}

/** Activity lifecycle callbacks that count the started screens and tell [listener] when the count leaves or reaches 0. */
class ActivityVisibilityTracker(private val listener: ActivityVisibilityListener) : Application.ActivityLifecycleCallbacks {
    private var started = 0
    private var changingConfig = false

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0 && !changingConfig) listener.onVisibilityChanged(activity, true)
        changingConfig = false
    }

    override fun onActivityStopped(activity: Activity) {
        changingConfig = activity.isChangingConfigurations
        if (--started == 0 && !changingConfig) listener.onVisibilityChanged(activity, false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
