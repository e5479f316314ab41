package com.lanvolix.anixartd.ui.state.main.profile.videos

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.ui.state.BaseState

class ProfileReleaseVideoAppealsState : BaseState() {
    var hasMore = false
    var page = 0
    var isInitialized = false
    @JvmField val appeals = arrayListOf<ReleaseVideo>()
}
