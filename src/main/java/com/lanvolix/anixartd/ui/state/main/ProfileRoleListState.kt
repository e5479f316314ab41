package com.lanvolix.anixartd.ui.state.main

import com.lanvolix.anixartd.ui.state.BaseState
import java.util.ArrayList

class ProfileRoleListState : BaseState() {
    var profileId = 0L
    var roleId = 0L
    var loading = false
    var page = 0
    var hasMore = false
    var refreshing = false
    /**
     * Stays null until assigned, so callers must handle null apart from an empty list.
     */
    var roles: ArrayList<Any>? = null
}
