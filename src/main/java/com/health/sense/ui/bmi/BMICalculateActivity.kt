/*
 * Lets the user set height and weight in either unit system and saves a dated weight record before
 * opening the BMI result. The values stay in the metric base unit whatever is shown: the input
 * dialogs convert into the shown system and back, and showValues redraws after each change.
 * onResume refreshes gender, age and the last stored weight, because screens opened from here can
 * change them. save writes the values to CacheControl and inserts a WeightEntity off the main
 * thread. Only after that does it open the result and finish.
 */
package com.health.sense.ui.bmi

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.actions.StringDecoder
import app.common.DateUtils
import com.health.sense.cache.CacheControl
import com.health.sense.data.BmiData
import com.health.sense.databinding.ActivityBmiCalculateBinding
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.WeightEntity
import com.health.sense.network.entity.UserInfoManager
import com.health.sense.track.EventReport
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import com.health.sense.ui.dialog.CommonInputDialog
import com.health.sense.ui.main.me.GenderActivity
import com.healthapplines.healthsense.bloodpressure.R
import extensions.click
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import numbers.NumberUtils

/**
 * The BMI calculator: gender and age (set on the gender/age screens), height and weight (entered in the unit
 * system picked here); "save" stores the weight (weightDao) and opens the result with its BMI level.
 */
class BMICalculateActivity : BaseActivity<BaseViewModel>() {

    companion object {
        /**
         * The day and month keys are stored beside each weight, and both come from the same
         * instant, so the month key is always the day key's prefix.
         */
        const val DATE_PATTERN = "yyyy-MM-dd"
        const val MONTH_PATTERN = "yyyy-MM"
    }

    lateinit var binding: ActivityBmiCalculateBinding

    /** Height in cm and weight in kg as entered; start from the stored ones. */
    var height = CacheControl.getHeight()
    /**
     * Both are read once, when the activity is created; after that only the input dialogs change
     * them.
     */
    var weight = CacheControl.getWeight()

    override fun createContentView(): View {
        binding = ActivityBmiCalculateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.genderLayout.click { GenderActivity.start(this, GenderActivity.Companion.FromType.Setting, null) }
        binding.ageLayout.click { GenderActivity.start(this, GenderActivity.Companion.FromType.Setting, null) }
        binding.metricText.click { setUnit(0) }
        binding.imperialText.click { setUnit(1) }
        // the input dialog works in the unit system shown: inches and pounds for imperial
        binding.heightText.click {
            CommonInputDialog(1, NumberUtils.convertLength(height, 0, CacheControl.unitSystem)) {
                // The answer is converted back to metric before it is kept, so toggling units
                // later changes only how height is shown, never its value; for example 70 entered
                // in imperial is kept as about 177.8.
                height = NumberUtils.convertLength(it, CacheControl.unitSystem, 0)
                showValues()
            }.showSafely(supportFragmentManager)
        }
        binding.weightLayout.click {
            CommonInputDialog(2, NumberUtils.convertWeight(weight, 0, CacheControl.unitSystem)) {
                // Likewise weight stays metric: 154 entered in imperial is kept as about 69.9.
                weight = NumberUtils.convertWeight(it, CacheControl.unitSystem, 0)
                showValues()
            }.showSafely(supportFragmentManager)
        }
        binding.historyLayout.click { startActivity(Intent(this, BMIHistoryListActivity::class.java)) }
        binding.saveText.click { save() }
        showValues()
    }

    override fun onResume() {
        super.onResume()
        // Any gender but female shows as male.
        binding.genderText.setText(
            if (CacheControl.gender == UserInfoManager.Gender.FeMale.ordinal) R.string.gender_female else R.string.gender_male
        )
        binding.ageText.text = UserInfoManager.userAge.toString()
        // Runs on every resume, so returning from the history list shows the current last record,
        // or hides the card when none is stored.
        showLastRecord()
    }

    private fun setUnit(unitSystem: Int) {
        // The chosen system is stored in CacheControl, so formatHeight and formatWeight in
        // showValues use the new unit right away.
        CacheControl.setUnitSystem(unitSystem)
        showValues()
    }

    private fun showValues() {
        binding.metricText.isSelected = CacheControl.unitSystem == 0
        binding.imperialText.isSelected = CacheControl.unitSystem == 1
        binding.heightText.text = CacheControl.formatHeight(height)
        binding.weightText.text = CacheControl.formatWeight(weight)
    }

    /** The last stored weight, its BMI at the current height and its date. */
    private fun showLastRecord() {
        lifecycleScope.launch {
            val last = withContext(Dispatchers.IO) { SQLDatabase.factory.getInstance().weightDao.queryLast() }
            binding.lastRecordLayout.root.visibility = if (last == null) View.GONE else View.VISIBLE
            if (last != null) {
                binding.lastRecordLayout.weightValue.text = CacheControl.formatWeight(last.weight)
                // BMI uses the current stored height, not the height at the time of the record, so
                // this value changes when the height is changed; %.1f follows the default locale's
                // decimal sign.
                binding.lastRecordLayout.bmiValue.text =
                    String.format("%.1f", BmiData.calculate(last.weight, CacheControl.getHeight()))
                binding.lastRecordLayout.lastValue.text = last.date
            }
        }
    }

    /** Stores the weight (and the height with it), then shows the result. */
    private fun save() {
        EventReport.logEvent(StringDecoder.decode("", ""))
        // Storing these first means the last-record BMI and later CacheControl reads use the new
        // height and weight.
        CacheControl.height = height
        CacheControl.weight = weight
        val now = System.currentTimeMillis()
        val entity = WeightEntity(
            0, DateUtils.formatEpoch(now, DATE_PATTERN), DateUtils.formatEpoch(now, MONTH_PATTERN), weight, now
        )
        lifecycleScope.launch {
            // The insert finishes before navigation, so the record exists when the result screen
            // opens.
            withContext(Dispatchers.IO) { SQLDatabase.factory.getInstance().weightDao.insert(entity) }
            startActivity(
                Intent(this@BMICalculateActivity, BMICalculateResultActivity::class.java)
                    .putExtra(BMICalculateResultActivity.EXTRA_HEIGHT, height)
            )
            // RESULT_OK tells a caller that started this screen for a result that a weight was
            // saved; finish drops the calculator so back skips it.
            setResult(RESULT_OK)
            finish()
        }
    }
}
