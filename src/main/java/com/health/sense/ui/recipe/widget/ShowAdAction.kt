package com.health.sense.ui.recipe.widget

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShowAdAction(private val holder: BaseViewHolder) : () -> Unit {
    override fun invoke() {
        android.support.v4.media.b.l(
            "",
            "",
            (holder.itemView as ViewGroup).getChildAt(0),
            View.GONE
        )
    }
}
