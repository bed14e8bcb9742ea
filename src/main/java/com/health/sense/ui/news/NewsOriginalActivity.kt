package com.health.sense.ui.news

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.health.sense.databinding.ActivityNewsOriginalBinding
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import extensions.click

/** The original page of a news in the news web view, under a bar with the way back. */
class NewsOriginalActivity : BaseActivity<BaseViewModel>() {

    lateinit var binding: ActivityNewsOriginalBinding

    /** Takes the faded-out bar out of the layout once its animation ends. */
    class FadeOutListener(private val binding: ActivityNewsOriginalBinding) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            binding.floatingBar.visibility = View.GONE
        }
    }

    companion object {
        private const val EXTRA_URL = "news_url"

        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, NewsOriginalActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }

    override fun createContentView(): View {
        binding = ActivityNewsOriginalBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.ivBack.click { finish() }
        intent?.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
