/*
 * An immutable input for the mutes controller: the muted channels, a flag passed to each channel
 * row, and the paging and error flags.
 */
package com.lanvolix.anixartd.ui.controller.main.channels.mutes.state

import com.lanvolix.anixartd.database.entity.channel.Channel

data class ChannelMutesUiControllerState(
    val channels: List<Channel>,
    val shouldUseMirrorUrls: Boolean,
    val isLoadable: Boolean,
    val hasError: Boolean
)
