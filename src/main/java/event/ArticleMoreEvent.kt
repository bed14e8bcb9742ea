package event

import com.health.sense.data.ArticlesType

/** Flow-bus event: show the articles of this type (posted after navigating to the articles tab). */
data class ArticleMoreEvent(val type: ArticlesType)
