/*
 * Exercises the me tab inside MainActivity and the BMI calculator with its result screen. The
 * me-tab tests select the tab through the bottom bar, idle the main looper and read the current
 * fragment's bindings; the choreographer is paused so endless animations cannot keep the looper
 * busy. The calculator test seeds the unit system and a past time in CacheControl, saves a weight
 * to the Room DAO, then builds the result screen from the Intent the calculator started. waitFor
 * idles the looper and sleeps until a condition holds, up to 500 tries.
 */
package com.health.sense.ui.me

import com.health.sense.testing.waitFor
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.Utils
import com.health.sense.business.pay.ui.SubscribeActivity
import com.health.sense.network.UserControl
import com.health.sense.cache.CacheControl
import com.health.sense.data.BmiData
import com.health.sense.dp.SQLDatabase
import android.widget.EditText
import com.health.sense.ui.bmi.BMICalculateActivity
import com.health.sense.ui.dialog.CommonInputDialog
import com.health.sense.ui.bmi.BMICalculateResultActivity
import com.health.sense.ui.main.MainAction
import com.health.sense.ui.main.MainActivity
import com.health.sense.ui.main.me.MeBaseFragment
import com.health.sense.ui.remind.ReminderSettingActivity
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class MeAndBmiTest {

    @Test
    fun meTabShowsItsRowsAndTheRemindersRowOpensItsScreen() {
        Utils.init(RuntimeEnvironment.getApplication())
        ShadowChoreographer.setPaused(true) // the home cards' endless shimmer: frames only as the clock moves
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId runs the same listener as a tap; the idle that follows lets the
        // fragment switch run before currentFragment is read.
        main.binding.navView.selectedItemId = MainAction.Action.FIFTH.navId // as a tap on the bar
        shadowOf(Looper.getMainLooper()).idle()
        val me = main.currentFragment as MeBaseFragment
        val rows = me.binding.rvCon
        // The rows exist only after a measure and layout pass; the 1000 by 2000 box is enough to
        // lay out the third row that is clicked.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        // The third row, index 2, is the one expected to open ReminderSettingActivity.
        rows.getChildAt(2).performClick()
        assertEquals(ReminderSettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun vipCardShowsUnpaidAndOpensTheSubscribeScreenWhichStaysUnpaid() {
        Utils.init(RuntimeEnvironment.getApplication())
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navView.selectedItemId = MainAction.Action.FIFTH.navId
        shadowOf(Looper.getMainLooper()).idle()
        val me = main.currentFragment as MeBaseFragment
        // With no purchase made, the VIP line shows the unpaid text, and the subscribe screen
        // below keeps its not-member layout while UserControl.isVip() stays false.
        assertEquals(main.getString(R.string.me_vip_unpaid), me.binding.tvVipDate.text.toString())
        me.binding.tvGet.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, intent.component!!.className)
        val subscribe = Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, subscribe.findViewById<View>(R.id.layout_not_member)!!.visibility)
        assertFalse(UserControl.isVip())
    }

    @Test
    fun calculatorSavesTheWeightAndTheResultShowsItsLevel() {
        Utils.init(RuntimeEnvironment.getApplication())
        CacheControl.setUnitSystem(0)
        // born this day some years ago, in a year that is a leap year where this one is not, or the other way round
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // first() throws if none of 30..33 differs in leap status from this year. When this year
        // is a leap year, 30 years back never is, since 30 is not a multiple of 4, so years is 30;
        // otherwise the first of 30..33 that lands on a leap year is chosen.
        val years = (30..33).first { GregorianCalendar().isLeapYear(year - it) != GregorianCalendar().isLeapYear(year) }
        // The calculator reads this stored time as the birth time, as the age assertion shows:
        // exactly years back, to the day.
        CacheControl.setLastPressureTime(Calendar.getInstance().apply { add(Calendar.YEAR, -years) }.timeInMillis)
        val calc = Robolectric.buildActivity(BMICalculateActivity::class.java).setup().get()
        assertEquals(years.toString(), calc.binding.ageText.text.toString())
        // the weight dialog checks a value typed over the whole field as the field will read
        calc.binding.weightLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = calc.supportFragmentManager.fragments.filterIsInstance<CommonInputDialog<*>>().single()
        val field = dialog.requireView().findViewById<EditText>(R.id.et_input)!!
        field.text!!.replace(0, field.length(), "70")
        assertEquals("70", field.text.toString())
        // The dialog is dismissed without confirming, so the 70 typed above is never saved; the
        // saved values come from the height and weight set next.
        dialog.dismiss()
        calc.height = 180f
        calc.weight = 90f
        calc.binding.saveText.performClick()
        waitFor { calc.isFinishing }
        // The weight saved is the 90 set on the activity, and it must be the only row in the
        // weight table.
        assertEquals(90f, runBlocking { SQLDatabase.factory.getInstance().weightDao.queryAll() }.single().weight)

        val intent = shadowOf(calc).nextStartedActivity
        val result = Robolectric.buildActivity(BMICalculateResultActivity::class.java, intent).setup().get()
        // The level is computed asynchronously after setup, so the test waits until it is set
        // before comparing it.
        waitFor { result.level != null }
        // 90 kg / 1.8² = 27.8: overweight (25 to 30)
        assertEquals(BmiData.Level.Overweight, result.level)
        assertEquals("27.8", result.binding.chartLayout.bmiTitle.text.toString())
        assertEquals(result.getString(R.string.bmi_level_overweight), result.binding.chartLayout.levelValue.text.toString())
    }
}
