/*
 * Immutable snapshot for a channel screen: channel, avatar, articles, suggestion count, guest
 * status, mirror-URL choice and loading/error flags.
 */
package com.lanvolix.anixartd.ui.controller.main.channels.state

import com.lanvolix.anixartd.database.entity.channel.Channel

data class ChannelUiControllerState(
    val avatar: String,
    val channel: Channel,
    val articles: List<Any>,
    val suggestionCount: Long,
    val isGuest: Boolean,
    val shouldUseMirrorUrls: Boolean,
    val isLoadable: Boolean,
    val isError: Boolean
)
