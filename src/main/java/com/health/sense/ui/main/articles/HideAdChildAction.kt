/*
 * Callable that hides the first child of a holder's item view.
 */
package com.health.sense.ui.main.articles

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class HideAdChildAction(private val holder: BaseViewHolder) : () -> Unit {
    /**
     * Expects itemView to be a ViewGroup with at least one child.
     */
    override fun invoke() {
        (holder.itemView as ViewGroup).getChildAt(0).visibility = View.GONE
    }
}
