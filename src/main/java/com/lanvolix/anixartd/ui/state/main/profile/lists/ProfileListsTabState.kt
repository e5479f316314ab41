package com.lanvolix.anixartd.ui.state.main.profile.lists

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

class ProfileListsTabState : BaseState() {
    var isLoading = false
    @JvmField var isLoaded = false
    @JvmField var page = 0
    var position = 0
    var timestamp = 0L
    var query: String? = null
    var profileId = 0L

    var sort = 0
    var total = 0

    var isInitialized = false
    var selectedInnerTab = ""
    var selectedSort = 1
    var currentPage = 0
    var isLastPage = false
    @JvmField val lists = arrayListOf<Release>()
}
