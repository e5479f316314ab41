/*
 * Declares the filter screen's commands: filter finished loading, and progress shown or hidden.
 */
package com.lanvolix.anixartd.presentation.main.filter

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface FilterView : MvpView {
    fun onFilterLoaded()
    fun onShowProgressView()
    fun onHideProgressView()
}
