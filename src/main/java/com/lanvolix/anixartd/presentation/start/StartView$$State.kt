package com.lanvolix.anixartd.presentation.start

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `StartView$$State` : MvpViewState<StartView>(), StartView {
    override fun onMain(s: String?, l: Long?) {
        val command = OnMainCommand(s, l)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onMain(s, l) }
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
        val s: String?,
        val l: Long?
    ) : ViewCommand<StartView>("onMain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StartView) {
            view.onMain(s, l)
        }
    }

    inner class OnAuthCommand : ViewCommand<StartView>("onAuth", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StartView) {
            view.onAuth()
        }
    }
}
