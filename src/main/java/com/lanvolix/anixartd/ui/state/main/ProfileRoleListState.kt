package com.lanvolix.anixartd.ui.state.main

import com.lanvolix.anixartd.database.entity.profile.ProfileRole
import com.lanvolix.anixartd.ui.state.BaseState
import java.util.ArrayList

class ProfileRoleListState : BaseState() {
    var profileId = 0L
    var roleId = 0L
    var loading = false
    var page = 0
    var hasMore = false
    var refreshing = false
    var isInitialized = false
    var isLoaded = false
    var isError = false
    var isLastPage = false
    var roles: ArrayList<ProfileRole> = ArrayList()
}
