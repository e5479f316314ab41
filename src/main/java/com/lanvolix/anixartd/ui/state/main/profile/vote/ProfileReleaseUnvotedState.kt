package com.lanvolix.anixartd.ui.state.main.profile.vote

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

class ProfileReleaseUnvotedState : BaseState() {
    var isLastPage = false
    @JvmField var page = 0
    var profileId = 0L
    var isLoaded = false
    @JvmField val releases = arrayListOf<Release>()
}
