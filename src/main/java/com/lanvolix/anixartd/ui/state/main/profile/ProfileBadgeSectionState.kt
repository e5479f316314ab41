/*
 * Holds one badge section's id, title, loaded badges and paging flags; it implements Serializable
 * rather than extending BaseState.
 */
package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.database.entity.profile.Badge

import java.io.Serializable

class ProfileBadgeSectionState : Serializable {
    @JvmField var sectionId: Long = 0
    @JvmField var title: String = ""
    /**
     * The reference is final, so this list can only change in place.
     */
    @JvmField val badges = ArrayList<Badge>()
    @JvmField var isLoading: Boolean = false
    @JvmField var isExpanded: Boolean = false
    @JvmField var totalCount: Int = 0
    @JvmField var hasMore: Boolean = false
    @JvmField var pendingBadges: List<Badge> = emptyList()
    @JvmField var page: Int = 0
    @JvmField var isLoaded: Boolean = false
    @JvmField var isFailed: Boolean = false
}
