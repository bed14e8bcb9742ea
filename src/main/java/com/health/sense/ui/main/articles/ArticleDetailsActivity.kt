/*
 * Shows one article passed in the intent as Gson JSON. start packs the article and the ordinal of
 * the calling screen's Source, and initViews unpacks them, renders the article at once and fills
 * the related-articles view with up to three items. initData then asks ArticleDetailsViewModel for
 * the server's version, which its flow replays to a late collector. The first paragraph goes in
 * the header text and the remaining paragraphs in a RecyclerView.
 */
package com.health.sense.ui.main.articles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.StringDecoder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.sense.ad.AdControl
import com.health.sense.data.ArticlesData
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.ActivityArticleDetailsBinding
import com.health.sense.network.entity.resp.Articles
import com.health.sense.ui.base.BaseActivity
import com.healthapplines.healthsense.bloodpressure.R
import extensions.click
import json.GsonProvider
import kotlinx.coroutines.launch

/**
 * One article (opened from an articles list): its picture, title and text, the source it quotes and more articles
 * below. Opening it records the article as read, so the lists leave it out.
 */
class ArticleDetailsActivity : BaseActivity<ArticleDetailsViewModel>() {

    companion object {
        /** The screen the article was opened from. */
        enum class Source { GlucoseResult, RECORD, PRESSURE, GENERAL }

        /**
         * Both keys are read back by initViews, so start and initViews must keep using these same
         * constants.
         */
        private val EXTRA_ARTICLE = StringDecoder.decode("", "") + "article"
        private val EXTRA_SOURCE = StringDecoder.decode("", "") + "source"

        fun start(context: Context, article: Articles, source: Source) {
            val intent = Intent(context, ArticleDetailsActivity::class.java)
            intent.putExtra(EXTRA_ARTICLE, GsonProvider.get().toJson(article))
            intent.putExtra(EXTRA_SOURCE, source.ordinal)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, so application or service contexts get it.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityArticleDetailsBinding
    var article: Articles? = null
    private val contentAdapter by lazy(ContentAdapterInitializer)

    class ContentAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_content) {
        override fun convert(holder: BaseViewHolder, item: String) {
            (holder.itemView as TextView).text = item
        }
    }

    override fun createContentView(): View {
        binding = ActivityArticleDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        article = intent.getStringExtra(EXTRA_ARTICLE)?.let { GsonProvider.get().fromJson(it, Articles::class.java) }
        // A missing source extra falls back to GENERAL.
        val source = Source.values()[intent.getIntExtra(EXTRA_SOURCE, Source.GENERAL.ordinal)]
        binding.backButton.click { finish() }
        binding.contentList.layoutManager = LinearLayoutManager(this)
        binding.contentList.adapter = contentAdapter
        AdControl.showBanner(binding.bannerAd, StringDecoder.decode("", ""))
        // Without an article the screen closes, but only after the back button, the list and the
        // banner are set up.
        val article = article ?: return finish()
        render(article)
        ArticlesData.saveId(article.id)
        binding.articlesView.initData(
            lifecycleScope,
            ArticlesType.fromId(article.type),
            maxCount = 3,
            adIdPrefix = StringDecoder.decode("", ""),
            source = source
        )
    }

    override fun createObserver() {
        lifecycleScope.launch { collectArticles() }
    }

    override fun initData() {
        article?.let { viewModel.loadArticle(it) }
    }

    fun render(articles: Articles) {
        Glide.with(binding.iconImage).load(articles.imgUrl).into(binding.iconImage)
        binding.titleText.text = articles.title
        // Content is split on newlines and blank lines are dropped. For example, "A\n\nB\nC" gives
        // [A, B, C], so A fills the header and B and C fill the list. Null or empty content leaves
        // both empty.
        val paragraphs = articles.content.orEmpty().split("\n").filter { it.isNotBlank() }
        binding.contentText.text = paragraphs.firstOrNull().orEmpty()
        contentAdapter.setList(paragraphs.drop(1))
    }
}
