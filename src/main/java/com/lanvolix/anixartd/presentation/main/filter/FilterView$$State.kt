/*
 * Implements FilterView with one generic Command that wraps a lambda, so each override fits on one
 * line; run queues the command, delivers it to every attached view and then marks it applied.
 */
package com.lanvolix.anixartd.presentation.main.filter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** The view state Moxy generates for FilterView: each command reaches the attached views once. */
class `FilterView$$State` : MvpViewState<FilterView>(), FilterView {
    override fun onFilterLoaded() = run(Command("onFilterLoaded") { it.onFilterLoaded() })
    override fun onShowProgressView() = run(Command("onShowProgressView") { it.onShowProgressView() })
    override fun onHideProgressView() = run(Command("onHideProgressView") { it.onHideProgressView() })

    private fun run(command: Command) {
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped, so the command stays queued until a view
        // attaches.
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    class Command(tag: String, val action: (FilterView) -> Unit) :
        ViewCommand<FilterView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: FilterView) = action(view)
    }
}
