/*
 * Feed tab state that passes the shared feed fields up to FeedTabUiControllerState. It keeps
 * lastId, loadedPage and totalPages as its own properties instead of passing them to the base.
 */
package com.lanvolix.anixartd.ui.controller.main.feed.state

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel

class MyFeedUiControllerState(
    title: String?,
    channel: Channel?,
    position: Int,
    channels: ArrayList<Channel>,
    articles: ArrayList<Article>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    isError: Boolean,
    hasMore: Boolean,
    isEmpty: Boolean,
    val lastId: Long,
    val loadedPage: Int,
    val totalPages: Int
) : FeedTabUiControllerState(title, channel, position, channels, articles, isLoading, isRefreshing, isError, hasMore, isEmpty)
