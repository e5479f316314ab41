/*
 * Immutable input for one build of the channel permissions list: the entries plus loading and
 * error flags.
 */
package com.lanvolix.anixartd.ui.controller.main.channels.permissions.state

import com.lanvolix.anixartd.database.entity.profile.ChannelProfile

data class ChannelPermissionsUiControllerState(
    val channelPermissions: List<ChannelProfile>,
    val shouldUseMirrorUrls: Boolean,

    val isLoadable: Boolean,
    val hasError: Boolean
)
