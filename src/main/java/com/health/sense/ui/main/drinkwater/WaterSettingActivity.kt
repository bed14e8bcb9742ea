/*
 * Settings screen for the daily cup count and the volume per drink. initViews reads both values
 * from CacheControl into the input fields and highlights one of the two unit buttons. It then
 * hands this activity to the click listeners, text watchers, input filter and focus listeners from
 * the water packages. finish writes the values back on an IO coroutine, clamping the volume, and
 * closes the screen only after those writes.
 */
package com.health.sense.ui.main.drinkwater

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.health.sense.cache.CacheControl
import com.health.sense.databinding.ActivityWaterSettingBinding
import com.health.sense.track.EventReport
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import com.healthapplines.healthsense.bloodpressure.R
import kotlinx.coroutines.Dispatchers
import util.DensityUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch
import app.actions.StringHelper
import app.common.SpStore
import app.common.ValueFormatter
import app.common.WindowInsetsHelper
import water.DailyCupsInputFilter
import water.DailyCupsTextWatcher
import water.ui.WaterInputFocusListener
import water.ui.WaterSettingDecreaseClickListener
import water.ui.WaterSettingIncreaseClickListener
import water.WaterVolumeTextWatcher

class WaterSettingActivity : BaseActivity<BaseViewModel>() {
    /**
     * Set in createContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWaterSettingBinding


    /**
     * Replaced in initViews by CacheControl.bloodPressureLimit; finish clamps this field in place
     * before saving it.
     */
    var waterVolume: Float = 250f // 饮水量
    val defaultVolume: Float = 250f // 默认饮水量

    // 饮水杯数
    var dailyCups: Int = 8 // 初始杯数
    val defaultCups: Int = 8 // 默认杯数

    override fun finish() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The cup count is saved twice, to CacheControl.maxRetryCount and to SpStore.
            CacheControl.maxRetryCount = dailyCups
            SpStore.putIntDefault(
                StringHelper.decode("", ""),
                dailyCups
            )
            // 饮水量限制在 10 到 500 之间
            if (waterVolume < 10) {
                waterVolume = 10f
            }
            // For example, 800 is saved as 500 and 5 is saved as 10.
            if (waterVolume > 500) {
                waterVolume = 500f
            }
            CacheControl.setBloodPressureLimit(waterVolume)

            // Called at the end of the coroutine, so the screen closes only after the values above
            // are stored.
            super.finish()
        }


    }


    override fun createContentView(): View {
        binding = ActivityWaterSettingBinding.inflate(layoutInflater)
        return binding.rootLayout
    }

    /**
     * Because the page is fullscreen, initViews zeroes the title bar's top margin.
     */
    override fun isFullscreenPage(): Boolean {
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBar.setTitle(getString(R.string.sense_520))
        WindowInsetsHelper.applyZeroTopMargin(binding.titleBar)
        EventReport.logEvent(StringHelper.decode("",""))

        // 高亮当前选中的单位
        if (CacheControl.deviceId == StringHelper.decode("","")) {
            // The matching button gets the highlight background, 1dp elevation and colour c5, and
            // the other is reset to transparent, zero elevation and t1.
            binding.primaryUnitButton.setBackgroundResource(R.drawable.sense_img_269)
            binding.primaryUnitButton.elevation = DensityUtils.toPX(1f)
            binding.primaryUnitButton.setTextColor(getColor(R.color.c5))
            binding.secondaryUnitButton.setBackgroundResource(R.color.transparent)
            binding.secondaryUnitButton.elevation = 0f
            binding.secondaryUnitButton.setTextColor(getColor(R.color.t1))
        } else {
            binding.secondaryUnitButton.setBackgroundResource(R.drawable.sense_img_269)
            binding.secondaryUnitButton.elevation = DensityUtils.toPX(1f)
            binding.secondaryUnitButton.setTextColor(getColor(R.color.c5))
            binding.primaryUnitButton.setBackgroundResource(R.color.transparent)
            binding.primaryUnitButton.elevation = 0f
            binding.primaryUnitButton.setTextColor(getColor(R.color.t1))
        }
        // The second argument tells a listener which control it serves: DEFAULT_MODE (0) for the
        // unit buttons, 1 for volume and 2 for cups.
        binding.primaryUnitButton.setOnClickListener(WaterSettingDecreaseClickListener(this, DEFAULT_MODE))
        binding.secondaryUnitButton.setOnClickListener(WaterSettingIncreaseClickListener(this, DEFAULT_MODE))

        // 每日饮水杯数输入框初始值设定
        dailyCups = CacheControl.maxRetryCount
        binding.cupsInput.setText(dailyCups.toString())

        // Caps the count at 10 by showing a toast at that limit. Otherwise this only rewrites the
        // field text and does not change dailyCups here.
        binding.cupsPlus.setOnClickListener { if (dailyCups >= 10) ToastUtils.showShort(R.string.sense_415) else binding.cupsInput.setText((dailyCups + 1).toString()) }
        binding.cupsMinus.setOnClickListener(WaterSettingDecreaseClickListener(this, 2))
        binding.cupsInput.addTextChangedListener(DailyCupsTextWatcher(this))
        binding.cupsInput.filters = arrayOf(DailyCupsInputFilter(this))
        // The focus listener gets index 1 for the cups field and 0 for the volume field.
        binding.cupsInput.onFocusChangeListener = WaterInputFocusListener(this, 1)

        // 设置UI
        waterVolume = CacheControl.bloodPressureLimit
        // The stored volume goes through scaleValue and then formatFloat before it is shown.
        val s2: String = ValueFormatter.formatFloat(ValueFormatter.scaleValue(waterVolume))
        binding.volumeInput.setText(s2)
        binding.volumeMinus.setOnClickListener(WaterSettingDecreaseClickListener(this, 1))
        binding.volumePlus.setOnClickListener(WaterSettingIncreaseClickListener(this,1))
        binding.volumeInput.addTextChangedListener(WaterVolumeTextWatcher(this))
        binding.volumeInput.onFocusChangeListener = WaterInputFocusListener(this, 0)
    }



    companion object {
        /**
         * Mode value passed to both unit-button click listeners.
         */
        const val DEFAULT_MODE = 0
    }
}
