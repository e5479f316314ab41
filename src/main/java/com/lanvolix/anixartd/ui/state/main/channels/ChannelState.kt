/*
 * Keeps one channel screen's state: the channel, its article list, and paging and load flags. The
 * delegate contract is served through getChannel and getArticle; getArticle scans articles
 * linearly by id. mutateArticle adds a preview copy of an article, placed by creation date among
 * the unpinned entries.
 */
package com.lanvolix.anixartd.ui.state.main.channels

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.ui.state.BaseState

class ChannelState : BaseState(), ArticleDelegateContract.State {
    @JvmField var channel: Channel? = null
    @JvmField var isRefreshing = false
    @JvmField var canLoadMore = false
    @JvmField var page: Int = 0
    @JvmField var isEndReached = false
    @JvmField var isError = false

    @JvmField val articles = arrayListOf<Article>()
    override val entryPoint = ArticleEventRequest.EntryPoint.CHANNEL

    var channelId: Long = 0
    var initialized = false
    var channelLoaded = false
    var articlesLoaded = false
    var articleCount = 0L
    @JvmField var lastLoadTime = 0L

    /**
     * Matches against channelId, so this returns null until channelId is set to the requested id,
     * even when channel is already stored.
     */
    override fun getChannel(id: Long): Channel? = if (channelId == id) channel else null

    override fun getArticle(id: Long): Article? {
        return articles.find { it.id == id }
    }

    val isSortable = true
    val isPinnedSupported = false
    val isRefreshable = true

    fun mutateArticle(article: Article) {
        // Insert before the first unpinned article that is not newer than the given one
        val index = articles.indexOfFirst {
            // Example: unpinned dates 30, 20, 10 and a new date of 20 give index 1, so the new
            // article lands ahead of the equal one.
            !it.isPinned && it.creationDate <= article.creationDate
        }

        // When no article matches, the new one goes to the end of the list.
        articles.add(
            index = if (index != -1) index else articles.size,
            element = article.copyForPreview(),
        )
    }
}
