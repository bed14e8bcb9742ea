/*
 * Robolectric test, built on ServerTestBase, of the subscribe screen and of purchase restore when
 * Play billing is unreachable.
 */
package com.health.sense.business

import android.view.View
import com.health.sense.business.pay.PayUtil
import com.health.sense.business.pay.ui.SubscribeActivity
import com.health.sense.network.ServerTestBase
import com.health.sense.network.UserControl
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class SubscribeTest : ServerTestBase() {
    @Test
    fun withNoPlayStoreNothingIsRestoredAndTheAppStaysUnpaid() {
        runBlocking { UserControl.initUser() }
        val activity = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        // A freshly initialised user is not a member, so the not-member layout shows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_not_member)!!.visibility)

        var answer = ""
        PayUtil.doRepairTask(object : PayUtil.RepairCallback {
            override fun onSuccess3() { answer = "restored" }
            override fun onFailure2() { answer = "failed" }
            override fun onComplete() { answer = "none" }
        }, true)
        // The repair callback arrives asynchronously, so this loop waits up to five seconds,
        // draining the main looper every 20 ms; answer stays empty until one callback fires.
        val end = System.currentTimeMillis() + 5000
        while (answer.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("failed", answer) // the billing client can't reach Play: unavailable
        // A failed restore must leave the user without VIP.
        assertFalse(UserControl.isVip())
    }
}
