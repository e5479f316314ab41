package com.lanvolix.anixartd.ui.state.main.profile.videos

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.ui.state.BaseState

class ProfileReleaseVideosTabState : BaseState() {
    var loaded = false
    var isInitialized = false
    @JvmField var totalCount = 0L
    var page = 0
    var isLoading = false
    var isLastPage = false
    @JvmField var hasMore = false
    var profileId = 0L
    var timestamp = 0L
    var query: String? = null
    var releaseId = 0L
    lateinit var videos: ArrayList<ReleaseVideo>
    lateinit var appeals: ArrayList<ReleaseVideo>
    lateinit var cachedVideos: ArrayList<ReleaseVideo>

    /**
     * Returns to the first-page state. The three lists must already be assigned, since clear() on
     * an unset lateinit throws.
     */
    fun reset() {
        isLastPage = false
        page = 0
        isLoading = false
        cachedVideos.clear()
        videos.clear()
        appeals.clear()
        hasMore = false
        loaded = false
    }

    /**
     * Appends both batches. The first call after a reset also sets loaded, and later calls keep
     * appending to what is held.
     */
    fun addVideos(videos: List<ReleaseVideo>, appeals: List<ReleaseVideo>) {
        val videoList = this.videos
        val appealsList = this.appeals
        if (!loaded) {
            if (loaded) {
                videoList.clear()
                appealsList.clear()
            }

            videoList.addAll(videos)
            appealsList.addAll(appeals)
            loaded = true
        } else {
            videoList.addAll(videos)
            appealsList.addAll(appeals)
        }
    }
}
