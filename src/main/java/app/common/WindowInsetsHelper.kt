package app.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.actions.StringDecoder
import util.DensityUtils

/**
 * Utility for window inset management: status and navigation bar heights
 * and top padding/margin offsets.
 */
object WindowInsetsHelper {

    init {
        StringDecoder.decode("", "")
    }

    /** Cached status bar height in pixels. */
    @JvmField
    var statusBarHeight = 0

    /** Cached navigation bar height in pixels. */
    @JvmField
    var navigationBarHeight = 0

    /** Inset handling flag; `true` by default. */
    @JvmField
    var insetsEnabled: Boolean = true

    /**
     * Sets the top margin of [view]'s layout params to the system status bar
     * height plus [offsetDp]. If the view is not attached yet, this is done
     * on attach.
     */
    @JvmStatic
    fun applyTopMargin(view: View, offsetDp: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            if (ViewCompat.isAttachedToWindow(view)) {
                val statusBar = getStatusBarHeight(view.context)
                if (view.layoutParams is ConstraintLayout.LayoutParams) {
                    val lp = view.layoutParams as ConstraintLayout.LayoutParams
                    val totalMargin = statusBar + DensityUtils.dpToPx(offsetDp)
                    lp.topMargin = totalMargin
                    lp.goneTopMargin = totalMargin
                    view.layoutParams = lp
                } else {
                    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin = statusBar + DensityUtils.dpToPx(offsetDp)
                    view.layoutParams = lp
                }
            } else {
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        view.removeOnAttachStateChangeListener(this)
                        val statusBar = getStatusBarHeight(view.context)
                        if (view.layoutParams is ConstraintLayout.LayoutParams) {
                            val lp = view.layoutParams as ConstraintLayout.LayoutParams
                            val totalMargin = statusBar + DensityUtils.dpToPx(offsetDp)
                            lp.topMargin = totalMargin
                            lp.goneTopMargin = totalMargin
                            view.layoutParams = lp
                        } else {
                            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
                            lp.topMargin = statusBar + DensityUtils.dpToPx(offsetDp)
                            view.layoutParams = lp
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // no-op
                    }
                })
            }
        }
    }

    /**
     * Sets the top margin of [view]'s layout params to the system status bar
     * height.
     *
     * @param view The view whose top margin should be offset.
     */
    @JvmStatic
    fun applyZeroTopMargin(view: View) {
        applyTopMargin(view, 0)
    }

    /**
     * Combines status-bar height + [offsetDp] and applies as top padding on [target].
     */
    @JvmStatic
    fun applyTopPadding(target: ViewGroup, offsetDp: Int) {
        if (ViewCompat.isAttachedToWindow(target)) {
            val statusBar = getStatusBarHeight(target.context)
            val offsetPx = DensityUtils.dpToPx(offsetDp)
            target.setPadding(
                target.paddingLeft,
                statusBar + offsetPx,
                target.paddingRight,
                target.paddingBottom,
            )
        } else {
            target.addOnAttachStateChangeListener(InsetPaddingListener(target, target, offsetDp))
        }
    }

    /**
     * Returns the navigation bar height in pixels.
     * Returns 0 if the real display size equals the usable display size.
     * Tries WindowInsets API, falls back to resource-based.
     */
    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        val windowManager = (context.getSystemService(StringDecoder.decode("", "")) ?: context.getSystemService(WindowManager::class.java)) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        val realSize = Point()
        display.getSize(size)
        display.getRealSize(realSize)
        if (realSize.y == size.y && realSize.x == size.x) return 0

        if (navigationBarHeight > 0) return navigationBarHeight

        val activity = findActivity(context) ?: return getNavigationBarHeightFromResources(context)

        try {
            if (navigationBarHeight == 0) {
                val rootInsets = ViewCompat.getRootWindowInsets(activity.window.decorView)
                    ?: return getNavigationBarHeightFromResources(context)

                navigationBarHeight = rootInsets
                    .getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                    .bottom
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return navigationBarHeight
    }

    /**
     * Fallback: gets navigation bar height from system resources.
     */
    @JvmStatic
    fun getNavigationBarHeightFromResources(context: Context): Int {
        return try {
            val id = context.resources.getIdentifier(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            context.resources.getDimensionPixelSize(id)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Returns the status bar height in pixels.
     * Tries WindowInsets API, falls back to resource-based.
     *
     * @param context Any context (used to resolve resources).
     * @return The status bar height in pixels.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        if (statusBarHeight > 0) return statusBarHeight

        val activity = findActivity(context) ?: return getStatusBarHeightFromResources(context)

        try {
            if (statusBarHeight == 0) {
                val rootInsets = ViewCompat.getRootWindowInsets(activity.window.decorView)
                    ?: return getStatusBarHeightFromResources(context)

                statusBarHeight = rootInsets
                    .getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())
                    .top
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return statusBarHeight
    }

    /**
     * Fallback: gets status bar height from system resources.
     */
    @JvmStatic
    fun getStatusBarHeightFromResources(context: Context): Int {
        return try {
            val id = context.resources.getIdentifier(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            context.resources.getDimensionPixelSize(id)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Returns whether the insets of the given [type] are currently visible.
     * Returns false if the root window insets are not available.
     */
    @JvmStatic
    fun isInsetVisible(activity: Activity, type: Int): Boolean {
        val rootInsets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return false
        return rootInsets.isVisible(type)
    }

    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
