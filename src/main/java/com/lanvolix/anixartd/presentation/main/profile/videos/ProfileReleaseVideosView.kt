/*
 * Methods a presenter calls on a profile's release-video screen: open videos, uploads, appeals, a
 * profile or a single video; handle appeal deletion; refresh after re-sorting; and toggle the
 * indicators. Calls pass through ProfileReleaseVideosView$$State, which delivers each one once.
 */
package com.lanvolix.anixartd.presentation.main.profile.videos

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileReleaseVideosView : MvpView {
    fun onRefreshAfterSort()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun onShowProgressView()

    fun onHideProgressView()

    fun onVideos(profileId: Long, userId: Long)

    fun onVideoUploads(profileId: Long, userId: Long)

    fun onVideoAppeals()

    fun onVideoAppealDelete(video: ReleaseVideo)

    fun onVideoAppealDeleted(releaseVideo: ReleaseVideo)

    fun onReleaseVideoAppealDeleteFailed()

    fun onProfile(profileId: Long)

    fun onVideo(video: ReleaseVideo)

    fun showLoadingState()
}
