/*
 * Moves marginView's bottom margin above the navigation bar once the watched FrameLayout first
 * attaches to a window. If the navigation-bar inset is visible, or forceMargin is set, and
 * marginView has margin layout params, bottomMargin becomes extraMargin converted from dp plus the
 * bar height in pixels.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import util.DensityUtils

class BottomMarginListener(
  val view: FrameLayout,
  val activity: Activity,
  val forceMargin: Boolean,
  val marginView: FrameLayout,
  val extraMargin: Int
) :
  View.OnAttachStateChangeListener {
  override fun onViewAttachedToWindow(v: View) {
    // Unregistering first means the margin is set on the first attach only, and later
    // re-attachments leave it alone.
    view.removeOnAttachStateChangeListener(this)
    val barInsets: Int = WindowInsetsCompat.Type.navigationBars()
    val isVisible: Boolean = WindowInsetsHelper.isInsetVisible(activity, barInsets)
    if (isVisible || forceMargin) {
      if (marginView.getLayoutParams() is ViewGroup.MarginLayoutParams) {
        val context: Context = marginView.getContext()
        val barHeight: Int = WindowInsetsHelper.getNavigationBarHeight(context)
        val layoutParams: ViewGroup.MarginLayoutParams = marginView.getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = DensityUtils.dpToPx(extraMargin) + barHeight
        marginView.setLayoutParams(layoutParams)
      }
    }
  }

  override fun onViewDetachedFromWindow(v: View) {}
}
