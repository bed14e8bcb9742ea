package com.health.sense.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import com.common.android.coroutinehttp.lib.Api
import com.health.sense.ui.main.MainActivity
import com.healthapplines.healthsense.bloodpressure.R
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import server.StandInServer
import java.time.Duration

/**
 * Starts the app as Android would (the Application from the manifest, then the launcher activity) with the
 * stand-in server on this machine, and follows every activity that is started until the app settles. On the
 * first-run guide it acts as the user: picks a gender, then confirms the age screen.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppRun {
    val app: Application = RuntimeEnvironment.getApplication()
    private val server = StandInServer()
    val path = ArrayList<String>()
    val controllers = ArrayList<ActivityController<out Activity>>()
    val current get() = controllers.last().get()

    @Before
    fun startServer() {
        // the home cards' buttons shimmer without end: frames run only as the test moves the clock (idle(ms))
        ShadowChoreographer.setPaused(true)
        System.setProperty(Api.BASE_URL_SETTING, server.start())
    }

    @After
    fun stopServer() {
        closeAll()
        server.stop()
        System.clearProperty(Api.BASE_URL_SETTING)
    }

    /** Opens the launcher activity and follows the app for [seconds]. */
    fun launch(seconds: Int = 20): Activity {
        path.clear()
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        follow(seconds)
        return current
    }

    fun follow(seconds: Int) {
        repeat(seconds * 10) {
            idle(100)
            val next = shadowOf(app).nextStartedActivity
            if (next != null) open(next) else actAsUser()
        }
    }

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        controllers.add(Robolectric.buildActivity(cls, intent).setup())
        path.add(cls.simpleName)
    }

    fun actAsUser() {
        val activity = current
        if (activity.isFinishing) return
        when (activity.javaClass.simpleName) {
            "GenderActivity" -> click(R.id.iv_female).also { click(R.id.tv_sure) }
            "AgeActivity" -> click(R.id.tv_sure)
        }
    }

    fun click(id: Int) = current.findViewById<View>(id)!!.performClick()

    /** Closes every screen, as when the user leaves the app; the stored data stays. */
    fun closeAll() {
        controllers.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        controllers.clear()
    }

    fun setNetwork(on: Boolean) {
        val info = if (on) ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        ) else null
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(info)
    }

    fun describe(activity: Activity) = activity.javaClass.simpleName +
            ((activity as? MainActivity)?.let { " (tab ${it.currentAction})" } ?: "")
}
