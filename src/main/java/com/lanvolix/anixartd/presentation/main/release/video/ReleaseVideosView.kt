/*
 * The presenter sends onError only when the request fails. Each successful reply brings
 * onCanAppeal. Every load ends by hiding both progress and refresh, whether or not it showed them.
 */
package com.lanvolix.anixartd.presentation.main.release.video

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoCategory
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A release's videos by category, as ReleaseVideosPresenter drives them.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ReleaseVideosView : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onCanAppeal(canAppeal: Boolean)
    fun onSectionHeaderButton(category: ReleaseVideoCategory)
    fun onStreamingPlatform(platform: String)
    fun onVideo(video: ReleaseVideo)
    fun onError()
}
