/*
 * Turns each CustomFilterTabView call into a one-shot Command that holds the call as a lambda,
 * queues it and passes it to every attached view. A call made while no view is attached waits in
 * the queue until a view attaches, and it is removed once applied.
 */
package com.lanvolix.anixartd.presentation.main.home

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** The view state Moxy generates for CustomFilterTabView: each command reaches the attached views once. */
class `CustomFilterTabView$$State` : MvpViewState<CustomFilterTabView>(), CustomFilterTabView {
    override fun onLoading(materialRefresh: Boolean) = run(Command("onLoading") { it.onLoading(materialRefresh) })
    override fun onLoadingFinished() = run(Command("onLoadingFinished") { it.onLoadingFinished() })
    override fun onRelease(release: Release) = run(Command("onRelease") { it.onRelease(release) })
    override fun onImpMessageOpenLink(link: String) = run(Command("onImpMessageOpenLink") { it.onImpMessageOpenLink(link) })
    override fun onCustomTabSettings() = run(Command("onCustomTabSettings") { it.onCustomTabSettings() })

    /**
     * Returning before afterApply keeps the command queued. With views attached, afterApply
     * removes it, so a later attach does not receive it again.
     */
    private fun run(command: Command) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    class Command(tag: String, val action: (CustomFilterTabView) -> Unit) :
        ViewCommand<CustomFilterTabView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: CustomFilterTabView) = action(view)
    }

    /**
     * A null message is captured and passed to the view unchanged.
     */
    override fun showEmptyState(message: String?) = run(Command("showEmptyState") { it.showEmptyState(message) })
}
