/*
 * Snapshot that ArticleRepostUiController renders; a null selectedChannelId means nothing is
 * selected, so no row is dimmed.
 */
package com.lanvolix.anixartd.ui.controller.main.articles.repost.state

import com.lanvolix.anixartd.database.entity.channel.Channel

class ArticleRepostUiControllerState(
    val channels: ArrayList<Channel>,
    val selectedChannelId: Long?,
    val isSelectable: Boolean,
    val isLoading: Boolean
)
