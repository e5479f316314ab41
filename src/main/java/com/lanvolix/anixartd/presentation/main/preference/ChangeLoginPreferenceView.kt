/*
 * Contract for the login change screen: progress, refresh and loading indicators, the outcomes of
 * changing the login and of clearing its history (success, failure and banned), and showing the
 * clear-history dialog.
 */
package com.lanvolix.anixartd.presentation.main.preference

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ChangeLoginPreferenceView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onShowProgressView()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onShowLoadingState()
    fun onLoginChanged()
    fun onLoginChangeFailed()
    fun onLoginHistoryCleared()
    fun onLoginHistoryClearFailed()
    fun onLoginHistoryClearBanned()
    fun onShowClearLoginHistoryDialog()
}
