/*
 * Drives paged loading with a continuation token. A refresh clears the token and the ad counter
 * and cancels the running load, while a next-page request is dropped as long as a load runs. Each
 * load fetches off the main thread, stores every fetched news that has info, keeps the service's
 * next token and emits one NewsState on newsState.
 */
package com.health.sense.ui.news

import androidx.lifecycle.viewModelScope
import com.health.sense.ad.AdControl
import com.health.sense.data.NewsData
import com.health.sense.dp.SQLDatabase
import com.health.sense.dp.table.NewsEntity
import com.health.sense.network.news.entity.NewsInfo
import com.health.sense.ui.base.BaseViewModel
import json.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poly.ad.core.ADType

/**
 * The news tab's feed: pages fetched from the news service (an ad place after every third news), kept in the
 * news table; when the service can't be had on a refresh, the kept news are shown.
 */
class NewsViewModel : BaseViewModel() {

    class NewsState(
        val success: Boolean,
        val items: List<NewsData.NewsItem>?,
        val hasMore: Boolean,
        val isCache: Boolean = false,
    )

    /**
     * With no collector, an emitted state is lost; the buffer of 8 lets emit return without
     * waiting for slow collectors.
     */
    val newsState = MutableSharedFlow<NewsState>(extraBufferCapacity = 8)

    private var token: String? = null
    private var loading = false
    private var adId = 0
    private var loadJob: Job? = null

    /**
     * Example: while a load runs, loadNews(key, false) returns at once, and loadNews(key, true)
     * cancels it and starts again from the first page.
     */
    fun loadNews(adKey: String, refresh: Boolean) {
        if (loading && !refresh) return
        if (refresh) loadJob?.cancel()
        loading = true
        loadJob = viewModelScope.launch {
            if (refresh) {
                token = null
                adId = 0
            }
            val page = withContext(Dispatchers.IO) { NewsData.fetchNews(NewsData.NewsType.FEED, token) }
            val dao = withContext(Dispatchers.IO) { SQLDatabase.factory.getInstance().newsDao }
            // A null page means the fetch failed. Only a refresh falls back to the first 20 kept
            // rows, and rows that don't parse are dropped. If none remain, or a next page failed,
            // the state is a failure with hasMore true. Showing kept news gives success with
            // hasMore false and isCache true.
            if (page == null) {
                val kept = if (refresh) withContext(Dispatchers.IO) {
                    dao.queryNewsByPage(PAGE_SIZE, 0).mapNotNull {
                        runCatching { GsonProvider.get().fromJson(it.newsContent, NewsInfo::class.java) }.getOrNull()
                    }
                } else emptyList()
                newsState.emit(
                    if (kept.isEmpty()) NewsState(false, null, true)
                    else NewsState(true, withAds(kept.map { NewsData.NewsItem(NewsData.NewsItemType.NEWS, it) }, adKey), false, true)
                )
            } else {
                // Every item of one page gets the same stored time and is written with
                // insertOrUpdate under its newsId.
                val now = System.currentTimeMillis()
                withContext(Dispatchers.IO) {
                    page.items.forEach { item ->
                        item.info?.let { dao.insertOrUpdate(NewsEntity(it.newsId, GsonProvider.get().toJson(it), now)) }
                    }
                }
                token = page.token
                // hasMore is true only when the service returned a non-empty next token.
                newsState.emit(NewsState(true, withAds(page.items, adKey), !page.token.isNullOrEmpty()))
            }
            loading = false
        }
    }

    /** The news with an ad place after every third one, where a native ad may show. */
    private fun withAds(news: List<NewsData.NewsItem>, adKey: String): List<NewsData.NewsItem> {
        val items = ArrayList<NewsData.NewsItem>()
        news.forEachIndexed { index, item ->
            items.add(item)
            // Example: 7 news give N N N A N N N A N, with an ad place after 0-based positions 2
            // and 5 when AdControl allows it. adId keeps counting across pages until a refresh, so
            // each place gets its own id.
            if ((index + 1) % 3 == 0 && AdControl.canShow(ADType.NATIVE, adKey)) {
                adId++
                items.add(NewsData.NewsItem(NewsData.NewsItemType.AD_NATIVE9_1, adId = adId))
            }
        }
        return items
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
