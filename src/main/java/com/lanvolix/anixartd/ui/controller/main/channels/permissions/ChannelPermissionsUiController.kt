/*
 * Builds the channel administrators list as Epoxy models from a state snapshot and one listener.
 * Each build adds an "add administrator" row first, then either a compact empty placeholder or one
 * profile row per permission entry, and at most one trailing loading or error row chosen from the
 * state flags. The nested Listener joins the add, profile and error model listeners, so a single
 * object passed to buildModels handles clicks from every row.
 */
package com.lanvolix.anixartd.ui.controller.main.channels.permissions

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.channels.permissions.state.ChannelPermissionsUiControllerState
import com.lanvolix.anixartd.ui.model.common.EmptyCompactModel_
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileAddModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileAddModel_
import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelProfileModel_

class ChannelPermissionsUiController :
    Typed2EpoxyController<ChannelPermissionsUiControllerState, ChannelPermissionsUiController.Listener>() {

    init {
        isDebugLoggingEnabled = false
        // With duplicate filtering on, a model whose id repeats an earlier one in the same build
        // is dropped, so row ids must stay unique.
        setFilterDuplicates(true)
    }

    public override fun buildModels(
        state: ChannelPermissionsUiControllerState,
        listener: Listener
    ) {
        val error = state.hasError
        val channelPermissions = state.channelPermissions

        ChannelProfileAddModel_()
            .id("channel_permission_add")
            .titleRes(R.string.add_administrator)
            .listener(listener)
            .addTo(this)

        if (channelPermissions.isEmpty()) {
            EmptyCompactModel_()
                .id("empty")
                .titleRes(R.string.empty_administrators)
                .addTo(this)
        } else {
            channelPermissions.forEach {
                val creationDate = it.permissionCreationDate

                // The id joins channelId and id, so only rows that repeat both values count as
                // duplicates and are filtered out.
                ChannelProfileModel_()
                    .id("channel_permission_" + it.channelId + "_" + it.id)
                    .subscriberCount(it.id)
                    .title(it.login)
                    .bannerUrl(it.avatar)
                    .channelId(it.badgeId)
                    .subtitle(it.badgeName)
                    .imageType(it.badgeType)
                    .avatarUrl(it.badgeUrl)
                    .showBadge(it.isVerified)
                    .isVerified(it.isBlocked)
                    .isPinned(it.isPermBlocked)
                    .dateType(1)
                    .textResId(R.string.permission_added_date)
                    .date(creationDate)
                    .mode(2)
                    .listener(listener)
                    .addTo(this)
            }
        }

        when {
            // Error wins over loading: with isLoadable=true and hasError=true only the error row
            // is added, and with both false no trailing row appears.
            state.isLoadable && !error -> LoadingModel_()
                .id("loading")
                .addTo(this)

            error -> ErrorModel_()
                .id("error")
                .listener(listener)
                .addTo(this)
        }
    }

    /**
     * Reads the adapter's current item count; the add row is in every build, so this is true only
     * while the adapter holds no models, such as before the first build.
     */
    val isEmpty: Boolean
        get() = adapter.itemCount == 0

    /**
     * Combined listener type, so buildModels can pass the same object to all three row kinds.
     */
    interface Listener : ChannelProfileAddModel.Listener, ChannelProfileModel.Listener, ErrorModel.Listener {
    }

}
