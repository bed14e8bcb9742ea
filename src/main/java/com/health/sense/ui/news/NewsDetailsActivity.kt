/*
 * Receives a news as a JSON extra, which start writes with the shared Gson instance and initViews
 * reads back. A missing or unparseable extra closes the screen before any view is filled. Each
 * optional part hides its view when empty: the picture when there is no image URL, and the link to
 * the original page when there is no URL.
 */
package com.health.sense.ui.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import com.bumptech.glide.Glide
import com.health.sense.databinding.ActivityNewsDetailsBinding
import com.health.sense.network.news.entity.NewsInfo
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import extensions.click
import json.GsonProvider

/** One news: its title, source, time, picture and text; the original page opens in [NewsOriginalActivity]. */
class NewsDetailsActivity : BaseActivity<BaseViewModel>() {

    lateinit var binding: ActivityNewsDetailsBinding
    var newsInfo: NewsInfo? = null

    companion object {
        private const val EXTRA_NEWS = "news_info"
        private const val EXTRA_SOURCE = "news_source"

        /** Where a news was opened from. */
        enum class Source {
            DEFAULT,
            WEATHER,
            ALL_ARTICLES,
        }

        /**
         * The source travels as its enum name. When the context is not an Activity, the intent
         * gets FLAG_ACTIVITY_NEW_TASK, which Android requires for starting an activity from
         * outside one.
         */
        fun start(context: Context, newsInfo: NewsInfo, source: Source) {
            val intent = Intent(context, NewsDetailsActivity::class.java)
            intent.putExtra(EXTRA_NEWS, GsonProvider.get().toJson(newsInfo))
            intent.putExtra(EXTRA_SOURCE, source.name)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun createContentView(): View {
        binding = ActivityNewsDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.ivBack.click { finish() }
        // A null extra and a parse failure end the same way, with finish() and then return, so
        // nothing below runs without a news.
        val info = intent?.getStringExtra(EXTRA_NEWS)?.let {
            runCatching { GsonProvider.get().fromJson(it, NewsInfo::class.java) }.getOrNull()
        } ?: run {
            finish()
            return
        }
        newsInfo = info
        binding.tvTitle.text = info.title
        binding.tvSource.text = info.source
        // A positive publish time is shown relative to now, such as "2 hours ago" in English for
        // an item published two hours earlier; zero or less leaves the time blank.
        binding.tvTime.text = if (info.publishTime > 0) DateUtils.getRelativeTimeSpanString(info.publishTime) else ""
        binding.tvContent.text = info.content
        if (info.imgUrl.isNullOrEmpty()) {
            binding.ivImage.visibility = View.GONE
        } else {
            Glide.with(this).load(info.imgUrl).into(binding.ivImage)
        }
        if (info.url.isNullOrEmpty()) {
            binding.tvOriginal.visibility = View.GONE
        } else {
            binding.tvOriginal.click { NewsOriginalActivity.start(this, info.url) }
        }
    }
}
