/*
 * Serves the article list from an in-memory and persisted cache, refetching it from the server
 * when the cache is empty, the locale language has changed, or it is more than a day old. Readers
 * such as loadArticlesList and loadPushArticles all go through loadAllArticles. The pushed article
 * is picked from that list using the CacheControl.heartRates and CacheControl.sugarValues id
 * lists.
 */
package com.health.sense.data

import android.text.TextUtils
import app.actions.StringDecoder
import com.bumptech.glide.Glide
import com.health.sense.CTX
import com.health.sense.cache.CacheControl
import com.health.sense.network.entity.req.ArticlesDetailReq
import com.health.sense.network.entity.req.ArticlesReq
import com.health.sense.network.entity.resp.Articles
import com.health.sense.utils.Logger
import app.network.service.ApiClient
import kotlinx.coroutines.launch
import locale.LocaleHolder
import app.common.SpStore
import scope.AppScope
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

object ArticlesData {
    fun getLanguageCacheKey():String{
        // Returns the language stored with the last fetch, or the current locale language when
        // none is stored.
        return SpStore.getStringOrDefault(StringDecoder.decode("", ""), LocaleHolder.current().language)
    }
    fun getArticleById(id:Int): Articles?{
        // Scans only the cached list, not the server, and returns the first match or null.
        return CacheControl.articles.filter { it.id==id }.firstOrNull()
    }
    fun saveId(id:Int){
        // Runs asynchronously, so the id is not in heartRates when this returns; duplicate ids are
        // appended again.
        AppScope.launch {
            val newIds = CacheControl.heartRates.toMutableList()
            newIds.add(id)
            CacheControl.heartRates = newIds
            SpStore.putList(StringDecoder.decode("", ""), newIds, false)
        }

    }
    suspend fun loadAllArticles(): ArrayList<Articles> {
        // Works on a copy, so clearing and refilling below never touches CacheControl.articles
        // directly.
        val articles = ArrayList(CacheControl.articles)
        if (articles.isEmpty() || (getLanguageCacheKey() != LocaleHolder.current().language)) {
            Logger.logInfo("sys language ${LocaleHolder.current().language}  ${getLanguageCacheKey()}")
            val response = loadBaseServer(ArticlesType.values().map {
                it.code
            }.toTypedArray())
            // The time and language are saved even when the fetch fails, so after a failed fetch
            // with a non-empty cache the language check passes on the next call.
            CacheControl.lastArticleTime = System.currentTimeMillis()
            SpStore.putLongDefault(StringDecoder.decode("", ""), CacheControl.lastArticleTime)
            SpStore.putString(StringDecoder.decode("", ""), LocaleHolder.current().language, true)
            if (response != null) {
                articles.clear()
                articles.addAll(response)
                CacheControl.articles = ArrayList(response)
                SpStore.putList(StringDecoder.decode("", ""), CacheControl.articles, true)
            }
        } else {
            // Cached list is served right away; refresh it in the background once a day
            if (System.currentTimeMillis() - CacheControl.lastArticleTime > TimeUnit.DAYS.toMillis(1)) {
                // The caller still gets the old list from this call; the refreshed one is seen
                // only by later calls.
                AppScope.launch {
                    val response = loadBaseServer(ArticlesType.values().map {
                        it.code
                    }.toTypedArray())
                    CacheControl.lastArticleTime = System.currentTimeMillis()
                    SpStore.putLongDefault(StringDecoder.decode("", ""), CacheControl.lastArticleTime)
                    if (response != null) {
                        CacheControl.articles = ArrayList(response)
                        SpStore.putList(StringDecoder.decode("", ""), CacheControl.articles, true)
                    }
                }
            }
        }
        return articles
    }
    suspend fun loadArticlesList(tags: Array<Int>): List<Articles> {
        val articles = loadAllArticles()
        val liste = articles.filter {
            // Keeps articles whose type equals any entry in tags; an empty tags array yields an
            // empty list.
            it.type in tags
        }
        return liste
    }
    suspend fun loadBaseServer(tags: Array<Int>): ArrayList<Articles>? {
        val pair = ApiClient.post { service -> service.getArticleList(ArticlesReq(tags)) }
        val response = pair.first
        val errorMsg = pair.second
        // Returns null on any error, a missing response, or missing data.
        return if (errorMsg == null && response != null) {
            val result = response.data
            result?.list
        }else{
            null
        }
    }
    suspend fun loadArticlesDetails(id: Int): Articles? {
        val pair = ApiClient.post { service -> service.getArticleDetail(ArticlesDetailReq(id)) }
        val response = pair.first
        val errorMsg = pair.second
        return if (errorMsg == null && response != null) {
            val result = response.data
            result?.articles
        }else{
            null
        }
    }
    suspend fun loadPushArticles(): Articles? {
        val articles = loadAllArticles()
        // Relax the filters step by step; as a last resort the pushed ids are reset
        var liste = articles.filter {
            !CacheControl.heartRates.contains(it.id)
                    && !CacheControl.sugarValues.contains(it.id)
                    && !TextUtils.isEmpty(it.imgUrl)
        }
        if (liste.isEmpty()) {
            liste = articles.filter {
                !CacheControl.heartRates.contains(it.id) && !TextUtils.isEmpty(it.imgUrl)
            }
        }
        if (liste.isEmpty()) {
            liste = articles.filter {
                !CacheControl.sugarValues.contains(it.id) && !TextUtils.isEmpty(it.imgUrl)
            }
        }
        if (liste.isEmpty()) {
            // Clearing sugarValues turns this pass into a filter on image URL alone, so it is
            // empty only when no article has an image.
            CacheControl.setSugarValues(arrayListOf())
            liste = articles.filter {
                !CacheControl.sugarValues.contains(it.id) && !TextUtils.isEmpty(it.imgUrl)
            }
        }
        if (liste.isEmpty()) {
            return null
        }
        var liste2: Articles? = null
        liste.forEach {
            try {
                if (liste2 == null) {
                    // liste2 is set before the download, so the first candidate is returned even
                    // if its bitmap fails to load, and later items are never tried.
                    liste2 = it
                    Logger.logInfo("loadPushArticles img ${it.imgUrl} ${liste2?.id}")
                    // Blocks the calling thread until the bitmap is downloaded, so this must not
                    // run on the main thread.
                    val bmp = Glide.with(CTX.app).asBitmap().load(it.imgUrl).submit().get()
                    liste2?.imageBmp = WeakReference(bmp)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.logInfo("loadPushArticles bmp ${e.message}")
            }
        }
        if (liste2 == null) {
            return null
        }
        val newIds = ArrayList(CacheControl.sugarValues)
        newIds.add(liste2!!.id)
        // Recording the id lets the next push skip this article until the list is reset.
        CacheControl.setSugarValues(newIds)
        return liste2
    }
}
