/*
 * Declares the six commands the recommendation screen takes; the annotation makes each reach an
 * attached view once, never replayed after delivery.
 */
package com.lanvolix.anixartd.presentation.main.recommendation

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface RecommendationView : MvpView {
    fun onRelease(releaseId: Long)
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onShowError()
}
