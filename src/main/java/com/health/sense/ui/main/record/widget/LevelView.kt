/*
 * A compound view that inflates its own layout and offers an entrance animation and an adapter
 * that draws color segments. animateIn hides the view and hands the real animation to a one-shot
 * pre-draw listener, which runs once layout is done and just before the first draw. RvAdapter
 * turns each Int item into one segment of width itemWidth. The first and last segments get their
 * own drawables.
 */
package com.health.sense.ui.main.record.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import anim.AnimateInPreDrawListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.sense.CTX
import com.health.sense.databinding.LayoutLevelViewBinding
import com.healthapplines.healthsense.bloodpressure.R

class LevelView : ConstraintLayout {
    val binding: LayoutLevelViewBinding

    /**
     * Width in pixels applied to every adapter item; it stays 0 until a caller sets it, so it must
     * be set before items bind.
     */
    @JvmField
    var itemWidth = 0

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        // Passing true attaches the inflated layout as this view's children.
        binding = LayoutLevelViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun animateIn(currentIndex: Int, results: ArrayList<Int>, title: String) {
        // Starts fully transparent so nothing shows before the listener runs;
        // OneShotPreDrawListener removes itself after its first call.
        alpha = 0f
        OneShotPreDrawListener.add(
            this@LevelView,
            AnimateInPreDrawListener(this, this@LevelView, results, title, currentIndex)
        )
    }

    inner class RvAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_level, null) {
        override fun convert(holder: BaseViewHolder, item: Any) {
            // Each item must be a color Int; any other item type throws ClassCastException here.
            val color = item as Int
            val itemView = holder.itemView
            val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = itemWidth
            itemView.layoutParams = layoutParams
            // The position is found by looking the color value up in the data, so a color that
            // appears twice resolves to its first index. With a single item, this first branch is
            // taken, never the last-item one.
            if (getItemPosition(color) == 0) {
                val drawable = ContextCompat.getDrawable(
                    CTX.appContext(),
                    R.drawable.sense_img_75
                ) as GradientDrawable
                // The cast requires the resource to be a GradientDrawable; the drawable is then
                // filled with the item's color.
                drawable.setColor(color)
                (holder.itemView as AppCompatImageView).background = drawable
            } else if (getItemPosition(color) == itemCount - 1) {
                val gradientDrawable = ContextCompat.getDrawable(
                    CTX.appContext(),
                    R.drawable.sense_img_77
                ) as GradientDrawable
                gradientDrawable.setColor(color)
                (holder.itemView as AppCompatImageView).background = gradientDrawable
            } else {
                (holder.itemView as AppCompatImageView).setBackgroundColor(color)
            }
        }
    }
}
