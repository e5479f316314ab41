package com.lanvolix.anixartd.ui.state.main.feed.my

import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest
import com.lanvolix.anixartd.ui.state.main.feed.FeedTabState

class MyFeedTabState : FeedTabState() {
    /**
     * Article events from this tab use the FEED entry point.
     */
    override val entryPoint = ArticleEventRequest.EntryPoint.FEED
    var feedPage: Int = 0
    var feedTotal: Int = 0
}
