package com.lanvolix.anixartd.ui.state.main.articles.reposts

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * State of the list of an article's reposts, loaded page by page in the chosen sort.
 */
class ArticleRepostsState : BaseState(), ArticleDelegateContract.State {
    @JvmField var articleId = 0L
    @JvmField var page = 0
    @JvmField var sort = 1
    @JvmField val articles = arrayListOf<Article>()
    @JvmField var totalCount = 0L
    @JvmField var isLoading = false
    @JvmField var canLoadMore = false
    @JvmField var isLoaded = false
    @JvmField var lastId = 0L

    /** The screen's names for the list, its end and whether anything is loaded. */
    val items: ArrayList<Article> get() = articles
    var isEndReached: Boolean
        get() = !canLoadMore
        set(value) { canLoadMore = !value }
    val hasData: Boolean get() = articles.isNotEmpty()

    override val entryPoint = ArticleEventRequest.EntryPoint.ARTICLE

    override fun getArticle(id: Long): Article? = articles.firstOrNull { it.id == id }

    override fun getChannel(id: Long): Channel? = articles.firstOrNull { it.channel.id == id }?.channel
}
