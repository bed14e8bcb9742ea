/*
 * Widens three icon views in a list item to the item's measured width plus 10dp. The width is read
 * when run executes, so an item that has not been laid out yet (width 0) yields only the 10dp.
 * Each view's params are cast to ConstraintLayout.LayoutParams, so all three views must sit in a
 * ConstraintLayout.
 */
package app.recipe

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.healthsense.bloodpressure.R

import util.DensityUtils

class IconWidthAdjuster(val view: View, val holder: BaseViewHolder) : Runnable {
    override fun run() {

        var paramsCount: ConstraintLayout.LayoutParams =
            holder.getView<View>(R.id.iv_icon).layoutParams as ConstraintLayout.LayoutParams
        // For example, a 300px item at density 2 gives 300 + 20 = 320px. Assigning layoutParams
        // back is what applies the new width.
        paramsCount.width = holder.itemView.width + (DensityUtils.dpToPx(10f))
        holder.getView<View>(R.id.iv_icon).layoutParams = paramsCount

        paramsCount = holder.getView<View>(R.id.iv_icon_empty).layoutParams as ConstraintLayout.LayoutParams
        paramsCount.width = holder.itemView.width + (DensityUtils.dpToPx(10f))
        holder.getView<View>(R.id.iv_icon_empty).layoutParams = paramsCount

        paramsCount = holder.getView<View>(R.id.iv_icon_bottom).layoutParams as ConstraintLayout.LayoutParams
        paramsCount.width = holder.itemView.width + (DensityUtils.dpToPx(10f))
        holder.getView<View>(R.id.iv_icon_bottom).layoutParams = paramsCount
    }
}
