/*
 * Shared state for feed tabs that show a channel strip next to articles: the selected channel,
 * date filter, channel list, whether articles are hidden and a last-seen time per channel id,
 * which MyFeedUiControllerState compares with each channel's lastArticleDate.
 */
package com.lanvolix.anixartd.ui.controller.main.feed.state

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel

abstract class FeedTabWithChannelsUiControllerState(
    avatarUrl: String,
    val channel: Channel?,
    val dateFilter: Int,
    val channels: List<Channel>,
    articles: List<Article>,
    isLoadable: Boolean,
    hasError: Boolean,
    val articlesHidden: Boolean,
    isCreateHidden: Boolean,
    isAvatarRounded: Boolean,
    val lastSeenDates: Map<Long, Long>
) : FeedTabUiControllerState(avatarUrl, articles, isLoadable, hasError, isCreateHidden, isAvatarRounded)
