/*
 * Resizes the splash ad logo when the shared splash setup calls onInitialize.
 */
package com.health.sense.ui.splash

import android.content.res.Resources
import android.view.ViewGroup

class SplashActivity : SplashBaseActivity() {
    override fun onInitialize() {
        // Full screen width, height kept at 768/1080 of the width
        val iv = binding.ivAdLogo
        with(iv.layoutParams as ViewGroup.MarginLayoutParams) {
            val dm = Resources.getSystem().displayMetrics
            width = dm.widthPixels
            // A screen 1080 pixels wide gives a height of 768, and one 1440 pixels wide gives
            // 1024.
            height = (width * 768.0 / 1080).toInt()
            // Setting the params again is what makes the view use the new size.
            iv.layoutParams = this
        }
    }
}
