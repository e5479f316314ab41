/*
 * Declares what the login-history screen can be told: progress, refresh and error display, whether
 * clearing is offered, and how a clear ended. Under OneExecutionStateStrategy each command runs
 * once and is not replayed.
 */
package com.lanvolix.anixartd.presentation.main.profile

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileChangeLoginHistoryView : MvpView {
    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun onShowErrorView()

    fun onClearHistoryAvailable(available: Boolean)

    fun onLoginHistoryCleared()

    fun onLoginHistoryClearFailed()

    fun onLoginHistoryClearBanned()
}
