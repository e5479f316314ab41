/*
 * Lists what SchedulePresenter can ask of the schedule screen; the annotation makes every call run
 * once on an attached view.
 */
package com.lanvolix.anixartd.presentation.main.schedule

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ScheduleView : MvpView {
    fun onShowEmptyView()
    fun onShowProgressView()
    fun onHideProgressView()
    fun onRelease(releaseId: Long)
}
