/*
 * Methods a presenter calls on a screen of one's video appeals: open a video, ask to delete one,
 * report whether the deletion worked, and toggle the refresh, progress and loading indicators.
 */
package com.lanvolix.anixartd.presentation.main.profile.videos

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The strategy makes the view state deliver each call once to an attached view and not replay it
 * on a later re-attach.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileReleaseVideoAppealsView : MvpView {
    fun onVideo(video: ReleaseVideo)

    fun onVideoAppealDelete(video: ReleaseVideo)

    fun onReleaseVideoAppealDeleted(video: ReleaseVideo)

    fun onReleaseVideoAppealDeleteFailed()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun onShowProgressView()

    fun onHideProgressView()

    fun showLoadingState()
}
