/*
 * An immutable snapshot for the blocks controller: the blocked profiles plus flags that choose the
 * loading or error row.
 */
package com.lanvolix.anixartd.ui.controller.main.channels.blocks.state

import com.lanvolix.anixartd.database.entity.profile.ChannelProfile

data class ChannelBlocksUiControllerState(
    val channelBlocks: List<ChannelProfile>,
    val shouldUseMirrorUrls: Boolean,
    val isLoadable: Boolean,
    val hasError: Boolean
)
