/*
 * Builds the user's own-channels list. An empty list produces a single full-width placeholder,
 * chosen by the filter, and the build stops there. Otherwise it adds a title row, one row per
 * channel, and a loading or error footer. The filter value drives both the placeholder choice and
 * the title row, and the same listener is passed to the placeholders, title, rows and error row.
 */
package com.lanvolix.anixartd.ui.controller.main.channels

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.epoxy.Typed6EpoxyController
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel_
import com.lanvolix.anixartd.ui.model.main.channels.ChannelsEmptyModel_
import com.lanvolix.anixartd.ui.model.main.channels.ChannelsTitleModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelsTitleModel_
import com.lanvolix.anixartd.ui.model.main.channels.OwnChannelsEmptyModel_

class OwnChannelsUiController : Typed6EpoxyController<List<Channel>, Boolean, Int, Boolean, Boolean, OwnChannelsUiController.Listener>() {

    override fun buildModels(
        channels: List<Channel>,
        shouldUseMirrorUrls: Boolean,
        filter: Int,
        isLoadable: Boolean,
        hasError: Boolean,
        listener: Listener
    ) {
        // A filter of 0 selects the own-channels placeholder, and any other value selects the
        // generic one.
        val isOwnFilter = filter == 0

        // The early returns mean an empty list never gets a title, loading or error row, even when
        // hasError or isLoadable is set.
        if (channels.isEmpty()) {
            if (isOwnFilter) {
                OwnChannelsEmptyModel_()
                    .id("own_channels_empty")
                    .listener(listener)
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .also(::add)
                return
            } else {
                ChannelsEmptyModel_()
                    .id("empty")
                    .listener(listener)
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .also(::add)
                return
            }
        }

        // The title is added only when channels exist, always comes first, and spans the full
        // width.
        ChannelsTitleModel_()
            .apply {
                id("title")
                titleResId(R.string.title_own_channels)
                actionTextResId(R.string.subtitle_own_channels)
                hintResId(filter)
                listener(listener)
                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            }
            .also(::add)

        // Unlike ChannelsUiController, these rows set no badge animation fields.
        channels.forEach { item ->
            ChannelModel_()
                .apply {
                    id("channel_${item.id}")
                    channelId(item.id)
                    title(item.title)
                    avatarUrl(item.avatar)
                    subscriberCount(item.subscriberCount)
                    hasDescription(item.isVerified)
                    isBlog(item.isBlog)
                    isSubscribed(item.isSubscribed)
                    isCircleAvatar(shouldUseMirrorUrls)
                    listener(listener)
                }
                .also(::add)
        }
        // Error wins over loading, so with both flags set only the error row is added.
        if (isLoadable && !hasError) {
            LoadingModel_()
                .id("loading")
                .also(::add)
        } else if (hasError) {
            ErrorModel_()
                .apply {
                    id("error")
                    listener(listener)
                }
                .also(::add)
        }
    }

    /**
     * Each build adds the placeholder or the title, so this is false after the first build.
     */
    fun isEmpty() = adapter.itemCount == 0

    init {
        isDebugLoggingEnabled = false
        setFilterDuplicates(true)
    }

    /**
     * Adds three extra callbacks to the channel-row, title and error interfaces, so one object can
     * be given to every model built above.
     */
    interface Listener :
        ChannelModel.Listener,
        ChannelsTitleModel.Listener,
        ErrorModel.Listener {
        fun onCreateEmptyClicked()
        fun onChannelsOwnAll()
        fun onFilterChanged(totalCount: Int)
    }
}
