/*
 * Sets up a WebView for showing news pages, with JavaScript, DOM storage, database and
 * multi-window support enabled, and tears it down in a fixed order on destroy. Fullscreen video
 * support lives in the WebChromeClient installed by setProgressListener, which also forwards load
 * progress and title events to the listener. When a page asks for a custom view, the client adds
 * it over the Activity's decor view, saves the current system UI flags and orientation, and forces
 * immersive landscape; hiding reverses those steps from the saved values. The customView,
 * customViewCallback and saved-state fields are shared between the show and hide callbacks.
 */
package com.health.sense.ui.news.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.healthapplines.healthsense.bloodpressure.R
import newsweb.NewsWebViewClient
import newsweb.OnScrollChangedCallback
import newsweb.ProgressListener
import app.actions.StringDecoder

class NewsWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs, 0) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    // Video FullScreen
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Non-null only while a fullscreen video view is showing; the show, hide and poster callbacks
     * all test it.
     */
    private var customView: View? = null

    // Window state saved while a video is fullscreen
    private var savedSystemUiVisibility: Int? = null
    /**
     * Saved values are restored on hide only when non-null, so a hide with nothing saved leaves
     * orientation and UI flags as they are.
     */
    private var savedOrientation: Int? = null


    init {
        isFocusable = true
        isFocusableInTouchMode = true
        scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY

        settings.apply {
            cacheMode = WebSettings.LOAD_DEFAULT
            defaultTextEncodingName = StringDecoder.decode("", "")
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            databaseEnabled = true
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture = false
        }
        // Only the WebViewClient is set here; no WebChromeClient from this class is in place until
        // setProgressListener is called.
        webViewClient = NewsWebViewClient()
    }

    override fun destroy() {
        // The cast throws when the view has no parent or the parent is not a ViewGroup; catching
        // it lets the cleanup below still run.
        try {
            (parent as ViewGroup).removeView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Detaching first and clearing state afterwards keeps super.destroy as the last call,
        // after which the WebView must not be used.
        try {
            stopLoading()
            clearHistory()
            clearCache(true)
            onPause()
            removeAllViews()
            destroyDrawingCache()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.destroy()
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
    }

    fun setOnScrollChangedCallback(callback: OnScrollChangedCallback) = Unit

    /**
     * Each call replaces the whole chrome client, so the listener and the fullscreen handling
     * below always arrive together; passing null keeps fullscreen handling but drops progress and
     * ready events.
     */
    fun setProgressListener(listener: ProgressListener?) {
        webChromeClient = object : WebChromeClient() {

            override fun getDefaultVideoPoster(): Bitmap? {
                // A poster bitmap is decoded only while a custom view exists; otherwise null lets
                // the WebView use its default.
                if (customView == null) return null
                return BitmapFactory.decodeResource(
                    context.applicationContext.resources,
                    R.drawable.ic_mp_video
                )
            }

            override fun onHideCustomView() {
                // All window restoration needs an Activity; with any other context only the
                // callback is notified and the view reference cleared.
                if (context is Activity) {
                    val decorView = (context as Activity).window.decorView
                    if (decorView is FrameLayout) {
                        customView?.let { decorView.removeView(it) }
                        customView = null
                    }
                    savedSystemUiVisibility?.let {
                        decorView.systemUiVisibility = it
                    }
                    savedOrientation?.let {
                        (context as Activity).requestedOrientation = it
                    }
                    (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                // Tells the WebView the custom view is gone even when no Activity was available to
                // remove it from.
                customViewCallback?.onCustomViewHidden()
                customView = null
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                listener?.onProgress(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Readiness is reported on the first received title, not when progress reaches
                // 100.
                listener?.isReady()

            }

            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                // A second show request while one is already showing acts as a toggle: it hides
                // the current view and shows nothing new.
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                customView = view
                // State is saved before the window is changed so onHideCustomView can put the same
                // values back.
                if (context is Activity) {
                    savedSystemUiVisibility = ((context as Activity).window.decorView).systemUiVisibility
                    savedOrientation = (context as Activity).requestedOrientation
                    customViewCallback = callback
                    val decorView = (context as Activity).window.decorView
                    // If the decor view is not a FrameLayout, the video view is never attached,
                    // yet the fullscreen flags and landscape orientation are still applied.
                    if (decorView is FrameLayout) {
                        decorView.addView(
                            customView,
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                        )
                    }
                    // Immersive fullscreen with hidden navigation
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
                    (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    (context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }
        }
    }
}
