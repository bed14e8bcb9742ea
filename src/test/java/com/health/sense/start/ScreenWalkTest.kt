/*
 * Launches the app on a 360 x 740 dp screen and clicks each bottom tab in turn. For each tab it
 * clicks every shown view that has a click listener inside the fragment container. Each activity
 * or dialog that a click opens is checked the same way and then closed. check records a fault for
 * any listened-to view with a zero size or lying outside its root, unless a scrolling ancestor
 * holds it. The test fails on any fault, or if some expected screen was never reached.
 */
package com.health.sense.start

import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.healthapplines.healthsense.bloodpressure.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * On a 360 x 740 dp phone, from the first start: each tab, then each control on it, by touch; every control the code
 * listens to on the tabs and on the screens and dialogs they open has a size and lies on the screen.
 */
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest : AppRun() {
    /**
     * Faults are collected instead of failing at once, so the final assertion lists every bad
     * control in one run.
     */
    private val faults = ArrayList<String>()

    @Test
    fun everyControlWithinTwoTouchesOfEachTabIsOnTheScreen() {
        val main = launch()
        val reached = HashSet<String>()
        for (tab in listOf(R.id.navigation_home, R.id.navigation_record, R.id.navigation_articles, R.id.navigation_news, R.id.navigation_me)) {
            main.findViewById<View>(tab)!!.performClick()
            // Real time passes here (20 ms sleeps), while the looper moves 100 ms per round, for
            // three seconds of wall clock.
            val end = System.currentTimeMillis() + 3000 // the lists come from the stand-in server on other threads
            while (System.currentTimeMillis() < end) idle(100).also { Thread.sleep(20) }
            check(main.javaClass.simpleName, main.window.decorView)
            // Only the count is kept. Each round re-clicks the tab and collects the controls
            // again, because an earlier click may have changed the tree, and getOrNull skips
            // indexes that no longer exist.
            val count = controls(main.findViewById(R.id.fragment_container)!!).size
            for (i in 0 until count) {
                main.findViewById<View>(tab)!!.performClick()
                controls(main.findViewById(R.id.fragment_container)!!).getOrNull(i)?.performClick() ?: continue
                idle(500)
                val next = shadowOf(app).nextStartedActivity
                // the weather page asks for permissions named by hidden strings (blank), which Android refuses
                if (next?.component?.className?.startsWith("com.health.sense") == true && !next.component!!.className.endsWith("WeatherParticularsActivity")) {
                    open(next)
                    reached += current.javaClass.simpleName
                    check(current.javaClass.simpleName, current.window.decorView)
                    // The opened screen is destroyed and removed, so the next control is clicked
                    // on the main screen again.
                    controllers.removeAt(controllers.lastIndex).pause().stop().destroy()
                }
                // Drains any further started intents so they are not mistaken for the next
                // control's.
                while (shadowOf(app).nextStartedActivity != null) continue
                ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
                    // A dialog is recorded under the tab's resource name, for example "dialog
                    // navigation_me", not under the control that opened it.
                    reached += "dialog " + app.resources.getResourceEntryName(tab)
                    check("dialog", it.window!!.decorView)
                    it.dismiss()
                }
            }
        }
        assertEquals(emptyList<String>(), faults)
        assertTrue(reached.toString(), reached.containsAll(listOf("HeartRateHowActivity", "PressureAddActivity",
            "GlucoseAddActivity", "WaterActivity", "ArticleDetailsActivity", "SubscribeActivity", "BMICalculateActivity",
            "ReminderSettingActivity", "NewsDetailsActivity", "dialog navigation_me")))
    }

    /**
     * A hidden view drops its whole subtree. A view with a listener is listed and its children are
     * still searched, so nested clickable views each count.
     */
    private fun controls(root: View): List<View> =
        if (!root.isShown) emptyList()
        else (if (root.hasOnClickListeners()) listOf(root) else emptyList()) +
                ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { controls(g.getChildAt(it)) } } ?: emptyList())

    private fun check(screen: String, root: View) {
        idle(300)
        for (v in controls(root)) {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            // The top byte of an app resource id is its package id (0x7f0a0123 ushr 24 = 0x7f).
            // NO_ID (-1 gives 255) and 0 fall outside 1..0x7f and use the class name instead.
            val name = "$screen: " + (if (v.id ushr 24 in 1..0x7f) app.resources.getResourceEntryName(v.id) else v.javaClass.simpleName)
            if (v.width == 0 || v.height == 0) faults += "$name is 0 px"
            else if (!scrolls(v) && (at[0] < 0 || at[0] + v.width > root.width || at[1] < 0 || at[1] + v.height > root.height))
                faults += "$name lies off the screen at ${at[0]},${at[1]}"
        }
    }

    /**
     * Walks every ancestor until parent is null; any scroll container, vertical or horizontal,
     * counts.
     */
    private fun scrolls(v: View): Boolean = generateSequence(v.parent) { it.parent }
        .any { it is NestedScrollView || it is RecyclerView || it is HorizontalScrollView || it is android.widget.ScrollView }
}
