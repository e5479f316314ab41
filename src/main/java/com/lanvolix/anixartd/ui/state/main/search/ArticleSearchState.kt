package com.lanvolix.anixartd.ui.state.main.search

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract

/**
 * Built with a null query, unlike the search states that take one.
 */
class ArticleSearchState : SearchState(null), ArticleDelegateContract.State {
    var articleId: Long = 0
    @JvmField var isLoading: Boolean
    var isLoaded = false
    val showsArticles get() = true
    @JvmField val articles: ArrayList<Article>
    override val entryPoint = ArticleEventRequest.EntryPoint.CHANNEL
    val showsHeader = true
    val showsFeed get() = false
    /**
     * Returns the channel of the first article whose channel has this id, or null.
     */
    override fun getChannel(id: Long): Channel? = articles.firstOrNull { it.channel.id == id }?.channel
    override fun getArticle(id: Long): Article? = articles.firstOrNull { it.id == id }

    init {
        articles = ArrayList()
        isLoading = false
    }

    override fun reset() {
        super.reset()
        articles.clear()
        isLoading = false
        isLoaded = false
    }
}
