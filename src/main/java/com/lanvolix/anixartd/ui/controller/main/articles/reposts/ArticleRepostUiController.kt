/*
 * Builds a channel list for reposting an article. It shows one channel row per channel, or a
 * full-width empty placeholder when there are none, and then a loading row while data is loading.
 * Each row is dimmed unless it matches the selected channel, and a channel click reaches the
 * Listener as a channel id.
 */
package com.lanvolix.anixartd.ui.controller.main.articles.reposts

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.state.ArticleRepostUiControllerState
import com.lanvolix.anixartd.ui.model.common.EmptyModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.articles.reposts.ChannelRepostModel_

open class ArticleRepostUiController : Typed2EpoxyController<ArticleRepostUiControllerState, ArticleRepostUiController.Listener>() {
    init {
        setDebugLoggingEnabled(false)
    }

    interface Listener {
        fun onChannelClick(channelId: Long)
    }

    override fun buildModels(data: ArticleRepostUiControllerState, listener: Listener) {
        val selectedChannelId = data.selectedChannelId

        val channels = data.channels
        if (channels.isEmpty()) {
            EmptyModel_()
                .id("empty")
                .apply { titleResId = R.string.empty_suggestion_create_channel }
                // Stretch the empty placeholder over the full row
                .spanSizeOverride { totalSpanCount: Int, _: Int, _: Int -> totalSpanCount }
                .addTo(this)
        } else {
            channels.forEach {
                // A null selectedChannelId means nothing is chosen, so every channel shows
                // undimmed; with selection 5 and channels 3 and 5, only channel 3 is dimmed.
                val isSelected = if (selectedChannelId == null) true else (selectedChannelId == it.id)

                ChannelRepostModel_(R.layout.item_channel_repost)
                        .avatarUrl("")
                        .id("channel_repost_${it.id}")
                        .channelId(it.id)
                        .title(it.title)
                        .avatarUrl(it.avatar)
                        .subscribersCount(it.subscriberCount)
                        .dimmed(!isSelected)
                        .useAvatarPlaceholder(data.useAvatarPlaceholder)
                        .listener(listener)
                        .addTo(this)
            }
        }

        // The loading row comes after either the channels or the empty placeholder, so both can
        // show at once.
        if (data.isLoading) {
            LoadingModel_()
                .id("loading")
                .addTo(this)
        }
    }

    /**
     * Every build adds at least one row, either channels or the placeholder, so this is true only
     * before data has first been set.
     */
    fun isEmpty(): Boolean {
        return this.adapter.itemCount == 0
    }
}
