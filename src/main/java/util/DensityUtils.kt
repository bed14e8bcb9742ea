package util

import android.content.res.Resources

/**
 * dp to pixel conversion with the system display density.
 */
object DensityUtils {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    /** [value] dp in whole pixels. */
    fun dpToPx(value: Number): Int = (value.toFloat() * density + 0.5f).toInt()

    fun dp(value: Float): Int = dpToPx(value)

    fun dp2px(value: Float): Int = dpToPx(value)

    /** [value] dp in pixels, unrounded (for elevation and the like). */
    fun toPX(value: Float): Float = value * density
}

/** This many dp in whole pixels. */
fun Float.dp(): Int = DensityUtils.dpToPx(this)

/** This many dp in whole pixels. */
val Float.pxi: Int
    get() = DensityUtils.dpToPx(this)
