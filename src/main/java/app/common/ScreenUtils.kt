/*
 * Exposes the system resources' display metrics, read afresh on every access.
 */
package app.common

import android.content.res.Resources
import android.util.DisplayMetrics

object ScreenUtils {

    val displayMetrics2: DisplayMetrics
        get() = Resources.getSystem().displayMetrics
}
