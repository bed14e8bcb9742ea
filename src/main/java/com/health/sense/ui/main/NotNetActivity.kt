/*
 * Screen shown when the device has no network connection. On creation it reports an event and
 * wires a button that opens the system wireless settings. Each time it resumes, it checks
 * connectivity. Once the device is connected, it finishes, and it first relaunches the splash
 * screen if MainActivity is not in ActivityStack.
 */
package com.health.sense.ui.main

import stack.ActivityStack
import android.content.Intent
import android.os.Bundle
import android.view.View
import extensions.click
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.health.sense.databinding.ActivityNotNetBinding
import com.health.sense.track.EventReport
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import com.health.sense.ui.splash.SplashActivity
import app.actions.StringDecoder
import systembar.StatusTransparent

class NotNetActivity : BaseActivity<BaseViewModel>() {

    lateinit var binding: ActivityNotNetBinding
    override fun createContentView(): View {
        binding = ActivityNotNetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        window.StatusTransparent(false)
        EventReport.report(StringDecoder.decode("", ""))
        binding.tvSetting.click {
            // The application context is used here, and starting an activity from a non-activity
            // context needs FLAG_ACTIVITY_NEW_TASK.
            Utils.getApp().startActivity(
                Intent("android.settings.WIRELESS_SETTINGS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    // Once the network is back, leave; restart from the splash screen if the main screen is gone
    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isConnected()) {
            // The lookup matches MainActivity by its fully qualified class name.
            if (ActivityStack.hasActivity(MainActivity::class.java.name).not()) {
                startActivity(Intent().apply {
                    setClass(
                        this@NotNetActivity,
                        SplashActivity::class.java
                    )
                    // This copies the extras this screen was launched with, so the splash screen
                    // receives the same data.
                    putExtras(intent)
                })
                finish()
            } else {
                finish()
            }
        }
    }

    // Back navigation is ignored on this screen
    override fun onBackPressed() {
    }

}
