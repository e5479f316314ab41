/*
 * Builds a profile's videos tab. On one's own list, or when there are appeals, it adds a header
 * that opens the appeals tab, followed by the appeal rows. Then come the videos and a loading row.
 * setData merges cached and fresh videos and stores everything in fields before requesting a
 * build. buildModels wraps the stored listener in row listeners, so taps and long presses on
 * appeals and videos map to the Listener's methods.
 */
package com.lanvolix.anixartd.ui.controller.main.profile.videos

import com.airbnb.epoxy.EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel_
import com.lanvolix.anixartd.ui.model.main.release.VideoAppealListItemModel
import com.lanvolix.anixartd.ui.model.main.release.VideoAppealListItemModel_
import com.lanvolix.anixartd.ui.model.main.release.VideoListItemModel
import com.lanvolix.anixartd.ui.model.main.release.VideoListItemModel_

/**
 * A profile's videos: on one's own list a header that opens one's video appeals, with those
 * pending under it, then the videos (those already shown first), then a loading row while more can load.
 */
class ProfileReleaseVideosTabUiController : EpoxyController() {

    interface Listener {
        fun onTabSelected(tab: Int?)
        fun onEndReached()
        fun onVideoClick(id: Long)
        fun onAppealDeleted(id: Long)
        fun onAppealClick(id: Long)
        fun onVideoAdded(id: Long)
    }

    private var videos: List<ReleaseVideo> = emptyList()
    private var appeals: List<ReleaseVideo> = emptyList()
    private var isOwnList = false
    private var isLoadable = false
    private var listener: Listener? = null

    fun isEmpty() = adapter.itemCount == 0

    fun setData(
        cachedVideos: List<ReleaseVideo>, videos: List<ReleaseVideo>, appeals: List<ReleaseVideo>, isOwnList: Boolean, query: String?,
        releaseId: Long, timestamp: Long, isLoading: Boolean, isLastPage: Boolean, listener: Listener
    ) {
        // Cached videos come first, and distinctBy keeps the first copy of each id. Cached [1, 2]
        // with fresh [2, 3] give 1, 2, 3, the 2 being the cached one.
        this.videos = (cachedVideos + videos).distinctBy { it.id }
        this.appeals = appeals.toList()
        this.isOwnList = isOwnList
        // Loading shows while a request runs or more pages remain; only isLoading false with
        // isLastPage true hides it.
        this.isLoadable = isLoading || !isLastPage
        this.listener = listener
        requestModelBuild()
    }

    override fun buildModels() {
        // Without a listener, as before the first setData, the build adds no rows.
        val listener = listener ?: return
        // Appeals alone also bring up the header, even on someone else's list.
        if (isOwnList || appeals.isNotEmpty()) {
            SectionHeaderModel_()
                .id("appeals")
                .titleResId(R.string.profile_video_appeals)
                .textSize(20f)
                .actionVisible(true)
                .listener(SectionHeaderModel.Listener { listener.onTabSelected(1) })
                .addTo(this)
            val appealListener = object : VideoAppealListItemModel.Listener {
                override fun onClick(appealKey: Long) = listener.onAppealClick(appealKey)
                // A long press on an appeal reports it through onAppealDeleted.
                override fun onLongClick(appealKey: Long) = listener.onAppealDeleted(appealKey)
            }
            for (video in appeals) {
                // The two-part id keeps an appeal's model id apart from a video row keyed by the
                // same number.
                VideoAppealListItemModel_()
                    .appealKey(video.id)
                    .authorName(video.title ?: "")
                    .text(video.category?.name)
                    .timestamp(video.timestamp)
                    .status(video.release?.titleRu)
                    .photoUrl(video.image)
                    .comment(video.hosting?.icon)
                    .listener(appealListener)
                    .id("appeal", video.id.toString())
                    .addTo(this)
            }
        }
        val videoListener = object : VideoListItemModel.Listener {
            override fun onVideoClick(videoKey: Long) = listener.onVideoClick(videoKey)
            // A long press on a video goes to onVideoAdded.
            override fun onVideoLongClick(videoKey: Long) = listener.onVideoAdded(videoKey)
        }
        for (video in videos) {
            VideoListItemModel_()
                .id(video.id)
                .videoKey(video.id)
                .title(video.title ?: "")
                .subtitle(video.category?.name)
                .authorName(video.profile?.login)
                .timestamp(video.timestamp)
                .description(video.release?.titleRu)
                .imageUrl(video.image)
                .thumbnailUrl(video.hosting?.icon)
                .listener(videoListener)
                .addTo(this)
        }
        if (isLoadable) LoadingModel_().id("loading").addTo(this)
    }
}
