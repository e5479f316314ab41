/*
 * Builds the account health screen: a header with the status dates, the counts and the chip of the
 * current tab, then one row per enforcement item, then a loading row. Both active and revoked
 * items carry an enforcement. A revoked one is drawn green with no appeal, and an active one red,
 * appealable when its type allows. buildModels also stores the listener, so handleItemClick,
 * called outside the build, can open an enforcement.
 */
package com.lanvolix.anixartd.ui.controller.main.profile.health

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import com.lanvolix.anixartd.ui.controller.main.profile.health.state.ProfileHealthUiControllerState
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.profile.status.ProfileEnforcementModel_
import com.lanvolix.anixartd.ui.model.main.profile.status.ProfileHealthHeaderModel_
import com.lanvolix.anixartd.ui.model.main.profile.status.StatusType
import com.lanvolix.anixartd.ui.state.main.profile.health.ProfileHealthState
import com.lanvolix.anixartd.ui.state.main.profile.health.ProfileHealthUiItem

/**
 * The health screen: the status header with the tab chips, then the enforcements of the selected
 * tab (a revoked one once more as its revocation), then a loading row while more can load.
 */
class ProfileHealthUiController : Typed2EpoxyController<ProfileHealthUiControllerState, ProfileHealthUiController.Listener>() {

    interface Listener {
        fun onEnforcement(enforcementId: Long)
        fun onAppealEnforcement(enforcementId: Long)
        fun onStatusClicked(statusType: StatusType)
        fun onBanStatusSelected()
        fun onBanNotesSelected()
    }

    override fun buildModels(state: ProfileHealthUiControllerState, listener: Listener) {
        lastListener = listener
        ProfileHealthHeaderModel_(R.layout.item_profile_health_header).apply {
            id("header")
            this.listener = listener
            // indexOf yields -1 when currentTab is not in tabsByPosition.
            selectedChipIndex = ProfileHealthState.Tab.tabsByPosition.indexOf(state.currentTab)
            noteText = state.avatar
            lastBanAt = state.lastBanTimestamp
            banExpiresAt = state.lastBanExpires
            blogSuspensionExpiresAt = state.blogSuspensionExpires
            muteExpiresAt = state.blogMuteExpires
            banCount = state.banCount
            muteCount = state.banFor3MonthCount
        }.addTo(this)
        for (item in state.items) {
            // Items of other types are skipped. Each remaining item must be an EnforcementItem or
            // a RevokedItem, because any other subtype makes the cast below throw
            // ClassCastException.
            if (item !is ProfileHealthUiItem) continue
            val enforcement = (item as? ProfileHealthUiItem.EnforcementItem)?.enforcement
                ?: (item as ProfileHealthUiItem.RevokedItem).sourceEnforcement
            val revoked = item is ProfileHealthUiItem.RevokedItem
            ProfileEnforcementModel_(R.layout.item_profile_enforcement).apply {
                id(item.itemId)
                this.listener = listener
                enforcementId = enforcement.id
                appealStatus = enforcement.appealStatus
                // Revoked items are forced to NOT_AVAILABLE so they cannot be appealed.
                appealType = if (revoked) ProfileEnforcement.AppealType.NOT_AVAILABLE else enforcement.appealType
                appealDeadline = enforcement.appealExpiresTimestamp
                sinceDate = item.timestamp
                enforcementDate = enforcement.revocationTimestamp
                iconRes = R.drawable.ic_info_outline
                colorRes = if (revoked) R.color.profile_status_details_green else R.color.profile_status_details_red
                fallbackText = enforcement.reason
                formatArgs = emptyList()
                messageArgs = emptyList()
                // Reads the appealType set a few lines above, so it must stay after that
                // assignment. An active item with NOT_AVAILABLE gives false.
                isAppealable = !revoked && appealType != ProfileEnforcement.AppealType.NOT_AVAILABLE
            }.addTo(this)
        }
        if (state.isLoadable) LoadingModel_().id("loading").addTo(this)
    }

    /** The listener of the last build; a tapped row (handleItemClick) goes to it. */
    private var lastListener: Listener? = null

    /** A tapped enforcement row (ActionDispatcher2): its enforcement opens through the listener. */
    fun handleItemClick(item: ProfileHealthUiItem) {
        // Uses the same two-way cast as buildModels. Before the first build lastListener is null,
        // and the tap does nothing.
        val enforcement = (item as? ProfileHealthUiItem.EnforcementItem)?.enforcement
            ?: (item as ProfileHealthUiItem.RevokedItem).sourceEnforcement
        lastListener?.onEnforcement(enforcement.id)
    }
}
