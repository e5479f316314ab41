package com.lanvolix.anixartd.ui.state.main.feed.my

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest
import com.lanvolix.anixartd.ui.state.main.feed.FeedTabState

class MyFeedTabState : FeedTabState() {
    /**
     * Article events from this tab use the FEED entry point.
     */
    override val entryPoint = ArticleEventRequest.EntryPoint.FEED
    var feedPage: Int = 0
    var feedTotal: Int = 0
    @JvmField var subscriptionCount: Int = 0
    var unreadCount: Int = 0
    /** Tab 0 (recommended channels) while no channel is followed, else 1 (the feed). */
    val tab: Int get() = if (subscriptionCount == 0) 0 else 1

    // Written by the older page callback unnamed.MyFeedTabResultHandler
    @JvmField var initialLoaded: Boolean = false
    @JvmField var currentPage: Int = 0
    @JvmField var hasMore: Boolean = false
    @JvmField var hasError: Boolean = false
    @JvmField var lastSubscriptionCount: Int = 0
    @JvmField var pendingReset: Boolean = false

    fun resetPaging() = reset()

    /** The feed page that came with the channels (empty while no channel is followed). */
    @Suppress("UNCHECKED_CAST")
    fun setSuggested(suggested: List<*>) = setArticles(suggested as List<Article>)
}
