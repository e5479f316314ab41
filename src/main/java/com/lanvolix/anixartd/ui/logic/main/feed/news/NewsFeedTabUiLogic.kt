/*
 * Starts the news tab with empty channel and article lists and both page counters at zero.
 */
package com.lanvolix.anixartd.ui.logic.main.feed.news

import com.lanvolix.anixartd.ui.logic.main.feed.FeedTabUiLogic

class NewsFeedTabUiLogic : FeedTabUiLogic() {
    var loadedPage = 0
    var totalPages = 0

    init {
        feedType = 6
        channels = arrayListOf()
        articles = arrayListOf()
    }
}
