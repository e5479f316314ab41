/*
 * Holds a profile's badge screen: sections, featured and recent badges, the open section and the
 * selected badge id. findBadge looks through all of them, and addRecentBadge keeps a short list
 * with the most recent badge first.
 */
package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.database.entity.profile.BadgeSection
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.ui.state.BaseState

class ProfileBadgeState : BaseState() {
    @JvmField
    val sections = ArrayList<BadgeSection>()
    @JvmField
    val featuredBadges = ArrayList<Badge>()
    @JvmField
    val recentBadges = ArrayList<Badge>()
    @JvmField
    var profile: Profile? = null
    @JvmField
    var section: ProfileBadgeSectionState? = null
    @JvmField
    var selectedBadgeId: Long = 0
    @JvmField
    var isLoaded: Boolean = false
    var isRefreshing: Boolean = false
    var lastBadgeId: Long = 0
    var profileId: Long = 0
    var isInitialized: Boolean = false
    var needsReload: Boolean = false

    /**
     * Searches sections, then the open section, then featured and then recent badges, and returns
     * the first match, so a duplicate id resolves to the earliest source.
     */
    fun findBadge(id: Long): Badge? {
        findBadgeInSections(id)?.let { return it }
        section?.badges?.find { it.id == id }?.let { return it }
        featuredBadges.find { it.id == id }?.let { return it }
        recentBadges.find { it.id == id }?.let { return it }
        return null
    }

    /**
     * Removes any entry with the same id before inserting at the front, so no duplicate remains;
     * e.g. adding 7 to [3,7,5,9] gives [7,3,5,9], and adding a new 2 gives [2,7,3,5].
     */
    fun addRecentBadge(badge: Badge) {
        recentBadges.removeAll { it.id == badge.id }
        recentBadges.add(0, badge)

        // Keep at most 4 recent badges
        while (recentBadges.size > 4) {
            recentBadges.removeLastOrNull()
        }
    }

    /**
     * Leaves selectedBadgeId, section, profileId, totalCount and the other flags unchanged.
     */
    fun reset() {
        sections.clear()
        featuredBadges.clear()
        recentBadges.clear()
        profile = null
        lastBadgeId = 0
        isLoaded = false

    }
    fun updateSelectedBadge(badge: Badge) {
        selectedBadgeId = badge.id
    }

    fun findBadgeInSections(id: Long): Badge? {
        for (sectionItem in sections) {
            val badge: Badge = sectionItem.badges.find { it.id == id } ?: continue
            return badge
        }
        return null
    }

    /** The number of badges the profile holds, as the list response gave it. */
    @JvmField
    var totalCount: Long = 0
}
