package com.lanvolix.anixartd.presentation.main.home

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** The view state Moxy generates for HomeView: each command reaches the attached views once. */
class `HomeView$$State` : MvpViewState<HomeView>(), HomeView {

    private fun run(command: Command) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    class Command(tag: String, val action: (HomeView) -> Unit) :
        ViewCommand<HomeView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: HomeView) = action(view)
    }
}
