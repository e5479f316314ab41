package com.lanvolix.anixartd.ui.state.main.release.video.category

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.ui.state.BaseState

class ReleaseVideoCategoryState : BaseState() {
    var isInitialized = false
    @JvmField var isLoaded = false
    var page = 0
    var releaseId = 0L
    var categoryId = 0L
    /**
     * Has to be assigned before first access, because lateinit has no default.
     */
    lateinit var categories: ArrayList<ReleaseVideo>
}
