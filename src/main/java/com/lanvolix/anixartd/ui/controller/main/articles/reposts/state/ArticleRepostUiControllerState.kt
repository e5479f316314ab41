package com.lanvolix.anixartd.ui.controller.main.articles.reposts.state

import com.lanvolix.anixartd.database.entity.channel.Channel

/**
 * What the repost sheet draws: the user's channels, the one chosen and whether more are loading.
 */
class ArticleRepostUiControllerState(
    val channels: List<Channel>,
    val selectedChannelId: Long?,
    val useAvatarPlaceholder: Boolean,
    val isLoading: Boolean
)
