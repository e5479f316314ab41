/*
 * Callbacks the genre screen receives, each delivered once and not replayed to views that attach
 * later.
 */
package com.lanvolix.anixartd.presentation.main.genres

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ChooseGenresView : MvpView {
    fun onCheckOrUncheck()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSelectionApplied()
}
