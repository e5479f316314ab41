/*
 * Forwards ScheduleView calls through one shared path: each override builds a Command tagged with
 * its method name and hands it to run.
 */
package com.lanvolix.anixartd.presentation.main.schedule

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** The view state Moxy generates for ScheduleView: each command reaches the attached views once. */
class `ScheduleView$$State` : MvpViewState<ScheduleView>(), ScheduleView {
    override fun onShowEmptyView() = run(Command("onShowEmptyView") { it.onShowEmptyView() })
    override fun onShowProgressView() = run(Command("onShowProgressView") { it.onShowProgressView() })
    override fun onHideProgressView() = run(Command("onHideProgressView") { it.onHideProgressView() })
    override fun onRelease(releaseId: Long) = run(Command("onRelease") { it.onRelease(releaseId) })

    /**
     * Queues the command first. With no view attached it stays queued for the next attach;
     * otherwise each view runs it and it is then removed.
     */
    private fun run(command: Command) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    /**
     * The lambda captures the call's arguments, so a queued onRelease replays with the same
     * releaseId.
     */
    class Command(tag: String, val action: (ScheduleView) -> Unit) :
        ViewCommand<ScheduleView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScheduleView) = action(view)
    }
}
