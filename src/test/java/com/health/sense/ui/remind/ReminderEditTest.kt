/*
 * Walks the blood pressure reminder from ReminderSettingActivity's Set button to
 * ReminderEditActivity, adds a time through the DateTimeDialog, and checks the stored time, the
 * edit list and the settings switch.
 */
package com.health.sense.ui.remind

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.health.sense.cache.CacheControl
import com.health.sense.ui.dialog.DateTimeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderEditTest {

    @Test
    fun editScreenAddsAReminderTimeThatTheRemindViewShows() {
        Utils.init(RuntimeEnvironment.getApplication())
        val settings = Robolectric.buildActivity(ReminderSettingActivity::class.java).setup().get()
        val remindView = settings.binding.remindBloodPressure
        // With no stored reminder times the switch starts unchecked, so its later checked state
        // comes from the added time.
        assertFalse(remindView.binding.switchView.isChecked)

        // "Set" on the blood pressure reminder opens the edit screen for that type
        remindView.binding.tvSetting.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        val edit = Robolectric.buildActivity(ReminderEditActivity::class.java, intent).setup().get()
        edit.binding.llAdd.performClick()
        // Idling lets the dialog's fragment transaction commit; before that, the fragment list
        // would not hold the DateTimeDialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = edit.supportFragmentManager.fragments.filterIsInstance<DateTimeDialog>().single()
        dialog.binding.okText.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails on zero or several entries, so exactly one time must have been stored,
        // and it must be stored open.
        val stored = CacheControl.pressureMeasureTimes.single()
        assertTrue(stored.isOpen)
        assertEquals(1, edit.binding.rvRemind.adapter!!.itemCount)
        assertEquals(android.view.View.GONE, edit.binding.layoutEmpty.visibility)

        // After refreshSwitch the switch reflects the stored open time.
        remindView.refreshSwitch()
        assertTrue(remindView.binding.switchView.isChecked)
    }
}
