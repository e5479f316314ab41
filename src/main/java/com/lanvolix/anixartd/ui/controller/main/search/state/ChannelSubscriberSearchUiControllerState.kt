/*
 * Turns channel profiles into ChannelProfileModel_ rows for a subscriber search, one per profile
 * in list order. For each profile it derives a loading flag from the optional permission and block
 * filters. When showStatus is set, it also picks a date type, text resource and date. It gives a
 * popup menu mode when both the menu and status are shown for a member. No query is kept, so an
 * empty profile list always counts as empty, and paging is off.
 */
package com.lanvolix.anixartd.ui.controller.main.search.state

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController
import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileModel_

class ChannelSubscriberSearchUiControllerState(
    type: Int,
    title: String?,
    items: List<*>?,
    subtitle: String?,
    emptyMessage: String?,
    isLoading: Boolean,
    val profiles: List<ChannelProfile>,
    val minPermission: Int?,
    val blockedFilter: Boolean?,
    val showMoreMenu: Boolean,
    val showStatus: Boolean,
    presenterListener: ChannelSubscriberSearchListener
) : SearchUiControllerState(type, title, items, subtitle, emptyMessage, isLoading) {
    val listener: ChannelSubscriberSearchListener = presenterListener
    val empty = profiles.isEmpty()

    override val isEmpty: Boolean
        get() = empty

    override val hasMore: Boolean
        get() = false

    override fun buildModels(controller: SearchUiController) {
        for (profile in profiles) {
            val id = profile.id
            // Either filter is enough on its own. For example, with minPermission 1 a profile with
            // permission 2 is marked loading. blockedFilter counts only by being non-null.
            val loading = (minPermission != null && profile.permission >= minPermission) ||
                    (blockedFilter != null && profile.isBlocked)

            // Blocked state takes priority over the permission label. Permanent blocks get date
            // type 0 and the permanent text. Timed blocks get type 2 and the full expiry text, and
            // a missing expiry date becomes 0.
            val (dateType, textRes, date) = if (showStatus) {
                if (profile.isBlocked) {
                    Triple(
                        if (profile.isPermBlocked) 0 else 2,
                        if (profile.isPermBlocked) {
                            R.string.block_expire_date_permanent
                        } else {
                            R.string.block_expire_date_full
                        },
                        profile.blockExpireDate ?: 0L
                    )
                } else {
                    Triple(
                        0,
                        when (profile.permission) {
                            1 -> R.string.administrator
                            2 -> R.string.creator
                            else -> R.string.member
                        },
                        profile.permissionCreationDate
                    )
                }
            } else {
                // Without showStatus all three values are null, so the row gets no date type, text
                // or date.
                Triple(null, null, null)
            }

            // The block menu is used only for members when both flags are on. Otherwise the mode
            // is 0 and there is no menu resource.
            val (mode, menuResId) = if (showMoreMenu && showStatus && profile.isMember) {
                1 to R.menu.channel_profile_block_more
            } else {
                0 to null
            }

            ChannelProfileModel_()
                .id("channel_subscriber_${profile.channelId}_$id")
                .subscriberCount(id)
                .title(profile.login)
                .bannerUrl(profile.avatar)
                .channelId(profile.badgeId)
                .subtitle(profile.badgeName)
                .imageType(profile.badgeType)
                .avatarUrl(profile.badgeUrl)
                .showBadge(profile.isVerified)
                .isVerified(profile.isBlocked)
                .isPinned(profile.isPermBlocked)
                .dateType(dateType)
                .textResId(textRes)
                .date(date)
                .mode(mode)
                .menuResId(menuResId)
                .loading(loading)
                .listener(listener)
                .addTo(controller)
        }
    }

    interface ChannelSubscriberSearchListener : ChannelProfileModel.Listener
}
