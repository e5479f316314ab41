/*
 * Holds one immutable snapshot of the profile health screen's inputs (avatar, current tab, ban and
 * blog restriction figures, list items, mirror and loading flags) for a UI controller.
 */
package com.lanvolix.anixartd.ui.controller.main.profile.health.state

import com.lanvolix.anixartd.ui.state.main.profile.health.ProfileHealthState

data class ProfileHealthUiControllerState(
    val avatar: String,
    val currentTab: ProfileHealthState.Tab,
    val lastBanTimestamp: Long,
    val lastBanExpires: Long,
    val banCount: Long,
    val banFor3MonthCount: Long,
    val blogSuspensionExpires: Long,
    val blogMuteExpires: Long,
    val items: List<*>,
    val shouldUseMirrorUrls: Boolean,
    val isLoadable: Boolean
)
