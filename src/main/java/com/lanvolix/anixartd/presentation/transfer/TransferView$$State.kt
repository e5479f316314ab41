/*
 * Sits between TransferPresenter and its attached views by wrapping each TransferView call in a
 * command, recording it in viewCommands and forwarding it to every attached view. All four methods
 * follow the same order: beforeApply, return early if no view is attached, call each view, then
 * afterApply. Because the commands use AddToEndStrategy, every call is appended to the queue and
 * replayed to views that attach later, so repeated status checks accumulate show, hide and status
 * commands rather than replacing them.
 */
package com.lanvolix.anixartd.presentation.transfer

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy

class `TransferView$$State` : MvpViewState<TransferView>(), TransferView {
    override fun onStatus(bookmarksTransferred: Boolean, sponsorTransferred: Boolean) {
        val command = OnStatusCommand(bookmarksTransferred, sponsorTransferred)
        viewCommands.beforeApply(command)

        // With no view attached, the command queued by beforeApply stays there and is replayed
        // when a view attaches; afterApply is skipped.
        if (hasNotView()) return

        for (view in views) {
            view.onStatus(bookmarksTransferred, sponsorTransferred)
        }

        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onHideProgressView()
        }

        viewCommands.afterApply(command)
    }

    override fun onFailed() {
        val command = OnFailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onFailed()
        }

        viewCommands.afterApply(command)
    }

    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onShowProgressView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores both flags so a replay shows the same status values the presenter sent, e.g. true and
     * false stay true and false.
     */
    inner class OnStatusCommand(val bookmarksTransferred: Boolean, val sponsorTransferred: Boolean) : ViewCommand<TransferView>("onStatus", AddToEndStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.onStatus(bookmarksTransferred, sponsorTransferred)
        }
    }

    /**
     * The tag and strategy given here match the AddToEndStrategy declared on TransferView.
     */
    inner class OnHideProgressViewCommand : ViewCommand<TransferView>("onHideProgressView", AddToEndStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.onHideProgressView()
        }
    }

    inner class OnFailedCommand : ViewCommand<TransferView>("onFailed", AddToEndStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.onFailed()
        }
    }

    inner class OnShowProgressViewCommand : ViewCommand<TransferView>("onShowProgressView", AddToEndStrategy::class.java) {
        override fun apply(view: TransferView) {
            view.onShowProgressView()
        }
    }
}
