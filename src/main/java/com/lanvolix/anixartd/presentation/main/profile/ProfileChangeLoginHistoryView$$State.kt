/*
 * Queues each of the nine history screen calls as a command and forwards it to every attached
 * view. When none is attached, it returns early and leaves the command queued. Every command here
 * is one-execution: Moxy drops it after its single delivery, live or on attach, so nothing is
 * replayed twice.
 */
package com.lanvolix.anixartd.presentation.main.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileChangeLoginHistoryView$$State` : MvpViewState<ProfileChangeLoginHistoryView>(), ProfileChangeLoginHistoryView {
    /**
     * Progress and refresh are separate pairs, matching loadHistory's showProgress and showRefresh
     * flags.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)
        // Without a view the command waits in viewCommands. afterApply, which removes a
        // one-execution command, then runs only on the later replay.
        if (hasNotView()) return
        views.forEach { it.onShowProgressView() }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent only when the caller of loadHistory passes showRefresh as true.
     */
    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowRefreshView() }
        viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideRefreshView() }
        viewCommands.afterApply(command)
    }

    /**
     * The presenter sends this only when a load fails while the list is empty.
     */
    override fun onShowErrorView() {
        val command = OnShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowErrorView() }
        viewCommands.afterApply(command)
    }

    /**
     * The flag is captured in the command. Example: sending false and then true while detached
     * queues two commands, replayed in order, which leaves the button available.
     */
    override fun onClearHistoryAvailable(available: Boolean) {
        val command = OnClearHistoryAvailableCommand(available)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onClearHistoryAvailable(available) }
        viewCommands.afterApply(command)
    }

    /**
     * Sent after a successful clear, once the reload without indicators has started.
     */
    override fun onLoginHistoryCleared() {
        val command = OnLoginHistoryClearedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginHistoryCleared() }
        viewCommands.afterApply(command)
    }

    /**
     * Both an unsuccessful response and a thrown error end here.
     */
    override fun onLoginHistoryClearFailed() {
        val command = OnLoginHistoryClearFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginHistoryClearFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * Used only for response code 402 from the delete call.
     */
    override fun onLoginHistoryClearBanned() {
        val command = OnLoginHistoryClearBannedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginHistoryClearBanned() }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command's tag is the view method's name, and its apply calls that method on the
     * given view, which is how Moxy replays it.
     */
    inner class OnShowProgressViewCommand : ViewCommand<ProfileChangeLoginHistoryView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileChangeLoginHistoryView) {
            view.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand : ViewCommand<ProfileChangeLoginHistoryView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileChangeLoginHistoryView) {
            view.onHideProgressView()
        }
    }

    inner class OnShowRefreshViewCommand : ViewCommand<ProfileChangeLoginHistoryView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileChangeLoginHistoryView) {
            view.onShowRefreshView()
        }
    }

    inner class OnHideRefreshViewCommand : ViewCommand<ProfileChangeLoginHistoryView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileChangeLoginHistoryView) {
            view.onHideRefreshView()
        }
    }

    inner class OnShowErrorViewCommand : ViewCommand<ProfileChangeLoginHistoryView>("onShowErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileChangeLoginHistoryView) {
            view.onShowErrorView()
        }
    }

    /**
     * available is a property, so the replayed call passes the value from the original call.
     */
    inner class OnClearHistoryAvailableCommand(val available: Boolean) : ViewCommand<ProfileChangeLoginHistoryView>("onClearHistoryAvailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileChangeLoginHistoryView) {
            view.onClearHistoryAvailable(available)
        }
    }

    inner class OnLoginHistoryClearedCommand : ViewCommand<ProfileChangeLoginHistoryView>("onLoginHistoryCleared", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileChangeLoginHistoryView) {
            view.onLoginHistoryCleared()
        }
    }

    inner class OnLoginHistoryClearFailedCommand : ViewCommand<ProfileChangeLoginHistoryView>("onLoginHistoryClearFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileChangeLoginHistoryView) {
            view.onLoginHistoryClearFailed()
        }
    }

    inner class OnLoginHistoryClearBannedCommand : ViewCommand<ProfileChangeLoginHistoryView>("onLoginHistoryClearBanned", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileChangeLoginHistoryView) {
            view.onLoginHistoryClearBanned()
        }
    }
}
