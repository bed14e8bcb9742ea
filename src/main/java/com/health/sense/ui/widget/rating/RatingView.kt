package com.health.sense.ui.widget.rating

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of five stars. A tap on a star, while [ratingStatus] is EDITING, sets [rating] to that star's number and
 * tells the listener; setting [rating] in code only redraws the stars.
 */
class RatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnRatingChangedListener {
        fun onRatingChanged(rating: Float)
    }

    private var listener: OnRatingChangedListener? = null

    var ratingStatus = RatingStatus.EDITING

    var rating = 0f
        set(value) {
            field = value
            for (i in 0 until childCount) {
                (getChildAt(i) as ImageView).setImageResource(
                    if (i < value) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
                )
            }
        }

    init {
        orientation = HORIZONTAL
        for (star in 1..5) {
            addView(ImageView(context).apply {
                setOnClickListener {
                    if (ratingStatus == RatingStatus.EDITING) {
                        rating = star.toFloat()
                        listener?.onRatingChanged(rating)
                    }
                }
            })
        }
        rating = 0f
    }

    fun setOnRatingChangedListener(listener: OnRatingChangedListener?) {
        this.listener = listener
    }
}
