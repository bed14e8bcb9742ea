/*
 * Hides the first child of a row's root view, which must be a ViewGroup with at least one child.
 */
package com.health.sense.ui.recipe.widget

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShowAdAction(private val holder: BaseViewHolder) : () -> Unit {
    override fun invoke() {
        (holder.itemView as ViewGroup).getChildAt(0).visibility = View.GONE
    }
}
