/*
 * Stands between the presenter and its attached views: each call is wrapped in a named command
 * that is recorded in viewCommands and also delivered to every view attached at that moment. Views
 * that attach later get the recorded commands replayed by Moxy through each command's apply. The
 * tag passed to each command is its method name, and the strategy uses it to decide which earlier
 * commands the new one replaces.
 */
package com.lanvolix.anixartd.presentation.transfer.sponsor

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class TransferSponsorViewState : MvpViewState<TransferSponsorView>(), TransferSponsorView {
    inner class OnFailedCommand :
        ViewCommand<TransferSponsorView>("onFailed", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TransferSponsorView) {
            view.onFailed()
        }
    }

    inner class OnSponsorTransferCommand :
        ViewCommand<TransferSponsorView>("onSponsorTransfer", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TransferSponsorView) {
            view.onSponsorTransfer()
        }
    }

    override fun onFailed() {
        val onFailedCommand = OnFailedCommand()
        // Records the command before any delivery, so it is kept even when no view is attached.
        viewCommands.beforeApply(onFailedCommand)
        // With no view attached, the command stays queued for replay and delivery stops here.
        if (hasNotView()) {
            return
        }
        val it = views.iterator()
        while (it.hasNext()) {
            it.next().onFailed()
        }
        // Lets the strategy update the queue once the command has reached the views.
        viewCommands.afterApply(onFailedCommand)
    }

    override fun onSponsorTransfer() {
        val onSponsorTransferCommand = OnSponsorTransferCommand()
        viewCommands.beforeApply(onSponsorTransferCommand)
        if (hasNotView()) {
            return
        }
        val it = views.iterator()
        while (it.hasNext()) {
            it.next().onSponsorTransfer()
        }
        viewCommands.afterApply(onSponsorTransferCommand)
    }
}
