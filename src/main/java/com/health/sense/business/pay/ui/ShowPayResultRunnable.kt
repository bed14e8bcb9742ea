package com.health.sense.business.pay.ui

import androidx.appcompat.app.AlertDialog

/** After a one-time purchase: shows the bill (what was bought, its cycle, the store's note) and closes the screen. */
class ShowPayResultRunnable(
    private val activity: SubscribeActivity,
    private val itemId: String?,
    private val billTitle: String,
    private val billDesc: String,
    private val billInfo: String,
    private val billTips: String
) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(billTitle)
            .setMessage(listOfNotNull(itemId, billDesc, billInfo, billTips).joinToString("\n"))
            .setPositiveButton(android.R.string.ok) { _, _ -> activity.finish() }
            .show()
    }
}
