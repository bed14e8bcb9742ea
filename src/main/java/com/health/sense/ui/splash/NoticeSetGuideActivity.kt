/*
 * Full-screen guide page that asks the user to allow notifications before going on to
 * SplashActivity. initViews fills in the texts, sets up the skip and permission taps, and loads a
 * native ad. onResume checks the permission each time the page comes back to the foreground, so
 * granting it in the system prompt leads straight on. The skip path and the granted path both end
 * in jumpToSplash, which closes this page.
 */
package com.health.sense.ui.splash

import app.actions.StringDecoder
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.health.sense.ad.AdControl
import com.health.sense.databinding.ActivityNoticeSetGuideBinding
import com.health.sense.track.EventReport
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import com.healthapplines.healthsense.bloodpressure.R
import app.common.WindowInsetsHelper
import extensions.click
import ads.AdEventListener
import poly.ad.core.NativeType
import poly.ad.model.Platform
import app.push.NotificationHelper

class NoticeSetGuideActivity : BaseActivity<BaseViewModel>() {

    private lateinit var binding: ActivityNoticeSetGuideBinding

    override fun createContentView(): View {
        binding = ActivityNoticeSetGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun isFullscreenPage(): Boolean = true

    override fun initViews(savedInstanceState: Bundle?) {
        EventReport.logEvent(StringDecoder.decode("", ""))

        val tvSkip = binding.tvSkip

        WindowInsetsHelper.applyZeroTopMargin(tvSkip)

        val name = getString(R.string.app_name)
        // Both strings take the app name as their format argument.
        binding.tvTitle.text = getString(R.string.sense_273, name)
        binding.tvDescription.text = getString(R.string.sense_274, name)

        tvSkip.click {
            EventReport.logEvent(StringDecoder.decode("", ""))
            jumpToSplash()
        }

        // 设置权限按钮点击事件
        val tvPermission = binding.tvPermission
        tvPermission.click {
            EventReport.logEvent(StringDecoder.decode("", ""))
            // No callback is passed. The outcome is picked up in onResume instead.
            NotificationHelper.requestNotificationPermission(this, null)
        }

        val flPermission = binding.flPermission

        flPermission.click {
            // A tap anywhere on the surrounding frame runs the same logging and permission request
            // as the button itself.
            tvPermission.performClick()
        }

        val layoutNative = binding.layoutNative
        val adContainer = layoutNative.adLayout
        AdControl.showNative(
            adContainer,
            NativeType.Native1,
            StringDecoder.decode("", ""),
            {
                // The placeholder is hidden both here and in onAdShown, so whichever path fires
                // first removes it.
                binding.layoutNative.placeholderAd.visibility = View.GONE
            },
            object : AdEventListener() {
                override fun onAdShown(platform: Platform, adId: String, revenue: Double) {
                    super.onAdShown(platform, adId, revenue)
                    binding.layoutNative.placeholderAd.visibility = View.GONE
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()

        // This is also true on first entry when notifications are already allowed, so the guide is
        // passed through at once.
        if (NotificationHelper.areNotificationsAllowed(this)) {
            EventReport.logEvent(StringDecoder.decode("", ""))
            jumpToSplash()
        }
    }

    override fun shouldShowAd(): Boolean = false

    private fun jumpToSplash() {
        val intent = Intent().apply {
            setClass(this@NoticeSetGuideActivity, SplashActivity::class.java)
            // Every extra this page was started with is forwarded, and then one more boolean extra
            // set to true is added.
            putExtras(this@NoticeSetGuideActivity.intent)
            putExtra(StringDecoder.decode("", ""), true)
        }

        startActivity(intent)
        // Finishing removes the guide from the back stack, so Back from the splash screen does not
        // return here.
        finish()
    }
}
