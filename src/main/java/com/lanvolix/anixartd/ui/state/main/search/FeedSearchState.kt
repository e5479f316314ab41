package com.lanvolix.anixartd.ui.state.main.search

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract

class FeedSearchState : SearchState(null), ArticleDelegateContract.State {
    val showsArticles get() = true
    val showsFeed = true
    val showsHeader get() = false

    @JvmField val feedItems = ArrayList<Any>()
    @JvmField val channelResults = ArrayList<Channel>()
    @JvmField val subscribedChannels = ArrayList<Channel>()
    @JvmField val articles = ArrayList<Article>()
    override val entryPoint = ArticleEventRequest.EntryPoint.SEARCH

    @JvmField var isLoading = false
    @JvmField var lastArticleId = 0L
    @JvmField var lastReleaseId = 0L
    @JvmField var lastChannelId = 0L

    /**
     * Clears all four lists and loading; lastArticleId, lastReleaseId and lastChannelId keep their
     * values.
     */
    override fun reset() {
        super.reset()
        feedItems.clear()
        channelResults.clear()
        subscribedChannels.clear()
        articles.clear()
        isLoading = false
    }

    /**
     * Searches channelResults first, then subscribedChannels, then the channels of articles. The
     * first match wins, so a channel held in several lists comes from the earliest one.
     */
    override fun getChannel(id: Long): Channel? {
        return channelResults.firstOrNull { it.id == id }
            ?: subscribedChannels.firstOrNull { it.id == id }
            ?: articles.firstOrNull { it.channel.id == id }?.channel
    }

    override fun getArticle(id: Long): Article? = articles.firstOrNull { it.id == id }
}
