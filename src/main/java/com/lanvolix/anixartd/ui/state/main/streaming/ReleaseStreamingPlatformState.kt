package com.lanvolix.anixartd.ui.state.main.streaming

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.entity.release.ReleaseStreamingPlatform
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * The list is lateinit, so reading it before assignment throws.
 */
class ReleaseStreamingPlatformState : BaseState() {

    @JvmField var release: Release? = null
    lateinit var platforms: ArrayList<ReleaseStreamingPlatform>
    var initialized: Boolean = false
    @JvmField var loaded: Boolean = false
    var releaseId: Long = 0L
    @JvmField var isLoading: Boolean = false
    @JvmField var platformId: Long = 0L
}
