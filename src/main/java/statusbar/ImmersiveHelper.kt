package statusbar

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * System bar appearance for a screen.
 */
object ImmersiveHelper {

    /** [lightBars] true: dark status/navigation bar icons for a light background; false: light icons. */
    fun setup(activity: Activity, lightBars: Boolean) = setup(activity.window, lightBars)

    /** The same for a window of its own (a dialog's). */
    fun setup(window: Window, lightBars: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            isAppearanceLightStatusBars = lightBars
            isAppearanceLightNavigationBars = lightBars
        }
    }
}
