/*
 * Forwards each view call to the attached views through a Moxy command that uses
 * OneExecutionStateStrategy. Each method builds the command, records it, delivers it to every
 * attached view and then releases it.
 */
package com.lanvolix.anixartd.presentation.main.genres

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ChooseGenresView$$State` : MvpViewState<ChooseGenresView>(), ChooseGenresView {
    override fun onSelectionApplied() {
        val command = OnSelectionAppliedCommand(
            "onSelectionApplied",
            OneExecutionStateStrategy::class.java
        )
        // beforeApply queues the command first. If no view is attached and the method returns
        // early, the command stays queued and runs once a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onSelectionApplied()
        }

        // afterApply drops the delivered command, so a later attach does not replay it.
        viewCommands.afterApply(command)
    }

    override fun onCheckOrUncheck() {
        val command = OnCheckOrUncheckCommand(
            "onCheckOrUncheck",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onCheckOrUncheck()
        }

        viewCommands.afterApply(command)
    }

    inner class OnCheckOrUncheckCommand(tag : String, strategy : Class<out StateStrategy>) : ViewCommand<ChooseGenresView>(tag, strategy) {
        override fun apply(view: ChooseGenresView) = view.onCheckOrUncheck()
    }

    inner class OnSelectionAppliedCommand(tag: String, strategy : Class<out StateStrategy>) : ViewCommand<ChooseGenresView>(tag, strategy) {
        override fun apply(view: ChooseGenresView) = view.onSelectionApplied()
    }
}
