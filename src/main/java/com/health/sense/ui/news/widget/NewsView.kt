/*
 * NewsView is a ConstraintLayout that shows a news feed in a RecyclerView and mixes native ad rows
 * into it. initData must run first: it stores the host's callback, source and channel key, loads
 * the feed on the IO dispatcher, adds ad placeholder items, and hands the list to the adapter on
 * the main thread. The host then calls showAd, for example while scrolling. For each ad row that
 * is on screen and not yet handled, showAd requests a native ad. It marks that row's view tag so
 * the ad is not requested again until the row leaves the screen.
 */
package com.health.sense.ui.news.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.ad.AdControl
import com.health.sense.data.ArticlesType
import com.health.sense.data.NewsData
import com.health.sense.databinding.LayoutNewsBinding
import com.health.sense.databinding.LayoutNewsBottomMoreBinding
import com.health.sense.ui.news.NewsDetailsActivity.Companion.Source
import com.health.sense.ui.news.adapter.NewsAdapter
import com.healthapplines.healthsense.bloodpressure.R
import app.actions.StringDecoder
import ads.AdEventListener
import extensions.click
import event.NavigationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poly.ad.core.ADType
import poly.ad.core.NativeType

class NewsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built lazily on first access, which is usually from initData's IO coroutine. The footer's
     * more button behaves the same way as the header's tvMore.
     */
    private val newsAdapter: NewsAdapter by lazy {
        val adapter = NewsAdapter()
        val footerBinding = LayoutNewsBottomMoreBinding.inflate(LayoutInflater.from(context))
        // clickMore?.invoke() returns Unit when a callback is set, so run only executes when
        // clickMore is null. In that case a NavigationEvent for the news articles page is posted
        // on the application-scoped event bus.
        footerBinding.tvMore.click {
            clickMore?.invoke() ?: run {
                val event = NavigationEvent(R.id.navigation_articles, ArticlesType.NEWS)
                val eventBus = ApplicationScopeViewModelProvider.getEventBusCore() as EventBusCore
                eventBus.postEvent(event, NavigationEvent::class.java.name)
            }
        }
        adapter.addFooterView(footerBinding.root)
        adapter.anythingClickHandler = NewsItemClickHandler(adapter, context, this@NewsView)
        adapter
    }

    /**
     * Property initializers run before the init block, so binding is already inflated and attached
     * to this layout when tvMore's click is wired below.
     */
    val binding: LayoutNewsBinding =
        LayoutNewsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the last view passed to showAd; it is only stored here.
     */
    private var trackedView: View? = null
    var clickMore: (() -> Unit)? = null
    var source: Source = Source.DEFAULT
    /**
     * Decides the ad item type and native type, and prefixes each ad's key in showAd.
     */
    private var channelKey = ""

    init {
        binding.tvMore.click {
            clickMore?.invoke() ?: run {
                val event = NavigationEvent(R.id.navigation_articles, ArticlesType.NEWS)
                val eventBus = ApplicationScopeViewModelProvider.getEventBusCore() as EventBusCore
                eventBus.postEvent(event, NavigationEvent::class.java.name)
            }
        }
    }

    fun initData(
        lifecycleScope: LifecycleCoroutineScope,
        isHome: Boolean,
        targetDay: Int,
        targetMonth: Int,
        targetYear: Int,
        restDay: Int,
        channelKey: String,
        source: Source,
        clickMoreListener: (() -> Unit)?
    ) {
        this.clickMore = clickMoreListener
        this.source = source
        binding.tvTitle.visibility = if (isHome) View.VISIBLE else View.GONE
        binding.tvMore.visibility = if (!isHome) View.GONE else View.VISIBLE
        this.channelKey = channelKey
        // If the fetch returns null, the whole view is hidden on the main thread and the coroutine
        // ends without setting an adapter.
        lifecycleScope.launch(Dispatchers.IO) {
            var newsPage =
                NewsData.fetchNews(NewsData.NewsType.FEED, null) ?: run {
                    withContext(Dispatchers.Main) {
                        visibility = View.GONE
                    }
                    return@launch
                }
            var index = 0
            val newsItems = arrayListOf<NewsData.NewsItem>()
            // Compared against the same decoded string that showAd uses to pick the NativeType, so
            // the row type and the native layout stay paired.
            val newsType =
                if (channelKey == StringDecoder.decode("", "")) NewsData.NewsItemType.AD_NATIVE9 else NewsData.NewsItemType.AD_NATIVE9_1
            var adId = 0
            // An ad slot may follow every third news item
            newsPage.items.forEach {
                newsItems.add(it)
                index++
                if (index % 3 == 0) {
                    // Example with 7 items and ads allowed: items 1–3, ad 1, items 4–6, ad 2, item
                    // 7. adId only increases when a slot is actually added, so ad ids stay
                    // consecutive even if AdControl refuses some slots.
                    if (AdControl.canShow(ADType.NATIVE, channelKey)) {
                        adId++
                        newsItems.add(NewsData.NewsItem(newsType, adId = adId))
                    }
                }
            }

            // These date fields are written from the IO thread before the list is published on the
            // main thread.
            newsAdapter.targetDay = targetDay
            newsAdapter.targetMonth = targetMonth
            newsAdapter.targetYear = targetYear
            newsAdapter.restDay = restDay
            withContext(Dispatchers.Main) {
                // Each initData call installs a fresh layout manager, and setNewData replaces any
                // earlier list.
                binding.rvData.layoutManager =
                    LinearLayoutManager(this@NewsView.context, LinearLayoutManager.VERTICAL, false)
                binding.rvData.adapter = newsAdapter
                newsAdapter.setNewData(newsItems)
            }
        }
    }


    fun showAd(view: View) {
        trackedView = view
        val globalVisibleRect = Rect()
        // getHitRect fills the rect, but getLocalVisibleRect then overwrites it with the list's
        // visible area. It returns false when the list is fully off screen, which ends the call.
        // The same rect is reused as output for each row's check below.
        view.getHitRect(globalVisibleRect)

        if (!binding.rvData.getLocalVisibleRect(globalVisibleRect))
            return

        binding.rvData.run {
            val layoutManager = this.layoutManager
            newsAdapter.data.forEachIndexed { itemIndex, item ->
                if (item.itemType == NewsData.NewsItemType.AD_NATIVE9 || item.itemType == NewsData.NewsItemType.AD_NATIVE9_1) {
                    // Returns null for positions that are not laid out, so only bound rows can
                    // show an ad.
                    val v = layoutManager?.findViewByPosition(itemIndex)
                    if (v?.getLocalVisibleRect(globalVisibleRect) == true) {
                        // The tag marks item views whose ad was already requested
                        if (v.tag != true) {
                            val viewHolder =
                                this.findViewHolderForLayoutPosition(itemIndex) as BaseViewHolder
                            val placeholderAd = viewHolder.getView<View>(R.id.placeholderAd)
                            // A request is made when a native ad is loaded, or when the row still
                            // shows its placeholder.
                            if (AdControl.isReady(ADType.NATIVE) || (placeholderAd != null && placeholderAd.isVisible)) {
                                // The tag is set before the request so later calls skip this row
                                // while it stays visible.
                                v.tag = true
                                // The ad key is channelKey followed by the item's adId, e.g. key
                                // "news" with adId 2 gives "news2". The success lambda hides the
                                // item view's first child.
                                AdControl.showNative(
                                    viewHolder.getView<ViewGroup>(R.id.rl_ad),
                                    if (channelKey == StringDecoder.decode("", "")) NativeType.Native9 else NativeType.Native9_1,
                                    channelKey.plus(item.adId),
                                    {
                                        (viewHolder.itemView as ViewGroup).getChildAt(0).isVisible = false
                                    },
                                    object : AdEventListener() {
                                        // On failure the ad container is hidden and the row
                                        // collapses.
                                        override fun onAdFailed() {
                                            viewHolder.setGone(R.id.rl_ad, true)
                                        }
                                    }
                                )
                            }
                        }
                    } else {
                        // Clearing the tag when the row is off screen lets it request an ad again
                        // when it scrolls back.
                        v?.tag = false
                    }
                }
            }
        }
    }
}
