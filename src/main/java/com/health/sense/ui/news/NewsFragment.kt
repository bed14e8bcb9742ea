/*
 * Shows a paged news list with pull-to-refresh, native ads placed inside list items, a back-to-top
 * button and a "no more" label that fades in and out. Loads start through viewModel.loadNews with
 * true on refresh, retry and onViewReady, and with false when the list reaches its bottom. Results
 * come back through newsState, which fills the adapter and flips between the list and viewLine.
 * Each scroll pass reports the visible positions, and one callback uses them to request ads,
 * record lastVisiblePosition, fetch the next page and show or hide the button. inflateView must
 * run before setupView, since every view step reads binding and does nothing while it is null.
 */
package com.health.sense.ui.news

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.ad.AdControl
import com.health.sense.callback.CallbackContainer
import com.health.sense.data.ArticlesType
import com.health.sense.databinding.FragmentNewsBinding
import com.health.sense.ui.base.BaseFragment
import com.health.sense.ui.main.articles.ArticlesFragment
import com.health.sense.ui.news.adapter.NewsAdapter
import app.common.AnimatorEndCallback
import event.UserStatusEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import extensions.click
import page.GlucoseRecordPage
import util.DensityUtils
import locale.LocaleHolder
import ads.AdEventListener
import poly.ad.core.ADType
import poly.ad.core.NativeType
import com.healthapplines.healthsense.bloodpressure.R

