package extensions

import android.view.View
import java.util.WeakHashMap

/**
 * Debounced click listeners for views: a second click within [CLICK_INTERVAL] ms is ignored.
 */
private const val CLICK_INTERVAL = 500L

private val lastClickTimes = WeakHashMap<View, Long>()

fun View.click(action: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - (lastClickTimes[it] ?: 0L) >= CLICK_INTERVAL) {
            lastClickTimes[it] = now
            action(it)
        }
    }
}

fun View.onClick(action: (View) -> Unit) = click(action)

/** A debounced click that first shrinks the view briefly. */
fun View.clickWithScaleAnim(action: (View) -> Unit) {
    click { view ->
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }.start()
        action(view)
    }
}
