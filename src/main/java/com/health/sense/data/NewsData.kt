package com.health.sense.data

import com.health.sense.network.news.entity.NewsInfo
import com.health.sense.network.news.entity.NewsInfoList
import com.health.sense.utils.Logger
import service.ServiceLocator

/** The news feed: pages of news fetched from the news service, one token leading to the next page. */
object NewsData {

    enum class NewsType(val type: Int) {
        FEED(0),
    }

    enum class NewsItemType {
        NEWS,
        AD_NATIVE9,
        AD_NATIVE9_1,
    }

    /** One row of a news list: a news item, or the place of a native ad. */
    data class NewsItem(
        val itemType: NewsItemType,
        val info: NewsInfo? = null,
        val adId: Int = 0,
    ) {
        var isClicked = false
    }

    /** One page of news and the token of the next page (empty when there is none). */
    class NewsPage(val items: List<NewsItem>, val token: String?)

    /** The page of [type] after [token] (the first with null), or null when the service can't be had. */
    fun fetchNews(type: NewsType, token: String?): NewsPage? = try {
        val body = ServiceLocator.newsApi.getNewsList(NewsInfoList(type.type, token)).execute().body()
        val resp = body?.data
        if (body == null || !body.isCodeOk() || resp == null) null
        else NewsPage(resp.list.orEmpty().map { NewsItem(NewsItemType.NEWS, it) }, resp.token)
    } catch (e: Exception) {
        Logger.logInfo("fetchNews failed: $e")
        null
    }
}
