/*
 * Drives StaringDialog inside a Robolectric FragmentActivity, using the server that ServerTestBase
 * starts, and then reads what that server recorded. rateLowAndSubmit shows the dialog, clicks the
 * rating bar's second child and runs the main looper for a second so that the feedback form shows.
 * It then types the text, submits, and polls until the dialog's callback fires. The test calls it
 * twice, so after the empty submission the server's feedback list must still hold only the first
 * entry.
 */
package com.health.sense.network

import android.os.Looper.getMainLooper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.health.sense.databinding.DialogStaringBinding
import com.health.sense.ui.dialog.StaringDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rate-us dialog: a low rating opens the feedback form, whose submit posts userFeedback. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest : ServerTestBase() {

    private val screen by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /** Opens the dialog, taps the second star, types [text], submits and waits until the dialog closes. */
    private fun rateLowAndSubmit(text: String) {
        var closed = false
        val dialog = StaringDialog { closed = true }
        dialog.showNow(screen.supportFragmentManager, null)
        val views = DialogStaringBinding.bind(dialog.requireView())
        views.ratingBar.getChildAt(1).performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, views.layoutFeedback.visibility)
        views.etFeedback.setText(text)
        views.tvSubmit.performClick()
        // Polls up to 200 times at 25 ms each, about five seconds in all, and idles the main
        // looper each time so that the submit's answer can reach the dialog and close it.
        for (i in 1..200) if (!closed) Thread.sleep(25).also { shadowOf(getMainLooper()).idle() }
        assertTrue(closed)
    }

    @Test
    fun typedFeedbackIsStoredAndAnEmptyOneIsRefused() {
        rateLowAndSubmit("too many ads")
        assertEquals("too many ads", server.feedback.single().get("content").asString)

        rateLowAndSubmit("")
        assertEquals(1, server.feedback.size)
    }
}
