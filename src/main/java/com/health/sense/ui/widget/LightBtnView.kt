/*
 * Shows a button whose light image sweeps across it in an endless loop while the view is attached.
 * Its label text and size come from the card attributes in XML. Attaching posts the first sweep.
 * Each finished sweep resets the image and starts the next. Detaching removes the listener and
 * cancels the running animation.
 */
package com.health.sense.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.healthapplines.healthsense.bloodpressure.R
import com.health.sense.databinding.LayoutLightBtnBinding
import util.dp

class LightBtnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Kept so that onDetachedFromWindow can reach the same animator the loop is running on.
     */
    private var animator: ViewPropertyAnimator? = null

    val binding: LayoutLightBtnBinding =
        LayoutLightBtnBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.cardAttrs, defStyle, 0)

        // A missing or empty attribute leaves the text from the inflated layout in place.
        typedArray.getString(R.styleable.cardAttrs_card_text)?.let {
            if (it.isNotEmpty()) {
                binding.contentText.text = it
            }
        }

        // The default of 16dp is already in pixels here, so the size is set in px units to avoid a
        // second scaling.
        val fontSize = typedArray.getDimension(R.styleable.cardAttrs_card_textSize, 16f.dp().toFloat())
        binding.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)

        typedArray.recycle()

    }

    // Sweeps the light image across the button and restarts when it ends
    fun startAnimation() {
        animator = binding.lightImage.animate()
        animator?.apply {
            duration = 2200
            setListener(object : AnimatorListenerAdapter() {
                // Each end callback snaps the image back to its start and begins the next sweep,
                // which makes the loop endless.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.lightImage.translationX = 0f
                    startAnimation()
                }

                override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                    super.onAnimationEnd(animation, isReverse)
                    binding.lightImage.translationX = 0f
                    startAnimation()
                }
            })
        }
        // The target is the button's width plus the image's width, which carries the image fully
        // past the right edge.
        animator?.translationX(this@LightBtnView.width.toFloat() + binding.lightImage.width)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posting delays the first sweep until after layout, so width is no longer zero when the
        // target is computed.
        post { startAnimation() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The listener is cleared first so the end callback from cancel cannot restart the loop.
        animator?.setListener(null)
        animator?.cancel()
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }
}
