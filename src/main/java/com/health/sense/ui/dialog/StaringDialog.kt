/*
 * Shows a rating prompt whose outcome depends on the chosen rating. One second after a rating is
 * set, five stars replace the text and spring in a button that opens this app's store listing,
 * while any lower rating reveals a feedback form that posts the typed text. Window setup masks
 * adjustResize out of the soft input mode and hands later layout changes to a global layout
 * listener, which gets the window, the content's first child, its original bottom padding and a
 * height holder. Every close path goes through dismiss, which then runs the optional onDismiss
 * callback.
 */
package com.health.sense.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.lifecycle.lifecycleScope
import app.network.service.ApiClient
import com.blankj.utilcode.util.ToastUtils
import com.health.sense.databinding.DialogStaringBinding
import com.health.sense.network.entity.req.FeedbackReq
import com.health.sense.ui.base.BaseDialogFragment
import com.health.sense.ui.widget.rating.RatingStatus
import com.healthapplines.healthsense.bloodpressure.R
import keyboard.DateFormatter
import keyboard.RevenueCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.actions.StringDecoder
import extensions.onClick

/**
 * onDismiss runs after each dismiss call, whether it comes from the close icon, the store button
 * or a submitted feedback.
 */
class StaringDialog(val onDismiss: (() -> Unit)? = null) : BaseDialogFragment() {
    /**
     * Later access goes through safe calls, so a handler that fires with no binding does nothing.
     */
    private var binding: DialogStaringBinding? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogStaringBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Modify the dialog window when there is one
        val window = dialog?.window
        if (window != null) {
            // Clear adjustResize from the soft input mode
            window.setSoftInputMode(
                window.attributes?.softInputMode?.and(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE.inv())!!
            )

            // Get the FrameLayout holding the content
            val contentView = window.findViewById<FrameLayout>(android.R.id.content)!!

            // Get the first child of the content
            val child = contentView.getChildAt(0)

            // Original bottom padding of the child
            val paddingBottom = child.paddingBottom

            // Starting value handed to the layout listener
            val lastVisibileDecorViewRect = IntArray(1)
            // The one-element array is a mutable holder shared with the listener, seeded with the
            // window's current visible height.
            lastVisibileDecorViewRect[0] = RevenueCallback.getVisibleHeight(window)

            // Re-adjust the child whenever the layout changes
            val listener = DateFormatter(window, lastVisibileDecorViewRect, child, paddingBottom)
            contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        binding?.tvMessage?.text = getString(R.string.sense_341, getString(R.string.app_name))
        // Any rating change completes at once, so the first star tap decides which branch follows.
        binding?.ratingBar?.setOnRatingChangedListener { complete() }
        binding?.tvRate?.onClick {
            // The rate label forces a full rating, so it always leads to the store branch.
            binding?.ratingBar?.rating = 5f
            complete()
        }
        binding?.ivClose?.onClick {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        onDismiss?.invoke()

    }
    fun complete() {
        // The bar is marked completed right away, but the rating is read only after the one-second
        // delay below.
        binding?.ratingBar?.ratingStatus = RatingStatus.COMPLETED
        lifecycleScope.launch {
            delay(1000)
            val rating = binding?.ratingBar?.rating ?: 0f
            // Only a rating of 5 or more takes the store path, so 4.5 goes to feedback; a missing
            // binding reads as 0f.
            if (rating >= 5) {
                binding?.apply {
                    tvTitle.text = getString(R.string.sense_343)
                    tvMessage.text = getString(R.string.sense_344)
                    btnGoRate.visibility = View.VISIBLE

                    // Starting at 0.8 lets the springs grow the button to full size; a damping
                    // ratio of 0.5 makes it overshoot before settling.
                    btnGoRate.scaleX = 0.8f
                    btnGoRate.scaleY = 0.8f

                    val scaleXAnimation = SpringAnimation(btnGoRate, DynamicAnimation.SCALE_X, 1f)
                    scaleXAnimation.spring.stiffness = 200f
                    scaleXAnimation.spring.dampingRatio = 0.5f
                    scaleXAnimation.start()

                    scaleXAnimation.addEndListener(null)

                    // The Y spring uses the same stiffness and damping as X, so both axes grow
                    // together.
                    val scaleYAnimation = SpringAnimation(btnGoRate, DynamicAnimation.SCALE_Y, 1f)
                    scaleYAnimation.spring.stiffness = 200f
                    scaleYAnimation.spring.dampingRatio = 0.5f
                    scaleYAnimation.start()

                    btnGoRate.onClick {
                        requireContext()?.let { context ->
                            try {
                                // First tries the market scheme URI for this package; any
                                // exception falls back to the web listing with an explicit target
                                // class, and a second failure is ignored.
                                val uri = "market://details?id=${context.packageName}"
                                val goToMarket = Intent(StringDecoder.decode("", ""))
                                goToMarket.data = Uri.parse(uri)
                                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(goToMarket)
                            } catch (e: Exception) {
                                try {
                                    val url =
                                        "https://play.google.com/store/apps/details?id=${context.packageName}"
                                    val intent = Intent(
                                        StringDecoder.decode("", ""),
                                        Uri.parse(url)
                                    )
                                    intent.setClassName(
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", "")
                                    )
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    context.startActivity(intent)
                                } catch (anfe: Exception) {

                                }
                            }
                        }
                        // Runs whether or not either launch succeeded.
                        dismiss()
                    }
                }
            } else {
                binding?.apply {
                    // Hides the rate label and message so the feedback form replaces them.
                    tvRate.visibility = View.GONE
                    tvMessage.visibility = View.GONE
                    layoutFeedback.visibility = View.VISIBLE

                    tvFeedbackTitle.text = getString(R.string.sense_349, getString(R.string.app_name))
                    tvSubmit.onClick {
                        // The text is read at tap time, and each tap starts another submission.
                        val content = etFeedback.text.toString()
                        lifecycleScope.launch {
                            ApiClient.post { it.submitFeedback(FeedbackReq(content, "")) }
                            // The toast and dismiss run only after the post call returns inside
                            // this coroutine.
                            ToastUtils.showLong(R.string.sense_191)
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    companion object {

    }
}
