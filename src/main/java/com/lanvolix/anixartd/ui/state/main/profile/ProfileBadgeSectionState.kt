package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.database.entity.profile.Badge

import java.io.Serializable

/**
 * Serializable on its own, not through BaseState. Writing it succeeds only if Badge is
 * serializable too.
 */
class ProfileBadgeSectionState : Serializable {
    var sectionId: Long = 0
    var title: String = ""
    val badges = ArrayList<Badge>()
    var isLoading: Boolean = false
    var isExpanded: Boolean = false
    var totalCount: Int = 0
    var hasMore: Boolean = false
    var pendingBadges: List<Badge> = emptyList()
    var page: Int = 0
    var isLoaded: Boolean = false
    var isFailed: Boolean = false
}
