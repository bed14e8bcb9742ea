/*
 * Wraps a RelativeLayout as banner ad size parameters and exposes it as a ViewGroup; equality and
 * hash depend on the wrapped view alone.
 */
package app.ads

import android.view.ViewGroup
import android.widget.RelativeLayout

class BannerParams(
    view: RelativeLayout,
) : AdSize {
    val view: ViewGroup = view

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerParams) return false
        return view == other.view
    }

    override fun hashCode(): Int = view.hashCode()

    override fun toString(): String = "BannerParams(view=$view)"
}
