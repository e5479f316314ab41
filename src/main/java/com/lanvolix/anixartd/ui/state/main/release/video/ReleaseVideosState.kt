package com.lanvolix.anixartd.ui.state.main.release.video

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoBlock
import com.lanvolix.anixartd.ui.state.BaseState

class ReleaseVideosState : BaseState() {
    var isInitialized = false
    @JvmField var isLoading = false
    @JvmField var isLoaded = false
    var page = 0
    var releaseId = 0L

    @JvmField var isLastPage = false

    /**
     * Nullable and null until assigned. The four lists below are lateinit and throw if read before
     * assignment.
     */
    @JvmField var release: Release? = null
    lateinit var categories: ArrayList<Any>

    lateinit var videos: ArrayList<ReleaseVideo>

    lateinit var appeals: ArrayList<Any>

    lateinit var items: ArrayList<ReleaseVideoBlock>
}
