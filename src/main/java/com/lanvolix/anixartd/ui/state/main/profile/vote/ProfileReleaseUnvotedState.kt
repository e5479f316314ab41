package com.lanvolix.anixartd.ui.state.main.profile.vote

import com.lanvolix.anixartd.ui.state.BaseState

class ProfileReleaseUnvotedState : BaseState() {
    var isLastPage = false
    var page = 0
    var profileId = 0L
    /**
     * Must be assigned before first access, or reading it throws.
     */
    lateinit var releases: ArrayList<Any>
}
