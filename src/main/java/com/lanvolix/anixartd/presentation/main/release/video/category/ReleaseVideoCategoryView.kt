package com.lanvolix.anixartd.presentation.main.release.video.category

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The videos of one category of a release, as ReleaseVideoCategoryPresenter drives them.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ReleaseVideoCategoryView : MvpView {
    fun onVideo(video: ReleaseVideo)
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowPlaceholderView()
    fun onShowRefreshView()
    fun onHideRefreshView()
}
