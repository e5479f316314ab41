/*
 * Buffers TransferBookmarksView calls: each method wraps its call in a command, queues it,
 * forwards it to every attached view and then runs afterApply. Under AddToEndSingleTagStrategy the
 * tag is the method name, so a new onFailed or onBookmarksTransfer replaces the queued command
 * with the same tag instead of piling up.
 */
package com.lanvolix.anixartd.presentation.transfer.bookmarks

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy

class `TransferBookmarksView$$State` : MvpViewState<TransferBookmarksView>(), TransferBookmarksView {
    override fun onBookmarksTransfer() {
        val command = OnBookmarksTransferCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued for replay on attach and afterApply is
        // not run.
        if (hasNotView()) return

        for (view in views) {
            view.onBookmarksTransfer()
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

    inner class OnBookmarksTransferCommand : ViewCommand<TransferBookmarksView>("onBookmarksTransfer", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TransferBookmarksView) {
            view.onBookmarksTransfer()
        }
    }

    inner class OnFailedCommand : ViewCommand<TransferBookmarksView>("onFailed", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: TransferBookmarksView) {
            view.onFailed()
        }
    }
}
