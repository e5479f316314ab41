/*
 * Builds a profile's badge page in three groups: recent badges, featured badges, then each
 * section's header followed by that section's badges. Every badge row goes through addBadge, which
 * prefixes its model id with a group name because the same badge can appear in more than one
 * group. One click adapter per build routes taps to onBadgeShown and long presses to
 * onBadgeSelected.
 */
package com.lanvolix.anixartd.ui.controller.main.profile

import com.airbnb.epoxy.Typed3EpoxyController
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.database.entity.profile.BadgeSection
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel_
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeModel
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeModel_

/**
 * A profile's badges: the recently seen ones, the showcased (featured) ones, which jiggle while
 * they are being reordered, then each section's first badges under a header that opens it.
 */
class ProfileBadgeUiController : Typed3EpoxyController<ProfileBadgeUiController.Content, Long, ProfileBadgeUiController.Listener>() {

    class Content(
        val recentBadges: List<Badge>,
        val featuredBadges: List<Badge>,
        val sections: List<BadgeSection>,
        val canReorder: Boolean,
        val isRefreshing: Boolean,
    )

    interface Listener {
        fun onBadgeShown(id: Long)
        fun onSectionSelected(sectionId: Int?)
        fun onBadgeSelected(id: Long)
    }

    override fun buildModels(content: Content, profileBadgeId: Long, listener: Listener) {
        val badgeListener = object : ProfileBadgeModel.Listener {
            override fun onBadgeClicked(badgeId: Long) = listener.onBadgeShown(badgeId)
            override fun onBadgeLongClicked(badgeId: Long) = listener.onBadgeSelected(badgeId)
        }
        content.recentBadges.forEach { addBadge("recent", it, profileBadgeId, false, badgeListener) }
        // Featured rows jiggle only when isRefreshing and canReorder are both true; canReorder
        // alone leaves them still.
        content.featuredBadges.forEach { addBadge("featured", it, profileBadgeId, content.isRefreshing && content.canReorder, badgeListener) }
        // The header reports the section's position in sections, not its id, so the third section
        // sends 2 whatever its id is.
        content.sections.forEachIndexed { index, section ->
            SectionHeaderModel_()
                .id("section${section.id}")
                .subtitle(section.title)
                .actionVisible(true)
                .listener(SectionHeaderModel.Listener { listener.onSectionSelected(index) })
                .addTo(this)
            section.badges.forEach { addBadge("section${section.id}", it, profileBadgeId, false, badgeListener) }
        }
    }

    private fun addBadge(group: String, badge: Badge, profileBadgeId: Long, isJiggling: Boolean, badgeListener: ProfileBadgeModel.Listener) {
        ProfileBadgeModel_().apply {
            // The group keeps ids apart: badge 7 shown as recent and as featured becomes
            // ("recent","7") and ("featured","7"). A section header's single-key id never matches
            // a badge row's two-part id.
            id(group, badge.id.toString())
            listener = badgeListener
            badgeId = badge.id
            selectedId = profileBadgeId
            iconUrl = badge.smallBadgeUrl
            imageUrl = badge.badgeUrl
            customText = badge.name
            rarity = badge.rarity.toString()
            this.isJiggling = isJiggling
            isPinned = badge.isShowcased
            isHidden = !badge.isOwned
        }.addTo(this)
    }
}
