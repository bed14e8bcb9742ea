/*
 * Builds a screen of four reminder cards, one per ArticlesType, each filled through setData. The
 * weight card is visible only when the shared view model's record types include WEIGHT, and its
 * two callbacks pass taps on to that view model. The other three cards are then stacked below the
 * weight card, in an order set by the view model's default record type, by rewriting their top
 * constraints with a ConstraintSet.
 */
package com.health.sense.ui.remind

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet

import com.health.sense.CustomApp
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.ActivityReminderSettingBinding
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.main.record.RecordFragment
import com.health.sense.ui.remind.viewmodel.RemindViewModel
import com.healthapplines.healthsense.bloodpressure.R

import extensions.click

import app.common.WindowInsetsHelper

class ReminderSettingActivity : BaseActivity<RemindViewModel>() {
    /**
     * Assigned in createContentView. initViews reads it, so createContentView must run first or
     * the lateinit access throws.
     */
    lateinit var binding: ActivityReminderSettingBinding

    override fun onResume() {
        super.onResume()
    }

    override fun createContentView(): View {
        binding = ActivityReminderSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun isFullscreenPage(): Boolean = true

    override fun onContentReady() {
    }

    override fun observeNetworkState() {
        super.observeNetworkState()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        WindowInsetsHelper.applyTopPadding(binding.llTitle, 0)
        binding.ivBack.click {
            finish()
        }
        var mNeedJumKey = getString(R.string.sense_360)
        // indexOf returns -1 when WEIGHT is absent, so this is true only if the record types
        // contain WEIGHT.
        var needJumpRecord = CustomApp.getViewModel().getRecordTypes().indexOf(RecordFragment.RecordType.WEIGHT) != -1
        binding.remindWeight.visibility = if (needJumpRecord) View.VISIBLE else View.GONE
        // This runs whether or not the weight card ends up visible.
        CustomApp.getViewModel().onRecordTypeChanged(RecordFragment.RecordType.WEIGHT)
        binding.remindWeight.setData(
            ArticlesType.WEIGHT,
            true,
            mNeedJumKey,
            false,
            {
                CustomApp.getViewModel().onRecordTypeSelected(RecordFragment.RecordType.WEIGHT)
            },
            {
                CustomApp.getViewModel().onArticleOpened(this@ReminderSettingActivity, ArticlesType.WEIGHT)
            }
        )
        binding.remindBloodPressure.setData(
            ArticlesType.BLOOD_PRESSURE,
            true,
            getString(R.string.sense_33),
        )
        binding.remindBloodSugar.setData(
            ArticlesType.BLOOD_SUGAR,
            true,
            getString(R.string.sense_34),
        )
        binding.remindHeartRate.setData(
            ArticlesType.HEART_RATE,
            true,
            getString(R.string.sense_35),
        )
        // Chain the reminders below the top one, starting with the main record type
        var params = ConstraintSet()
        // Cloning copies the layout's current constraints, so the connect calls below change only
        // the named top edges and keep every other constraint.
        params.clone(binding.clContent)
        var helpH = binding.remindWeight.id
        // For example, with BLOOD_SUGAR as the default the order becomes weight, blood sugar,
        // blood pressure, heart rate. For any other default no connection changes and the layout's
        // own order stays. The anchor is the weight card even when it is GONE; ConstraintLayout
        // then collapses it to a point, so the first card takes its place.
        if (CustomApp.getViewModel().getDefaultRecordType() == RecordFragment.RecordType.HEART_RATE) {
            params.connect(binding.remindHeartRate.id, ConstraintSet.TOP, helpH, ConstraintSet.BOTTOM)
            params.connect(binding.remindBloodSugar.id, ConstraintSet.TOP, binding.remindHeartRate.id, ConstraintSet.BOTTOM)
            params.connect(binding.remindBloodPressure.id, ConstraintSet.TOP, binding.remindBloodSugar.id, ConstraintSet.BOTTOM)
        } else if (CustomApp.getViewModel().getDefaultRecordType() == RecordFragment.RecordType.BLOOD_SUGAR) {
            params.connect(binding.remindBloodSugar.id, ConstraintSet.TOP, helpH, ConstraintSet.BOTTOM)
            params.connect(binding.remindBloodPressure.id, ConstraintSet.TOP, binding.remindBloodSugar.id, ConstraintSet.BOTTOM)
            params.connect(binding.remindHeartRate.id, ConstraintSet.TOP, binding.remindBloodPressure.id, ConstraintSet.BOTTOM)
        } else if (CustomApp.getViewModel().getDefaultRecordType() == RecordFragment.RecordType.BLOOD_PRESSURE) {
            params.connect(binding.remindBloodPressure.id, ConstraintSet.TOP, helpH, ConstraintSet.BOTTOM)
            params.connect(binding.remindBloodSugar.id, ConstraintSet.TOP, binding.remindBloodPressure.id, ConstraintSet.BOTTOM)
            params.connect(binding.remindHeartRate.id, ConstraintSet.TOP, binding.remindBloodSugar.id, ConstraintSet.BOTTOM)
        }
        // Without applyTo, the reordered constraints would never reach the layout.
        params.applyTo(binding.clContent)
    }

    companion object {
        const val NO_REMIND = 0
    }
}
