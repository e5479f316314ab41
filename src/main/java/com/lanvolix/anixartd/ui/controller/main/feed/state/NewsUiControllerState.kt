/*
 * Feed tab state for news that adds nothing of its own: every argument goes straight to
 * FeedTabUiControllerState, so it differs from that base only by its type.
 */
package com.lanvolix.anixartd.ui.controller.main.feed.state

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel

class NewsUiControllerState(
    title: String?,
    channel: Channel?,
    position: Int,
    channels: ArrayList<Channel>,
    articles: ArrayList<Article>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    isError: Boolean,
    hasMore: Boolean,
    isEmpty: Boolean
) : FeedTabUiControllerState(title, channel, position, channels, articles, isLoading, isRefreshing, isError, hasMore, isEmpty)
