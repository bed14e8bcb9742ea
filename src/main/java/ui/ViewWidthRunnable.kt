/*
 * Runnable that gives a view a start margin of DensityUtils.dp(10f) and the shared width, read
 * when run, then reapplies its layout params.
 */
package ui

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import util.DensityUtils

class ViewWidthRunnable(val view: View, val width: Ref.IntRef): Runnable {
    override fun run() {
        (view.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.marginStart = DensityUtils.dp(10f)
            it.width = width.element
            view.layoutParams = it
        }
    }
}
