package com.health.sense.ui.rate.widget

import android.content.Context
import com.health.sense.ui.rate.record.RecordRateHistoryActivity
import ads.AdEventListener

// Opens the rate history screen whether the ad is confirmed or closed
class RateHistoryCloseListener(private val context: Context) : AdEventListener() {
    override fun onNoFill() {
        RecordRateHistoryActivity.RecordRateLauncher.start(context)
    }

    override fun onClose() {
        RecordRateHistoryActivity.RecordRateLauncher.start(context)
    }
}
