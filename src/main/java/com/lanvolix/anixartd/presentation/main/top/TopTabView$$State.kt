/*
 * Wraps each TopTabView call in a Command tagged with the method name under the one-execution
 * strategy, and runs it through the shared run helper. Moxy's command queue records the command
 * before any view sees it. A call made while no view is attached therefore stays queued and
 * reaches the next view once.
 */
package com.lanvolix.anixartd.presentation.main.top

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** The view state Moxy generates for TopTabView: each command reaches the attached views once. */
class `TopTabView$$State` : MvpViewState<TopTabView>(), TopTabView {
    override fun onRelease(release: Release) = run(Command("onRelease") { it.onRelease(release) })
    override fun onTopTab() = run(Command("onTopTab") { it.onTopTab() })
    override fun onShowProgressView() = run(Command("onShowProgressView") { it.onShowProgressView() })
    override fun onHideProgressView() = run(Command("onHideProgressView") { it.onHideProgressView() })
    override fun onShowRefreshView() = run(Command("onShowRefreshView") { it.onShowRefreshView() })
    override fun onHideRefreshView() = run(Command("onHideRefreshView") { it.onHideRefreshView() })
    override fun onShowErrorView() = run(Command("onShowErrorView") { it.onShowErrorView() })
    override fun onScrollToTop() = run(Command("onScrollToTop") { it.onScrollToTop() })

    private fun run(command: Command) {
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which leaves the command queued for a view that
        // attaches later.
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    class Command(tag: String, val action: (TopTabView) -> Unit) :
        ViewCommand<TopTabView>(tag, OneExecutionStateStrategy::class.java) {
        /**
         * The lambda captured the arguments when the call was made.
         */
        override fun apply(view: TopTabView) = action(view)
    }
}
