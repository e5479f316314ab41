/*
 * Contract for the home screen, declaring no commands of its own.
 */
package com.lanvolix.anixartd.presentation.main.home

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface HomeView : MvpView
