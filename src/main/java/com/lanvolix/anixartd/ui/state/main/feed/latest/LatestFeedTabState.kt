/*
 * State of the latest-articles feed tab, built on FeedTabState with the LATEST entry point.
 */
package com.lanvolix.anixartd.ui.state.main.feed.latest

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest
import com.lanvolix.anixartd.ui.state.main.feed.FeedTabState

class LatestFeedTabState : FeedTabState() {
    override val entryPoint = ArticleEventRequest.EntryPoint.LATEST

    /** Set by the older page callback unnamed.LatestFeedTabFunction. */
    @JvmField var loadError: Boolean = false

    /**
     * Appends to articles without clearing them or setting hasArticles, unlike setArticles. It
     * returns addAll's result, which is true when the list changed.
     */
    fun addItems(items: List<Article>) = articles.addAll(items)
}
