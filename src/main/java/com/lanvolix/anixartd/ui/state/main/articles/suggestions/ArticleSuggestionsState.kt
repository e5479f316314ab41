package com.lanvolix.anixartd.ui.state.main.articles.suggestions

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * State of the list of articles suggested to one channel, loaded page by page.
 */
class ArticleSuggestionsState : BaseState() {
    @JvmField var channelId = 0L
    @JvmField var page = 0
    @JvmField val articles = arrayListOf<Article>()
    @JvmField var isRefreshing = false
    @JvmField var canLoadMore = false
    @JvmField var isActive = false
    @JvmField var isLoading = false
    @JvmField var isLoaded = false

    /** The list and its loaded flag under the names the screen and the page glue read. */
    @JvmField val items: ArrayList<Article> = articles
    var isDataLoaded: Boolean
        get() = isLoaded
        set(value) { isLoaded = value }

    /** The channel whose suggestions are listed, under the names the request and events use. */
    val filterId: Long get() = channelId
    val sourceId: Long get() = channelId

    var endReached: Boolean
        get() = !canLoadMore
        set(value) { canLoadMore = !value }
}
