/*
 * The screen's state is pressureEntity. It comes from a JSON extra, or for a new reading from
 * defaults with cid -1, and the three pickers write straight into it. Time, age, gender, save and
 * delete are handed to small action classes that receive this activity. Two observer classes,
 * started in createObserver, follow the view model's results. showConfirm is the shared dialog
 * that cannot be cancelled, and its OK runs the given action.
 */
package com.health.sense.ui.pressure

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.actions.StringDecoder
import app.common.DateUtils
import com.health.sense.cache.CacheControl
import com.health.sense.databinding.ActivityRecordAddBinding
import com.health.sense.dp.table.PressureEntity
import com.health.sense.network.entity.UserInfoManager
import com.health.sense.ui.base.BaseActivity
import com.healthapplines.healthsense.bloodpressure.R
import extensions.click
import json.GsonProvider
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * Adds a blood pressure reading (systolic, diastolic, pulse, time), or edits or deletes one; the user's age and
 * gender can be set here too. A stored reading opens the result screen.
 */
class PressureAddActivity : BaseActivity<PressureAddViewModel>() {

    companion object {

        /**
         * Both enums travel in the intent as ordinals and are read back with values()[ordinal];
         * missing extras give ADD and RECORD.
         */
        enum class DealType { ADD, Edit }

        enum class FromType { Home, Guide, Tracker, Notification, RECORD, Widget }

        private const val EXTRA_DEAL_TYPE = "deal_type"
        private const val EXTRA_FROM_TYPE = "from_type"
        private const val EXTRA_ENTITY = "entity"

        fun start(activity: Activity, dealType: DealType, fromType: FromType, entity: PressureEntity?) {
            val intent = Intent(activity, PressureAddActivity::class.java)
            intent.putExtra(EXTRA_DEAL_TYPE, dealType.ordinal)
            intent.putExtra(EXTRA_FROM_TYPE, fromType.ordinal)
            if (entity != null) {
                intent.putExtra(EXTRA_ENTITY, GsonProvider.get().toJson(entity))
            }
            activity.startActivity(intent)
        }
    }

    lateinit var binding: ActivityRecordAddBinding

    var dealType = DealType.ADD

    var pressureEntity: PressureEntity? = null

    override fun createContentView(): View {
        binding = ActivityRecordAddBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        dealType = DealType.values()[intent.getIntExtra(EXTRA_DEAL_TYPE, DealType.ADD.ordinal)]
        val fromType = FromType.values()[intent.getIntExtra(EXTRA_FROM_TYPE, FromType.RECORD.ordinal)]
        val entity = intent.getStringExtra(EXTRA_ENTITY)?.let {
            GsonProvider.get().fromJson(it, PressureEntity::class.java)
        } ?: PressureEntity(cid = -1L, systolic = 120, diastole = 80, pulse = 70, addTime = System.currentTimeMillis())
        pressureEntity = entity

        // Delete is offered only when editing a stored reading.
        binding.tvDel.visibility = if (dealType == DealType.Edit) View.VISIBLE else View.GONE
        binding.ivBack.click { finish() }

        // Ranges are 20 to 300 for systolic and diastolic and 20 to 250 for pulse. Each change
        // writes into pressureEntity at once, and any systolic change also hides ivHand.
        setupPicker(binding.np1, 20, 300, entity.systolic) {
            binding.ivHand.visibility = View.GONE
            pressureEntity?.systolic = it
        }
        setupPicker(binding.np2, 20, 300, entity.diastole) { pressureEntity?.diastole = it }
        setupPicker(binding.np3, 20, 250, entity.pulse) { pressureEntity?.pulse = it }

        binding.tvTime.text = DateUtils.formatDate(StringDecoder.decode("", ""), Date(entity.addTime))
        binding.llTime.click {
            pickDate(pressureEntity?.addTime ?: System.currentTimeMillis(), PressureAddDateChangeAction(this))
        }

        binding.tvAge.text = UserInfoManager.getUserAge().toString()
        binding.llAge.click {
            pickDate(CacheControl.lastPressureTime, PressureAddAgeChangeAction(this))
        }

        val genders = arrayListOf(getString(R.string.gender_male), getString(R.string.gender_female))
        // coerceIn keeps the index inside the list: a stored 0 or less shows male, and 1 or more
        // shows female.
        binding.tvGender.text = genders[CacheControl.gender.coerceIn(0, 1)]
        binding.llGender.click {
            AlertDialog.Builder(this)
                .setItems(genders.toTypedArray()) { _, which -> PressureAddGenderChangeAction(this, genders).invoke(which) }
                .show()
        }

        binding.tvSave.click { PressureAddSubmitAction(this, fromType).invoke() }
        binding.tvDel.click { PressureAddSaveAction(this).invoke() }
    }

    override fun createObserver() {
        // Each observer runs in its own coroutine in lifecycleScope, so one collecting doesn't
        // hold back the other, and both are cancelled when the activity is destroyed.
        lifecycleScope.launch { PressureAddMessageObserver(this@PressureAddActivity).observe() }
        lifecycleScope.launch { PressureAddStateObserver(this@PressureAddActivity).observe() }
    }

    private fun setupPicker(
        picker: com.library.picker.number.NumberPicker, min: Int, max: Int, value: Int, onChanged: (Int) -> Unit
    ) {
        picker.minValue = min
        picker.maxValue = max
        picker.value = value
        picker.setOnPickerChangedListener { onChanged(it) }
    }

    /** Picks a day; the time of day of [time] is kept. */
    private fun pickDate(time: Long, onPicked: (Long) -> Unit) {
        // Calendar.set(year, month, day) changes only the date, and both sides use 0-based months,
        // so a reading at 14:30 stays at 14:30 on the picked day.
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            onPicked(calendar.timeInMillis)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun showConfirm(message: String, action: () -> Unit) {
        // The dialog cannot be cancelled and has only an OK button, so it closes only through OK,
        // which then runs action.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> action() }
            .show()
    }
}
