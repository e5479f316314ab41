/*
 * Shows the badges of one section, followed by a loading row while isLoading is true. Each build
 * makes one click adapter that sends both taps and long presses to onBadgeShown. Every row
 * receives the same profileBadgeId as its selectedId.
 */
package com.lanvolix.anixartd.ui.controller.main.profile

import com.lanvolix.anixartd.epoxy.Typed5EpoxyController
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeModel
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeModel_

/**
 * The badges of one open section, then a loading row while the section loads.
 */
class ProfileBadgeSectionUiController : Typed5EpoxyController<List<Badge>, Long, Boolean, Boolean, ProfileBadgeSectionUiController.Listener>() {

    interface Listener {
        fun onBadgeShown(id: Long)
        fun onSectionReloadRequested()
    }

    override fun buildModels(badges: List<Badge>, profileBadgeId: Long, showAll: Boolean, isLoading: Boolean, listener: Listener) {
        val badgeListener = object : ProfileBadgeModel.Listener {
            override fun onBadgeClicked(badgeId: Long) = listener.onBadgeShown(badgeId)
            override fun onBadgeLongClicked(badgeId: Long) = listener.onBadgeShown(badgeId)
        }
        for (badge in badges) {
            ProfileBadgeModel_().apply {
                // Rows are keyed by badge id alone, so a badge must appear only once in badges.
                id(badge.id)
                this.listener = badgeListener
                badgeId = badge.id
                selectedId = profileBadgeId
                iconUrl = badge.smallBadgeUrl
                imageUrl = badge.badgeUrl
                customText = badge.name
                rarity = badge.rarity.toString()
                isPinned = badge.isShowcased
                // A badge the profile does not own is marked hidden, and the rarity is passed as
                // its string form.
                isHidden = !badge.isOwned
            }.addTo(this)
        }
        if (isLoading) LoadingModel_().id("loading").addTo(this)
    }
}
