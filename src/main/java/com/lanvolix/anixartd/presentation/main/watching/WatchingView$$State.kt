/*
 * Each WatchingView method becomes a Command named after it with the one-execution strategy. The
 * run helper queues it, applies it to every attached view and then lets the queue drop it.
 */
package com.lanvolix.anixartd.presentation.main.watching

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** The view state Moxy generates for WatchingView: each command reaches the attached views once. */
class `WatchingView$$State` : MvpViewState<WatchingView>(), WatchingView {
    override fun onRelease(id: Long) = run(Command("onRelease") { it.onRelease(id) })
    override fun onShowProgressView() = run(Command("onShowProgressView") { it.onShowProgressView() })
    override fun onHideProgressView() = run(Command("onHideProgressView") { it.onHideProgressView() })
    override fun onShowRefreshView() = run(Command("onShowRefreshView") { it.onShowRefreshView() })
    override fun onHideRefreshView() = run(Command("onHideRefreshView") { it.onHideRefreshView() })
    override fun onShowErrorView() = run(Command("onShowErrorView") { it.onShowErrorView() })

    private fun run(command: Command) {
        viewCommands.beforeApply(command)
        // With no view attached, the command is left queued, so the next view to attach still
        // receives it once.
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    /**
     * One class serves all six methods; the lambda holds the call and its arguments.
     */
    class Command(tag: String, val action: (WatchingView) -> Unit) :
        ViewCommand<WatchingView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: WatchingView) = action(view)
    }
}
