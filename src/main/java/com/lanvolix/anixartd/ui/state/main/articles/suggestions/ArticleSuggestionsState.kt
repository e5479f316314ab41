package com.lanvolix.anixartd.ui.state.main.articles.suggestions

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * State of the list of articles suggested to one channel, loaded page by page.
 */
class ArticleSuggestionsState : BaseState() {
    @JvmField var filterId = 0L
    @JvmField var page = 0
    @JvmField var articles: List<Article> = emptyList()
    @JvmField var isRefreshing = false
    @JvmField var canLoadMore = false
}
