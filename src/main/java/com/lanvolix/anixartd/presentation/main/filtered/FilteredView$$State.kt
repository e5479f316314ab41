/*
 * Queues each FilteredView call as a one-shot command and delivers it to every attached view.
 * While no view is attached the command stays queued until one attaches, and once delivered it is
 * dropped.
 */
package com.lanvolix.anixartd.presentation.main.filtered

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** The view state Moxy generates for FilteredView: each command reaches the attached views once. */
class `FilteredView$$State` : MvpViewState<FilteredView>(), FilteredView {
    override fun onRelease(release: Release) = run(Command("onRelease") { it.onRelease(release) })
    override fun onShowProgressView() = run(Command("onShowProgressView") { it.onShowProgressView() })
    override fun onHideProgressView() = run(Command("onHideProgressView") { it.onHideProgressView() })
    override fun onShowErrorView() = run(Command("onShowErrorView") { it.onShowErrorView() })

    /**
     * The order matters here. beforeApply queues the command first, so returning early without
     * afterApply leaves it queued for Moxy to replay on the next attach.
     */
    private fun run(command: Command) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    class Command(tag: String, val action: (FilteredView) -> Unit) :
        ViewCommand<FilteredView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: FilteredView) = action(view)
    }

    override fun onTypesLoaded(types: ArrayList<com.lanvolix.anixartd.database.entity.episode.type.Type>) = run(Command("onTypesLoaded") { it.onTypesLoaded(types) })
}
