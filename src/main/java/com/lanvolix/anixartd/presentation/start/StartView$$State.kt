/*
 * Records StartView's two navigation calls as one-execution commands and forwards them to the
 * attached views. While no view is attached, a call stays queued until one attaches.
 */
package com.lanvolix.anixartd.presentation.start

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `StartView$$State` : MvpViewState<StartView>(), StartView {
    override fun onMain(deepLinkType: String?, deepLinkId: Long?) {
        // The deep link's type and id, either of which may be null, are stored in the command for
        // a later replay.
        val command = OnMainCommand(deepLinkType, deepLinkId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onMain(deepLinkType, deepLinkId) }
        viewCommands.afterApply(command)
    }

    override fun onAuth() {
        val command = OnAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onAuth() }
        viewCommands.afterApply(command)
    }

    inner class OnMainCommand(
        val deepLinkType: String?,
        val deepLinkId: Long?
    ) : ViewCommand<StartView>("onMain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StartView) {
            view.onMain(deepLinkType, deepLinkId)
        }
    }

    /**
     * Carries no data; only the call itself is queued.
     */
    inner class OnAuthCommand : ViewCommand<StartView>("onAuth", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StartView) {
            view.onAuth()
        }
    }
}
