package com.health.sense.ui.main.articles

import androidx.lifecycle.viewModelScope
import com.health.sense.data.ArticlesData
import com.health.sense.network.entity.resp.Articles
import com.health.sense.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/** The article the details screen shows: the server's details (articleDetail), else the one it was opened with. */
class ArticleDetailsViewModel : BaseViewModel() {

    private val articlesFlow = MutableSharedFlow<Articles>(replay = 1)
    val articles = articlesFlow.asSharedFlow()

    fun loadArticle(article: Articles) {
        viewModelScope.launch {
            articlesFlow.emit(ArticlesData.loadArticlesDetails(article.id) ?: article)
        }
    }
}
