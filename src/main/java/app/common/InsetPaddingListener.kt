package app.common

import android.view.View
import android.view.ViewGroup
import util.DensityUtils

/**
 * Applies the status bar height plus [offsetDp] as top padding on
 * [paddedGroup] once [listenedGroup] attaches, then unregisters itself.
 */
class InsetPaddingListener(
    val listenedGroup: ViewGroup,
    val paddedGroup: ViewGroup,
    val offsetDp: Int,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        listenedGroup.removeOnAttachStateChangeListener(this)
        val statusBar = WindowInsetsHelper.getStatusBarHeight(paddedGroup.context)
        val offsetPx = DensityUtils.dpToPx(offsetDp)
        paddedGroup.setPadding(
            paddedGroup.paddingLeft,
            statusBar + offsetPx,
            paddedGroup.paddingRight,
            paddedGroup.paddingBottom,
        )
    }

    override fun onViewDetachedFromWindow(v: View) {
        // no-op
    }
}
