package com.health.sense

import android.app.Application
import com.blankj.utilcode.util.Utils

/** The application holder (smallest version: the spellings the server client uses). */
object CTX {

    @JvmStatic
    val app: Application
        get() = Utils.getApp()

    @JvmStatic
    fun getApplication(): Application = app
}
