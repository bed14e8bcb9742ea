/*
 * Renders each emitted Articles value into the activity once its lifecycle reaches started.
 */
package com.health.sense.ui.main.articles

import androidx.lifecycle.withStarted

import com.health.sense.network.entity.resp.Articles

import kotlinx.coroutines.flow.FlowCollector

class ArticleCollector internal constructor(
    private val activity: ArticleDetailsActivity
) :
    FlowCollector<Articles> {
    override suspend fun emit(value: Articles) {
        activity.lifecycle.withStarted {
            // A null article or quote is passed as an empty string.
            activity.binding.sourceInfoView.setup(activity.article?.quote.orEmpty())
            activity.render(value)
        }
    }
}
