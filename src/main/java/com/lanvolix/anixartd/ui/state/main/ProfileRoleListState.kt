/*
 * Serializable state for a paged list of one profile's roles. It holds the identifiers, the page
 * and loading flags, the ProfileRole items collected so far, and a total count, all exposed as
 * plain JVM fields.
 */
package com.lanvolix.anixartd.ui.state.main

import com.lanvolix.anixartd.database.entity.profile.ProfileRole
import com.lanvolix.anixartd.ui.state.BaseState
import java.util.ArrayList

class ProfileRoleListState : BaseState() {
    @JvmField var profileId = 0L
    @JvmField var roleId = 0L
    @JvmField var loading = false
    @JvmField var page = 0
    @JvmField var hasMore = false
    @JvmField var refreshing = false
    @JvmField var isInitialized = false
    @JvmField var isLoaded = false
    @JvmField var isError = false
    @JvmField var isLastPage = false
    /**
     * Starts as an empty list, so code can add to it or iterate over it without a null check.
     */
    @JvmField var roles: ArrayList<ProfileRole> = ArrayList()
    @JvmField var totalCount = 0L
}
