package com.lanvolix.anixartd.presentation.main.embed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The embedded (web) player as EmbedPresenter drives it; each command runs once on the attached view.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface EmbedView : MvpView {
    fun handleYoutubeService(videoId: String?)
    fun handleVkService(url: String)
    fun updateVideoPlayerCurrentTime()
    fun pollVideoPlayerCurrentPosition(onComplete: ((Any?) -> Unit)?)
    fun updateCurrentPlaybackSpeed()
}
