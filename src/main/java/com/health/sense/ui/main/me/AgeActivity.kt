/*
 * Lets the user pick a birth date on a year-month-day picker and saves the chosen time through
 * CacheControl when they confirm. The launch type passed to start decides which title-bar button
 * appears and whether leaving the page opens the main page or just closes this one. toMain opens
 * MainActivity directly if one is already in ActivityStack; otherwise it first shows a reward or
 * interstitial ad. A native ad is requested only when its slot's load count is zero.
 */
package com.health.sense.ui.main.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.actions.StringDecoder
import com.health.sense.ui.base.CloseCallback
import com.health.sense.ad.AdControl
import com.health.sense.cache.CacheControl
import com.health.sense.databinding.ActivityAgeBinding
import com.health.sense.network.entity.UserInfoManager
import com.health.sense.track.EventReport
import com.health.sense.track.FirebaseHelper
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import com.health.sense.ui.main.MainActivity
import com.health.sense.ui.main.me.GenderActivity.Companion.FromType
import com.healthapplines.healthsense.bloodpressure.R
import com.library.picker.time.DateTimePicker
import stack.ActivityStack
import poly.ad.core.NativeType
import poly.ad.model.Platform
import extensions.click
import ads.AdEventListener
import java.util.Calendar

class AgeActivity : BaseActivity<BaseViewModel>() {

    companion object {

        @JvmField
        val EXTRA_FROM_TYPE = StringDecoder.decode("", "")

        fun toMain(activity: AgeActivity) {
            // Opens MainActivity with all of this activity's extras copied over, then finishes
            // this page; the returned intent is not used by either caller.
            val run = {
                val intent = Intent()
                intent.setClass(activity, MainActivity::class.java)
                intent.putExtras(activity.intent)
                activity.startActivity(intent)
                activity.finish()
                intent
            }
            if (ActivityStack.hasActivity(MainActivity::class.java.name)) {
                run.invoke()
            } else {
                // The open-main step is handed to AdControl, so MainActivity is started only when
                // AdControl invokes the callback.
                val callback = CloseCallback { run() }
                // the remote config value picks how the ad is shown before opening the main page
                if (FirebaseHelper.getInt(StringDecoder.decode("", "")) == 1) {
                    AdControl.showReward(activity, StringDecoder.decode("", ""), callback)
                } else {
                    AdControl.showInter(activity, StringDecoder.decode("", ""), callback)
                }
            }
        }

        /**
         * The launch type is stored as its ordinal, and any extras are added afterwards, so an
         * entry in extras under the same key replaces it.
         */
        fun start(activity: GenderActivity, fromType: FromType, extras: Bundle?) {
            val intent = Intent(activity, AgeActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), fromType.ordinal)
            if (extras != null) {
                intent.putExtras(extras)
            }
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityAgeBinding

    /**
     * Stays 0 until the picker reports a change, and 0 means confirming leaves the cached time
     * untouched.
     */
    private var selectedMillis = 0L

    override fun initData() {
        super.initData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isFullscreenPage(): Boolean {
        return true
    }

    override fun createContentView(): View {
        binding = ActivityAgeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun shouldShowAd() = false

    override fun initViews(savedInstanceState: Bundle?) {
        // This event is logged only when no MainActivity is in ActivityStack; the confirm and skip
        // handlers below follow the same rule.
        if (!ActivityStack.hasActivity(MainActivity::class.java.name)) {
            EventReport.logEvent(StringDecoder.decode("", ""))
        }

        // A missing extra falls back to Setting's ordinal, while an ordinal outside the enum's
        // range would throw ArrayIndexOutOfBoundsException.
        val fromType = FromType.values()[intent.getIntExtra(EXTRA_FROM_TYPE, FromType.Setting.ordinal)]

        // 自定义标题栏
        binding.cancelText.visibility = if (fromType == FromType.Setting) View.VISIBLE else View.GONE
        binding.skipText.visibility = if (fromType == FromType.Guide) View.VISIBLE else View.GONE
        // The Guide branch is kept here even though the cancel button is visible only for Setting.
        binding.cancelText.click {
            if (fromType == FromType.Guide) {
                toMain(this)
            } else {
                finish()
            }
        }

        binding.sureText.click {
            if (!ActivityStack.hasActivity(MainActivity::class.java.name)) {
                EventReport.logEvent(StringDecoder.decode("", ""))
            }
            // Without this check, confirming without moving the picker would overwrite the stored
            // time with 0.
            if (selectedMillis != 0L) {
                CacheControl.setLastPressureTime(selectedMillis)
            }
            if (fromType == FromType.Guide) {
                toMain(this)
            } else {
                finish()
            }
        }

        // 配置生日
        binding.datePicker.setLayout(R.layout.layout_picker_date_guide)
        binding.datePicker.setDisplayType(intArrayOf(DateTimePicker.YEAR, DateTimePicker.MONTH, DateTimePicker.DAY))
        binding.datePicker.post {} // was the lost R8 runnable androidx.activity.e_2(this, 16), whose work is not known

        // 配置回显日期
        var ms = CacheControl.lastPressureTime
        // With nothing cached, the default is today minus the user's age in years, so an age of 30
        // gives the same day 30 years ago. An age of 0 gives today.
        if (ms == 0L) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, UserInfoManager.userAge * -1)
            ms = calendar.timeInMillis
        }
        binding.datePicker.setDefaultMillisecond(ms)
        binding.datePicker.setTextSize(24, 26)
        // Only the latest picker value is kept, and it is read when the confirm button is pressed.
        binding.datePicker.setOnDateTimeChangedListener { millisecond ->
            selectedMillis = millisecond
        }

        binding.skipText.click {
            if (!ActivityStack.hasActivity(MainActivity::class.java.name)) {
                EventReport.logEvent(StringDecoder.decode("", ""))
            }
            if (fromType == FromType.Guide) {
                toMain(this)
            } else {
                finish()
            }
        }

        // 展示原生
        when (AdControl.loadCounts[StringDecoder.decode("", "")] ?: 0) {
            0 -> {
                AdControl.showNative(
                    view = binding.adLayout.rlAd,
                    inflateId = NativeType.Native5,
                    adId = StringDecoder.decode("", ""),
                    showCallback = {
                        binding.adLayout.root.visibility = View.GONE
                    },
                    jumpCallback = object : AdEventListener() {
                        override fun onAdLoaded(platform: Platform, adId: String, value: Double) {
                            binding.adLayout.root.visibility = View.VISIBLE
                        }

                        override fun onAdFailed() {
                            binding.adLayout.root.visibility = View.GONE
                        }

                        override fun onAdShown(platform: Platform, posId: String, value: Double) {
                            super.onAdShown(platform, posId, value)
                            // The placeholder is removed only once an ad is actually shown, so a
                            // loaded but unshown ad leaves it in place.
                            binding.adLayout.placeholderAd.visibility = View.GONE
                        }
                    }

                )
            }

            else -> {
                binding.adLayout.root.visibility = View.GONE
            }
        }
    }
}
