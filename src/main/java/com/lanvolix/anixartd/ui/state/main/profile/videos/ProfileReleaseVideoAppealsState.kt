package com.lanvolix.anixartd.ui.state.main.profile.videos

import com.lanvolix.anixartd.ui.state.BaseState

class ProfileReleaseVideoAppealsState : BaseState() {
    var hasMore = false
    var page = 0
    /**
     * Assigned by the owner before use; reading it earlier throws.
     */
    lateinit var appeals: ArrayList<Any>
}
