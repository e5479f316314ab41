/*
 * Records each ChangeLoginPreferenceView call as a command and passes it to the attached views.
 * Progress show and hide use AddToEndSingleStrategy and stay in the queue after delivery, so a
 * view that attaches later gets them replayed. The refresh, loading, login change, history
 * clearing and dialog calls are one-shot and leave the queue once applied.
 */
package com.lanvolix.anixartd.presentation.main.preference

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Records each call as a command under its strategy and forwards it to the attached views.
 */
class `ChangeLoginPreferenceView$$State` : MvpViewState<ChangeLoginPreferenceView>(), ChangeLoginPreferenceView {

    private class Command(
        tag: String,
        strategy: Class<out StateStrategy>,
        val action: (ChangeLoginPreferenceView) -> Unit
    ) : ViewCommand<ChangeLoginPreferenceView>(tag, strategy) {
        override fun apply(view: ChangeLoginPreferenceView) = action(view)
    }

    /**
     * Calls that name no strategy get the one-shot default. beforeApply queues the command before
     * the view check, so a call made while no view is attached reaches the next view that
     * attaches.
     */
    private fun send(
        tag: String,
        strategy: Class<out StateStrategy> = OneExecutionStateStrategy::class.java,
        action: (ChangeLoginPreferenceView) -> Unit
    ) {
        val command = Command(tag, strategy, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) action(view)
        viewCommands.afterApply(command)
    }

    /**
     * The two progress calls each use their own method name as the tag, not a shared one.
     */
    override fun onShowProgressView() =
        send("onShowProgressView", AddToEndSingleStrategy::class.java) { it.onShowProgressView() }
    override fun onHideProgressView() =
        send("onHideProgressView", AddToEndSingleStrategy::class.java) { it.onHideProgressView() }
    override fun onShowRefreshView() = send("onShowRefreshView") { it.onShowRefreshView() }
    override fun onHideRefreshView() = send("onHideRefreshView") { it.onHideRefreshView() }
    override fun onShowLoadingState() = send("onShowLoadingState") { it.onShowLoadingState() }
    override fun onLoginChanged() = send("onLoginChanged") { it.onLoginChanged() }
    override fun onLoginChangeFailed() = send("onLoginChangeFailed") { it.onLoginChangeFailed() }
    override fun onLoginHistoryCleared() =
        send("onLoginHistoryCleared") { it.onLoginHistoryCleared() }
    override fun onLoginHistoryClearFailed() =
        send("onLoginHistoryClearFailed") { it.onLoginHistoryClearFailed() }
    override fun onLoginHistoryClearBanned() =
        send("onLoginHistoryClearBanned") { it.onLoginHistoryClearBanned() }
    override fun onShowClearLoginHistoryDialog() =
        send("onShowClearLoginHistoryDialog") { it.onShowClearLoginHistoryDialog() }
}
