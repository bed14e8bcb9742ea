package com.health.sense.ui.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.actions.StringDecoder
import com.health.sense.cache.CacheControl
import com.health.sense.databinding.ActivityGenderBinding
import com.health.sense.network.entity.UserInfoManager
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import extensions.click

/**
 * The gender screen: the first page of the first-run guide (opened by the splash, then the age screen and the
 * main page follow) and the gender setting (opened from the settings, closes when done).
 */
class GenderActivity : BaseActivity<BaseViewModel>() {

    companion object {

        enum class FromType { SPLASH, Setting, Guide }

        @JvmField
        val EXTRA_FROM_TYPE = StringDecoder.decode("", "")

        fun start(activity: Activity, fromType: FromType, extras: Bundle?) {
            val intent = Intent(activity, GenderActivity::class.java)
            if (extras != null) {
                intent.putExtras(extras)
            }
            intent.putExtra(EXTRA_FROM_TYPE, fromType.ordinal)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityGenderBinding

    /** The gender picked on this screen; null until one is picked. */
    var selectedGender: UserInfoManager.Gender? = null

    override fun isFullscreenPage(): Boolean = true

    override fun shouldShowAd() = false

    override fun createContentView(): View {
        binding = ActivityGenderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val fromType = FromType.values()[intent.getIntExtra(EXTRA_FROM_TYPE, FromType.Setting.ordinal)]
        // opened by the splash, this screen leads the guide: the age screen then goes on to the main page
        val type = if (fromType == FromType.SPLASH) FromType.Guide else fromType
        intent.putExtra(EXTRA_FROM_TYPE, type.ordinal)

        binding.cancelText.visibility = if (type == FromType.Setting) View.VISIBLE else View.GONE
        binding.skipText.visibility = if (type == FromType.Guide) View.VISIBLE else View.GONE
        if (type == FromType.Setting) {
            selectGender(UserInfoManager.Gender.values()[CacheControl.gender.coerceIn(0, 1)])
        }

        binding.maleView.click { selectGender(UserInfoManager.Gender.Male) }
        binding.femaleView.click { selectGender(UserInfoManager.Gender.FeMale) }
        binding.cancelText.click(GenderCancelClickListener(type, this))
        binding.sureText.click(GenderConfirmClickListener(type, this))
        binding.skipText.click(GenderSkipClickListener(type, this))
    }

    private fun selectGender(gender: UserInfoManager.Gender) {
        selectedGender = gender
        binding.maleView.isSelected = gender == UserInfoManager.Gender.Male
        binding.femaleView.isSelected = gender == UserInfoManager.Gender.FeMale
    }
}
