/*
 * Shows an instruction screen before heart-rate measurement and decides how to reach
 * HeartRateActivity. Clicking u reports an event, then either proceeds, opens the permission
 * settings page once, or requests the permission through XXPermissions with a PermissionCallback
 * wrapping the same handler. onResume covers the return from the settings page: if the permission
 * is granted and no HeartRateActivity is on the stack, it starts measurement itself.
 * startHeartRate launches with the source read from the intent and closes this screen.
 */
package com.health.sense.ui.rate

import android.os.Bundle
import android.view.View
import extensions.click as onUserClick
import com.health.sense.databinding.ActivityHeartRateHowBinding
import com.health.sense.track.EventReport
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import com.hjq.permissions.XXPermissions
import permission.PermissionCallback
import app.common.SpStore
import stack.ActivityStack
import app.actions.StringDecoder

class HeartRateHowActivity : BaseActivity<BaseViewModel>() {

    private lateinit var binding: ActivityHeartRateHowBinding
    /**
     * The intent extra is an ordinal into Source; a missing extra gives the first constant, and an
     * out-of-range value throws on first access.
     */
    private val source by lazy {
        HeartRateActivity.Companion.Source.values()[intent.getIntExtra(
            StringDecoder.decode("", ""), DEFAULT_SOURCE)]
    }
    /**
     * Set once the settings page has been opened, so later clicks skip further prompts and go
     * straight to handle.
     */
    private var permissionAsked = false

    companion object {
        private const val DEFAULT_SOURCE = 0
    }

    override fun onResume() {
        super.onResume()
        if (!ActivityStack.hasActivity(HeartRateActivity::class.java.name) &&
            XXPermissions.isGranted(this, listOf(StringDecoder.decode("", "")))
        ) {
            startHeartRate()
        }
    }

    override fun createContentView(): View {
        binding = ActivityHeartRateHowBinding.inflate(layoutInflater)
        return binding.n
    }

    override fun initViews(state: Bundle?) {
        EventReport.report(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") to source.name
        )
        binding.apply {
            u.onUserClick {
                EventReport.report(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") to source.name
                )
                val handle = {
                    if (SpStore.getBoolean(StringDecoder.decode("", ""), true)) {
                        startHeartRate()
                    } else {
                        finish()
                    }
                }
                if (XXPermissions.isGranted(this@HeartRateHowActivity, listOf(StringDecoder.decode("", "")))) {
                    handle()
                } else if (permissionAsked) {
                    handle()
                } else if (SpStore.getBoolean(StringDecoder.decode("", ""))) {
                    permissionAsked = true
                    XXPermissions.startPermissionActivity(
                        this@HeartRateHowActivity,
                        listOf(StringDecoder.decode("", ""))
                    )
                } else {
                    XXPermissions.with(this@HeartRateHowActivity)
                        .permission(listOf(StringDecoder.decode("", "")))
                        .request(PermissionCallback(handle))
                }
            }
        }
        binding.t.setNavigationOnClickListener {
            finish()
        }
    }

    fun startHeartRate() {
        SpStore.putBooleanDefault(StringDecoder.decode("", ""), false)
        HeartRateActivity.launch(this, source)
        finish()
    }
}
