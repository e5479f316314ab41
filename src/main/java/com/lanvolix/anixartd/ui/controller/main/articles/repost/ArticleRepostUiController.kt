/*
 * Builds the Epoxy list for picking a channel to repost an article to. Each setData call with a
 * state and a listener runs buildModels. It adds one row per channel, or a single empty
 * placeholder when there are none, and then a loading row if the state says it is loading.
 */
package com.lanvolix.anixartd.ui.controller.main.articles.repost

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.articles.repost.state.ArticleRepostUiControllerState
import com.lanvolix.anixartd.ui.model.common.EmptyModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.articles.repost.ChannelRepostModel_

/**
 * Listener declares no members, so rows only carry it along; the click handling itself lives in
 * the row model.
 */
open class ArticleRepostUiController : Typed2EpoxyController<ArticleRepostUiControllerState, ArticleRepostUiController.Listener>() {
    interface Listener

    init {
        setDebugLoggingEnabled(false)
    }

    /**
     * A row is dimmed only when some channel is selected and the row is a different one: with
     * selectedChannelId 5, channels 3 and 7 dim and 5 does not, and a null selection dims none.
     */
    override fun buildModels(state: ArticleRepostUiControllerState, listener: Listener) {
        val channels = state.channels
        if (channels.isEmpty()) {
            EmptyModel_()
                .id("empty")
                .description(R.string.empty_suggestion_create_channel)
                // The empty placeholder takes the whole row
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
        } else {
            for (channel in channels) {
                ChannelRepostModel_(R.layout.item_channel_repost)
                    .id("channel_repost_${channel.id}")
                    .channelId(channel.id)
                    .title(channel.title)
                    .avatar(channel.avatar)
                    .subscriberCount(channel.subscriberCount)
                    .isDimmed(state.selectedChannelId != null && channel.id != state.selectedChannelId)
                    .isSelectable(state.isSelectable)
                    .listener(listener)
                    .addTo(this)
            }
        }
        // The loading row is added after the channels or the placeholder, so an empty list that is
        // still loading shows both rows.
        if (state.isLoading) {
            LoadingModel_()
                .id("loading")
                .addTo(this)
        }
    }

    /**
     * Reads the adapter's item count, so it reflects the last applied build rather than any state;
     * every build adds at least the placeholder or one channel row.
     */
    fun isEmpty(): Boolean = adapter.itemCount == 0
}
