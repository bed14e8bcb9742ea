package statusbar

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * System bar appearance for a screen.
 */
object ImmersiveHelper {

    /** [lightBars] true: dark status/navigation bar icons for a light background; false: light icons. */
    fun setup(activity: Activity, lightBars: Boolean) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            isAppearanceLightStatusBars = lightBars
            isAppearanceLightNavigationBars = lightBars
        }
    }
}
