/*
 * Base activity that sets up window styling, content, a ViewModel found by reflection, and
 * navigation driven by network changes. onCreate runs in a fixed order: window flags, immersive
 * setup, super.onCreate, registration as ActivityStack.current, setContentView, ViewModel lookup,
 * then observeNetworkState, initViews, createObserver, initData and onContentReady. The resumed
 * and stateSaved flags are shared by onResume, onPause and onSaveInstanceState, so a delayed ad is
 * shown only while the activity is in the foreground and its state is unsaved.
 * ActivityStack.current is set on create and resume, and cleared on stop only if it still points
 * here.
 */
package com.health.sense.ui.base

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.health.sense.CustomApp
import com.health.sense.ad.AdControl
import com.health.sense.business.pay.ui.SubscribeActivity
import com.health.sense.network.manager.NetworkStateManager
import com.health.sense.ui.main.MainActivity
import com.health.sense.ui.main.NotNetActivity
import com.health.sense.ui.splash.SplashActivity
import stack.ActivityStack
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.WindowInsetsHelper
import app.network.NetworkStatus
import statusbar.ImmersiveHelper
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : ViewModel> : AppCompatActivity() {

    private var resumed = false
    /**
     * Starts true; onResume clears it and onSaveInstanceState sets it again, so it is true until
     * the first resume and after each state save.
     */
    private var stateSaved = true
    /**
     * The getter is renamed on the JVM because the explicit getViewModel function below would
     * otherwise clash with the property's generated getter.
     */
    @get:JvmName("viewModel0") lateinit var viewModel: VM

    open fun observeNetworkState() {
        var lastConnected = false
        // 添加网络状态监听
        lastConnected = NetworkUtils.isConnected()
        NetworkStateManager.getInstance().networkState.observe(this, FunctionObserver {
            // Only transitions act: an emitted state equal to the last seen connectivity is
            // ignored. If either the event or NetworkUtils reports a connection, NotNetActivity is
            // brought to the front when MainActivity is in the stack, otherwise the app restarts
            // at SplashActivity; with no connection, NotNetActivity is opened.
            if (lastConnected != it.connected) {
                if (it.connected || NetworkUtils.isConnected()) {
                    if (ActivityStack.hasActivity(MainActivity::class.java.name)) {
                        ActivityStack.bringToFront(NotNetActivity::class.java)
                    } else {
                        startActivity(Intent(this, SplashActivity::class.java))
                    }
                } else {
                    startActivity(Intent(this, NotNetActivity::class.java))
                }
                // Re-read from NetworkUtils rather than the event, so the next comparison starts
                // from the device's current reading.
                lastConnected = NetworkUtils.isConnected()
            }
        })
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 首次 attach 时获取状态栏和导航栏高度
        if (WindowInsetsHelper.insetsEnabled) {
            WindowInsetsHelper.insetsEnabled = false
            WindowInsetsHelper.getStatusBarHeight(this)
            WindowInsetsHelper.getNavigationBarHeight(this)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        //1. 设置为Activity全屏
        val fullscreen = isFullscreenPage()
        // Window flags are applied before super.onCreate and setContentView. In fullscreen,
        // content lays out behind a transparent status bar.
        if (fullscreen) {
            window.run {
                clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                )
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                var systemUiVisibility = this.decorView.systemUiVisibility
                systemUiVisibility = systemUiVisibility or (
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        )
                this.decorView.systemUiVisibility = systemUiVisibility
                statusBarColor = Color.TRANSPARENT
            }
        }

        // Passes the inverse of isDarkMode.
        ImmersiveHelper.setup(this, !isDarkMode())

        super.onCreate(savedInstanceState)

        ActivityStack.current = this
        setContentView(createContentView())

        if (usesViewModel()) {
            ViewModelProvider(this).apply {
                // The concrete activity must extend BaseActivity directly with a concrete type
                // argument: for class FooActivity : BaseActivity<FooViewModel>() this yields
                // FooViewModel. A deeper subclass has a non-parameterized superclass and the cast
                // throws ClassCastException. When usesViewModel returns false, viewModel stays
                // uninitialized and reading it throws.
                val type = this@BaseActivity.javaClass.genericSuperclass
                val vmClass =
                    (type as ParameterizedType).actualTypeArguments[0] as Class<VM>
                viewModel = get(vmClass)
            }
        }

        observeNetworkState()
        initViews(savedInstanceState)
        createObserver()
        initData()
        onContentReady()
        NetworkStateManager.getInstance().networkState.observe(this, FunctionObserver {
            onNetworkStateChanged(it)
        })
    }

    /**
     * 网络状态变化时的处理，当前不做任何操作
     */
    private fun onNetworkStateChanged(status: NetworkStatus) {}

    abstract fun createContentView(): View

    abstract fun initViews(savedInstanceState: Bundle?)

    /** Subclasses collect their view model's flows here, after [initViews]. */
    open fun createObserver() {}

    open fun initData() {}

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        stateSaved = false
        resumed = true
        super.onResume()
        ActivityStack.current = this

        if (shouldShowAd()) {
            // After one second the flags are checked again: if the user left the screen or state
            // was saved in that time, no ad is shown.
            lifecycleScope.launch {
                delay(1000)
                if (!stateSaved && resumed) {
                    CustomApp.tryShowAd(this@BaseActivity)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Marks the state as saved so that an ad still waiting in onResume's delay is dropped.
        stateSaved = true
    }

    override fun onStop() {
        super.onStop()
        // 使用ActivityStack来管理current: a screen opened from this one may have taken it already
        if (ActivityStack.current === this) ActivityStack.current = null
    }

    fun getViewModel(): VM = viewModel

    /**
     * 是否使用全屏模式
     */
    open fun isFullscreenPage(): Boolean {
        // By default only SubscribeActivity draws fullscreen.
        return this is SubscribeActivity
    }

    /**
     * 内容准备就绪
     */
    open fun onContentReady() {}

    /**
     * 使用ViewModel
     */
    open fun usesViewModel(): Boolean = true

    /**
     * 判断系统是否处于暗黑模式
     */
    protected fun isDarkMode(): Boolean {
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * 判断是否需要显示广告
     */
    open fun shouldShowAd(): Boolean {
        // By default ads are shown on every screen except SubscribeActivity.
        return this !is SubscribeActivity
    }

    /**
     * 在广告展示完成后执行操作
     */
   protected fun showAdThen(position: String, action: () -> Unit) {
        // The action runs when the interstitial closes or fails, through CloseCallback.
        AdControl.tryShowInter(this, position, CloseCallback(action))
    }
}
