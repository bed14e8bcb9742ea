/*
 * Runnable that gives iv_icon and iv_icon_bottom one width, DensityUtils.dp(10f) plus the shared
 * IntRef value read at run time, so both views always match.
 */
package ui

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.healthsense.bloodpressure.R
import kotlin.jvm.internal.Ref
import util.DensityUtils

class IconWidthRunnable(val view: View, val holder: BaseViewHolder, val width: Ref.IntRef): Runnable {
    override fun run() {
        holder.getView<View>(R.id.iv_icon).let {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            // The MarginLayoutParams cast throws ClassCastException if the parent layout supplies
            // another params type.
            layoutParams.width = DensityUtils.dp(10f) + width.element
            it.layoutParams = layoutParams
        }

        holder.getView<View>(R.id.iv_icon_bottom).let {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = DensityUtils.dp(10f) + width.element
            it.layoutParams = layoutParams
        }
    }
}
