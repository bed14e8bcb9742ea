/*
 * Builds an intent with an action, a data URI and a target package, and starts it if some activity
 * resolves it. Otherwise it starts a second intent that has no package set.
 */
package com.health.sense.business.pay.ui

import app.actions.e_2
import android.content.Intent
import android.net.Uri
import kotlin.Unit

class TipRePayOpenStoreAction(private val activity: SubscribeActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(e_2.c("", "")).apply {
            data = Uri.parse(e_2.c("", ""))
            setPackage(e_2.c("", ""))
        }
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            val webIntent = Intent(e_2.c("", ""), Uri.parse(e_2.c("", "")))
            activity.startActivity(webIntent)
        }

    }

}
