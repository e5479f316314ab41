/*
 * Builds the Epoxy rows for the muted-channels screen from a state snapshot and a listener. An
 * empty list gets a full-width placeholder; otherwise there is one channel row per entry. At most
 * one loading or error row follows. Unlike the blocks screen there is no leading add row, so an
 * empty state that is neither loading nor failed yields only the placeholder.
 */
package com.lanvolix.anixartd.ui.controller.main.channels.mutes

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.channels.mutes.state.ChannelMutesUiControllerState
import com.lanvolix.anixartd.ui.model.common.EmptyModel_
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel_

/**
 * Контроллер для экрана заглушенных каналов
 */
class ChannelMutesUiController :
    Typed2EpoxyController<ChannelMutesUiControllerState, ChannelMutesUiController.Listener>() {

    /**
     * Duplicate filtering keeps only the first model for each id within one build.
     */
    init {
        isDebugLoggingEnabled = false
        setFilterDuplicates(true)
    }

    public override fun buildModels(data: ChannelMutesUiControllerState, listener: Listener) {
        val hasError = data.hasError

        val channels = data.channels
        if (channels.isEmpty()) {
            EmptyModel_()
                .id("empty")
                .textRes(R.string.empty_channels)
                // Spans the full row
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
        } else {
            // Rows are keyed by channel id, so a channel listed twice keeps only its first row.
            // Every row shows the subscribe button and clears the owner flag, whatever the channel
            // data.
            channels.forEach { channel ->
                ChannelModel_()
                    .id("channel_${channel.id}")
                    .channelId(channel.id)
                    .title(channel.title)
                    .avatarUrl(channel.avatar)
                    .subscriberCount(channel.subscriberCount)
                    .hasDescription(channel.isVerified)
                    .animationId(channel.badgeId)
                    .animationMode(channel.badgeType)
                    .animationUrl(channel.badgeUrl)
                    .isBlog(channel.isBlog)
                    .isSubscribed(channel.isSubscribed)
                    .showSubscribeButton(true)
                    .isOwner(false)
                    .isCircleAvatar(data.shouldUseMirrorUrls)
                    .listener(listener)
                    .addTo(this)
            }
        }

        val isLoadable = data.isLoadable

        // The same rule as the blocks screen applies: an error hides the loading row, and with
        // neither flag set nothing trails the list.
        if (isLoadable && !hasError) {
            LoadingModel_()
                .id("loading")
                .addTo(this)
        } else if (hasError) {
            ErrorModel_()
                .id("error")
                .listener(listener)
                .addTo(this)
        }
    }

    /**
     * The placeholder stands in for an empty list, so this is true only before the adapter has
     * received a build.
     */
    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    interface Listener : ChannelModel.Listener, ErrorModel.Listener

    /**
     * Returns the full span for any position, so a three-column grid gives 3 for every row.
     */
    companion object {
        /** Every row spans the whole grid. */
        @JvmStatic
        fun spanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
    }
}
