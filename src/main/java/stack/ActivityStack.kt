package stack

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import java.util.LinkedList

/**
 * The app's live activities, oldest first, kept by its lifecycle callbacks
 * (register with Application.registerActivityLifecycleCallbacks).
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {

    /** Activities from the oldest to the newest. */
    val stack = LinkedList<Activity>()

    /** The screen on top, set by the base activity. */
    var current: Activity? = null

    /** When the first activity was created (ms), 0 before. */
    var startTime = 0L

    private var tracking = false
    private var startedCount = 0
    private var resumedCount = 0

    fun setEnabled(enabled: Boolean) {
        tracking = enabled
    }

    fun hasActivity(className: String): Boolean = stack.any { it.javaClass.name == className }

    fun isTopActivity(className: String): Boolean = stack.lastOrNull()?.javaClass?.name == className

    /** Whether the app is in the foreground: a resumed activity when [resumed], else a started one. */
    fun isForeground(resumed: Boolean): Boolean = if (resumed) resumedCount > 0 else startedCount > 0

    /** Whether the top activity is not one of the app's own (an ad SDK's screen); [ifEmpty] when there is none. */
    fun isAdShowing(ifEmpty: Boolean): Boolean {
        val top = stack.lastOrNull() ?: return ifEmpty
        return !top.javaClass.name.startsWith(top.packageName) && !top.javaClass.name.startsWith("com.health.sense")
    }

    /** Finishes and drops every activity of [cls] (subclasses included). */
    fun remove(cls: Class<out Activity>) {
        stack.filter { cls.isInstance(it) }.forEach {
            stack.remove(it)
            it.finish()
        }
    }

    fun bringToFront(cls: Class<out Activity>) {
        val from = current ?: stack.lastOrNull() ?: return
        from.startActivity(Intent(from, cls).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (startTime == 0L) startTime = System.currentTimeMillis()
        stack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        resumedCount++
        current = activity
    }

    override fun onActivityPaused(activity: Activity) {
        resumedCount--
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        stack.remove(activity)
        if (current === activity) current = null
    }
}
