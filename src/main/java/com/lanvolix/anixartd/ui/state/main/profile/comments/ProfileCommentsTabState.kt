/*
 * Holds the mutable state of a profile's comments tab: the profile, search query, loading and
 * paging flags, counts, and accumulated comments.
 */
package com.lanvolix.anixartd.ui.state.main.profile.comments

import com.lanvolix.anixartd.ui.state.BaseState

class ProfileCommentsTabState : BaseState() {
    var profileId: Long = 0
    var query: String? = null
    var isLoading: Boolean = false
    var currentPage: Int = 0
    var isLastPage: Boolean = false
    var totalCount: Int = 0
    var lastCommentDate: Long = 0
    val comments = arrayListOf<Any>()
}
