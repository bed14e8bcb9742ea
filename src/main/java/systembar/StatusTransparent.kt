package systembar

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * A transparent status bar over the screen; [lightBars] true gives dark icons for a light background (as
 * statusbar.ImmersiveHelper.setup), false light icons.
 */
fun Window.StatusTransparent(lightBars: Boolean) {
    statusBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(this, decorView)?.isAppearanceLightStatusBars = lightBars
}
