package com.lanvolix.anixartd.presentation.main.profile

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileChangeLoginHistoryView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onShowProgressView()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onShowErrorView()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onClearHistoryAvailable(available: Boolean)
    fun onLoginHistoryCleared()
    fun onLoginHistoryClearFailed()
    fun onLoginHistoryClearBanned()
}
