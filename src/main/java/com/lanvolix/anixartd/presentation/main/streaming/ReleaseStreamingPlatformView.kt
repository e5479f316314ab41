/*
 * View contract for a release's streaming-platform screen: progress and refresh indicators, a
 * failure, a hint tap and the chosen platform. The interface strategy runs each call once.
 */
package com.lanvolix.anixartd.presentation.main.streaming

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Where to watch a release, as ReleaseStreamingPlatformPresenter drives it.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ReleaseStreamingPlatformView : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onFailed()
    fun onThirdPartyDisabledHintClick()
    fun onStreamingPlatform(link: String)
    fun onThirdPartyStreamingPlatform()
}
