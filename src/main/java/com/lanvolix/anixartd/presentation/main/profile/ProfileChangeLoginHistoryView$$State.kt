package com.lanvolix.anixartd.presentation.main.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Records each call as a command under its strategy and forwards it to the attached views.
 */
class `ProfileChangeLoginHistoryView$$State` :
    MvpViewState<ProfileChangeLoginHistoryView>(), ProfileChangeLoginHistoryView {

    private class Command(
        tag: String,
        strategy: Class<out StateStrategy>,
        val action: (ProfileChangeLoginHistoryView) -> Unit
    ) : ViewCommand<ProfileChangeLoginHistoryView>(tag, strategy) {
        override fun apply(view: ProfileChangeLoginHistoryView) = action(view)
    }

    private fun send(
        tag: String,
        strategy: Class<out StateStrategy> = OneExecutionStateStrategy::class.java,
        action: (ProfileChangeLoginHistoryView) -> Unit
    ) {
        val command = Command(tag, strategy, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    override fun onShowProgressView() =
        send("progress", AddToEndSingleStrategy::class.java) { it.onShowProgressView() }
    override fun onHideProgressView() =
        send("progress", AddToEndSingleStrategy::class.java) { it.onHideProgressView() }
    override fun onShowRefreshView() = send("onShowRefreshView") { it.onShowRefreshView() }
    override fun onHideRefreshView() = send("onHideRefreshView") { it.onHideRefreshView() }
    override fun onShowErrorView() = send("onShowErrorView") { it.onShowErrorView() }
    override fun onClearHistoryAvailable(available: Boolean) =
        send("onClearHistoryAvailable", AddToEndSingleStrategy::class.java) { it.onClearHistoryAvailable(available) }
    override fun onLoginHistoryCleared() = send("onLoginHistoryCleared") { it.onLoginHistoryCleared() }
    override fun onLoginHistoryClearFailed() = send("onLoginHistoryClearFailed") { it.onLoginHistoryClearFailed() }
    override fun onLoginHistoryClearBanned() = send("onLoginHistoryClearBanned") { it.onLoginHistoryClearBanned() }
}