class NewsFragment : BaseFragment<NewsViewModel>(), GlucoseRecordPage {
    private var binding: FragmentNewsBinding? = null
    private var scrollListener: CallbackContainer? = null
    /**
     * Built on first use, so getHostActivity() is only read once the list is set up; the 80dp
     * blank footer takes one adapter position, which is why ad placement skips the last position.
     */
    private val newsAdapter by lazy {
        NewsAdapter().apply {
            addFooterView(View(getHostActivity()).apply {
                setLayoutParams(
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtils.dp2px(80f)
                    )
                )
            })
            anythingClickHandler = DateFormatter(this, this@NewsFragment)
        }
    }
    private var hasMore = true

    /**
     * Maps an adapter position to the item view that got an ad request, in insertion order;
     * clearAds and the off-screen reset walk it.
     */
    private val adViews = LinkedHashMap<Int, View?>()

    override fun createObserver() {
        lifecycleScope.launch {
            launch {
                viewModel.newsState.collect {
                    // Recording the locale here lets refreshIfNeeded reload once the locale no
                    // longer matches the one the current list was loaded under.
                    language = LocaleHolder.current().language
                    // Suspends until the fragment is at least STARTED, so adapter and view changes
                    // never run while it is stopped.
                    withStarted {
                        binding?.viewLine?.visibility = View.GONE
                        if (it.success) {
                            this@NewsFragment.hasMore = it.hasMore
                            // The empty state shows only when this page is empty and nothing is
                            // already listed; an empty later page keeps the existing items on
                            // screen.
                            if ((it.items?.size ?: 0) <= 0 && newsAdapter.data.size <= 0) {
                                binding?.viewLine?.visibility = View.VISIBLE
                                binding?.swipeRefresh?.setEnabled(false)
                                binding?.swipeRefresh?.visibility = View.GONE
                            } else {
                                binding?.swipeRefresh?.setEnabled(true)
                                binding?.swipeRefresh?.visibility = View.VISIBLE
                                // Cached items always replace the list. Fresh items replace it
                                // during a pull-to-refresh and are appended otherwise, which is
                                // how later pages pile up.
                                if (it.isCache) {
                                    it.items?.let { datas -> newsAdapter.setList(datas) }
                                } else
                                    it.items?.let { datas ->
                                        if (binding?.swipeRefresh?.isRefreshing == true) {
                                            newsAdapter.setList(datas)
                                            binding?.root?.post {
                                                showNoMore()
                                            }
                                        } else
                                            newsAdapter.addData(datas)
                                    }
                            }
                            if (!this@NewsFragment.hasMore) {
                                showNoMore()
                            }
                        } else {
                            // A failed load hides the list only when nothing is shown yet, so a
                            // failed next page leaves the loaded items in place.
                            if (newsAdapter.data.size <= 0) {
                                binding?.viewLine?.visibility = View.VISIBLE
                                binding?.swipeRefresh?.setEnabled(false)
                                binding?.swipeRefresh?.visibility = View.GONE
                            }
                        }
                        // Runs after every outcome, success or failure, so the refresh spinner
                        // never stays on.
                        if (binding?.swipeRefresh?.isRefreshing == true)
                            binding?.swipeRefresh?.setRefreshing(false)
                    }
                }
            }
        }
        val eventBus = ApplicationScopeViewModelProvider.a() as EventBusCore
        eventBus.b(
            this,
            UserStatusEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { event: UserStatusEvent ->
            if (event.changed) {
                clearAds()
                onViewReady()
            }
        }
    }

    override fun isAdSupported(): Boolean {
        return true
    }

    override fun checkVisibleItems() {
        scrollListener?.checkVisibleItems()
    }

    override fun refreshIfNeeded(isVisibleToUser: Boolean) {
        // Reloads when the page becomes visible, or when the locale changed while it was hidden.
        if (language != LocaleHolder.current().language || isVisibleToUser) {
            onViewReady()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        private fun requestKey(): String {
            return app.actions.e_2.c("", "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.tvNoMore?.removeCallbacks(hideTask)

    }

    override fun getArticlesType(): ArticlesType {
        return ArticlesType.NEWS
    }

    /**
     * Puts each recorded item back to its placeholder, empties its ad container and clears its
     * tag, so the next visibility pass may request an ad there again.
     */
    override fun clearAds() {
        adViews.forEach {
            it.value?.findViewById<View>(R.id.placeholderAd)?.setVisibility(View.VISIBLE)
            it.value?.findViewById<ViewGroup>(R.id.rl_ad)?.removeAllViewsInLayout()
            it.value?.setTag(null)
        }
    }

    override fun inflateView(inflateInflater: LayoutInflater, parent: ViewGroup?): View {
        binding = FragmentNewsBinding.inflate(inflateInflater, parent, false)
        return binding!!.root
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding?.viewNetError?.setRetryListener {
            viewModel.loadNews(requestKey(), true)
        }
        binding?.ivToTop?.click {
            // Short distances jump straight to the top. From far down, for example position 40, it
            // first jumps to position 5 and then smooth-scrolls only those five rows.
            if (lastVisiblePosition < 5) {
                binding?.rvData?.scrollToPosition(0)
            } else {
                binding?.rvData?.scrollToPosition(5)
                binding?.rvData?.smoothScrollToPosition(0)
            }
        }
        binding?.swipeRefresh
            ?.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c5))
        binding?.swipeRefresh?.setOnRefreshListener {
            viewModel.loadNews(requestKey(), true)
        }
        binding?.rvData?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.rvData?.adapter = newsAdapter
        binding?.rvData?.run {
            scrollListener = CallbackContainer(this, object : CallbackContainer.IntListCallback() {
                override fun onItemsVisible(visibles: ArrayList<Int>) {
                    // Items that left the screen may load an ad again later
                    adViews.forEach { key, view ->
                        if (visibles.indexOf(key) == -1 && view != null) {
                            view.tag = null
                        }
                    }
                    visibles.forEach {
                        // Skips the footer position and only runs while
                        // ArticlesFragment.currentIndex is the news tab, so hidden tabs request no
                        // ads.
                        if (it < newsAdapter.itemCount - 1 && ArticlesFragment.currentIndex == ArticlesType.NEWS.index) {
                            val news = newsAdapter.data[it]
                            // Items with info set never get an ad slot.
                            if (news.info != null)
                                return@forEach
                            val viewHolder = binding?.rvData?.findViewHolderForLayoutPosition(it)
                            if (viewHolder is BaseViewHolder) {
                                // A true tag marks an item that already has a request in flight or
                                // shown; it is cleared when the item leaves the screen, on failure
                                // and in clearAds.
                                if (viewHolder.itemView?.tag == true || binding == null)
                                    return@forEach
                                val placeholderAd = viewHolder.getView<View>(R.id.placeholderAd)
                                // Goes on if a native ad is ready, or if the placeholder is still
                                // visible and so no ad has filled the slot yet.
                                if (!AdControl.isReady(ADType.NATIVE) && placeholderAd?.visibility != View.VISIBLE)
                                    return@forEach
                                viewHolder.itemView?.tag = true
                                adViews[it] = viewHolder.itemView
                                AdControl.showNative(
                                    viewHolder.getView<ViewGroup>(R.id.rl_ad),
                                    NativeType.Native9_1,
                                    requestKey() + news.adId,
                                    {
                                        (viewHolder.itemView as ViewGroup).getChildAt(0).visibility = View.GONE
                                    },
                                    object : AdEventListener() {
                                        override fun onAdFailed() {
                                            // Clearing the tag lets a later scroll pass try this
                                            // item again.
                                            viewHolder.itemView.tag = null
                                        }
                                    }
                                )
                            }
                        }
                    }
                    // Keeps the last visible position for the back-to-top jump logic.
                    if (visibles.isNotEmpty()) lastVisiblePosition = visibles[visibles.size - 1]
                    // Can't scroll further down means the end of the list is on screen, so the
                    // next page is requested with false, which the refresh path never passes.
                    if (!canScrollVertically(1) && hasMore) {
                        viewModel.loadNews(requestKey(), false)
                    }

                    binding?.ivToTop?.let {
                        if (visibles.isNotEmpty()) {
                            // When the first visible item is at position 3 or above, the button
                            // fades out over 500 ms and then goes GONE. It only fades if it is
                            // fully shown, and the else branch only fades it back in from fully
                            // hidden, so a fade already under way is not restarted.
                            if (visibles[0] <= 3) {
                                if (it.alpha == 1f) {
                                    it.animate().alpha(0f).setDuration(500)
                                        .withEndAction { binding?.ivToTop?.visibility = View.GONE }.start()
                                }
                            } else {
                                if (it.alpha == 0f) {
                                    binding?.ivToTop?.visibility = View.VISIBLE
                                    // Drops any listener left on the shared view animator before
                                    // fading in.
                                    it.animate().setListener(null)
                                    it.animate().alpha(1f).setDuration(500).start()

                                }
                            }
                        }
                    }
                }
            })
            addOnScrollListener(scrollListener!!.createScrollListener())
        }
    }

    override fun onViewReady() {
        // Shows the spinner first so the result handler sees isRefreshing and replaces the list
        // instead of appending.
        binding?.swipeRefresh?.isRefreshing = true
        viewModel.loadNews(requestKey(), true)
    }

    /**
     * Built once and reused: each showNoMore fades the label in over 500 ms and posts this to fade
     * it out 3000 ms later, then set it GONE.
     */
    private var hideTask: Runnable? = null
    private fun showNoMore() {
        binding?.tvNoMore?.let { view ->
            ObjectAnimator.ofFloat(view, app.actions.e_2.c("", ""), 0f, 1f).apply {
                duration = 500
                addListener(AnimatorEndCallback(null))
            }.start()
            view.visibility = View.VISIBLE
            if (hideTask == null) {
                hideTask = Runnable {
                    ObjectAnimator.ofFloat(view, app.actions.e_2.c("", ""), 1f, 0f).apply {
                        duration = 500
                        addListener(AnimatorEndCallback {
                            binding?.tvNoMore?.visibility = View.GONE
                        })
                    }.start()
                }
            }
            view.postDelayed(hideTask, 3000)
        }

    }
    /**
     * Zero until the first visibility pass with items.
     */
    private var lastVisiblePosition = 0
    /**
     * Empty until the first newsState emission stores the current locale's language.
     */
    private var language = ""
    }
