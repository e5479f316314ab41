/*
 * Renders a channel list as Epoxy models: either a single full-width empty placeholder or one row
 * per channel, followed by a loading or error footer. The app's Typed6EpoxyController feeds its
 * six data values into buildModels, and the listener is shared by the channel rows and the error
 * row. The companion's spanSize gives each position the whole span count.
 */
package com.lanvolix.anixartd.ui.controller.main.channels

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.epoxy.Typed6EpoxyController
import com.lanvolix.anixartd.ui.model.common.EmptyModel_
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel_

class ChannelsUiController : Typed6EpoxyController<List<Channel>, Int, Boolean, Boolean, Boolean, ChannelsUiController.Listener>() {

    override fun buildModels(
        channels: List<Channel>,
        selectedSort: Int,
        shouldUseMirrorUrls: Boolean,
        isLoadable: Boolean,
        hasError: Boolean,
        listener: Listener
    ) {
        // The placeholder spans the full grid width. It is still added while loading, with the
        // loading row after it.
        if (channels.isEmpty()) {
            EmptyModel_()
                .id("empty")
                .textResId(R.string.empty_suggestion_create_channel)
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .also(::add)
        } else {
            channels.forEach { item ->
                ChannelModel_()
                    .apply {
                        // Ids come from the channel id, so with duplicate filtering a repeated
                        // channel id keeps only one row.
                        id("channel_${item.id}")
                        channelId(item.id)
                        title(item.title)
                        avatarUrl(item.avatar)
                        subscriberCount(item.subscriberCount)
                        hasDescription(item.isVerified)
                        animationId(item.badgeId)
                        animationMode(item.badgeType)
                        animationUrl(item.badgeUrl)
                        isBlog(item.isBlog)
                        isSubscribed(item.isSubscribed)
                        isCircleAvatar(shouldUseMirrorUrls)
                        listener(listener)
                    }
                    .also(::add)
            }
        }
        // Error wins over loading: if isLoadable and hasError are both true, only the error row is
        // added. This is the opposite of the single-channel controller.
        if (isLoadable && !hasError) {
            LoadingModel_()
                .id("loading")
                .also(::add)
        }
        else if (hasError) {
            ErrorModel_()
                .apply {
                    id("error")
                    listener(listener)
                }
                .also(::add)
        }
    }

    /**
     * Every build adds at least one model, either the placeholder or the channel rows, so this
     * returns false after the first build.
     */
    fun isEmpty() = adapter.itemCount == 0

    init {
        isDebugLoggingEnabled = false
        setFilterDuplicates(true)
    }

    interface Listener :
        ChannelModel.Listener,
        ErrorModel.Listener

    /**
     * Ignores position and itemCount. For example, with 3 spans it returns 3 for position 0 and
     * for position 10 alike.
     */
    companion object {
        /** Every row spans the whole grid. */
        @JvmStatic
        fun spanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
    }
}
