package com.health.sense.ui.main.articles

import androidx.lifecycle.viewModelScope
import com.health.sense.data.ArticlesData
import com.health.sense.data.ArticlesType
import com.health.sense.network.entity.resp.Articles
import com.health.sense.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** The articles of one type for a page of the articles tab; null when there are none (or the server can't be had). */
class ArticlesViewModel : BaseViewModel() {

    val articlesFlow = MutableSharedFlow<ArrayList<Articles>?>(extraBufferCapacity = 4)

    fun loadArticles(type: ArticlesType) {
        viewModelScope.launch(Dispatchers.IO) {
            val articles = ArticlesData.loadArticlesList(arrayOf(type.typeId))
            articlesFlow.emit(if (articles.isEmpty()) null else ArrayList(articles))
        }
    }
}
