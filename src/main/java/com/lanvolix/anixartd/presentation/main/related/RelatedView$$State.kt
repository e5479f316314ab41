/*
 * Moxy view state for RelatedView: every call builds a command, records it in the command queue,
 * then delivers it straight to each attached view. With the one-execution strategy a command
 * delivered to views is removed again, while one issued with no view attached waits in the queue
 * and is replayed once on the next attach. Each command class holds the call's arguments for that
 * replay.
 */
package com.lanvolix.anixartd.presentation.main.related

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RelatedView$$State` : MvpViewState<RelatedView>(), RelatedView {
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        // Recorded first, so the call is not lost when the screen is detached.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, leaving the command queued for the next view.
        if (hasNotView()) return
        views.forEach { it.onShowProgressView() }
        // Removes the command from the queue now that the views have it.
        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressView() }
        viewCommands.afterApply(command)
    }

    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowRefreshView() }
        viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideRefreshView() }
        viewCommands.afterApply(command)
    }

    override fun onLoadFailed() {
        val command = OnLoadFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoadFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * The release id is kept in the command so a replay opens the same release.
     */
    override fun onRelease(releaseId: Long) {
        val command = OnReleaseCommand(releaseId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRelease(releaseId) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command's tag is the method name; apply repeats the call on the view it is given during
     * a replay.
     */
    inner class OnShowProgressViewCommand() : ViewCommand<RelatedView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RelatedView) = view.onShowProgressView()
    }

    inner class OnHideProgressViewCommand() : ViewCommand<RelatedView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RelatedView) = view.onHideProgressView()
    }

    inner class OnShowRefreshViewCommand() : ViewCommand<RelatedView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RelatedView) = view.onShowRefreshView()
    }

    inner class OnHideRefreshViewCommand() : ViewCommand<RelatedView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RelatedView) = view.onHideRefreshView()
    }

    inner class OnLoadFailedCommand() : ViewCommand<RelatedView>("onLoadFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RelatedView) = view.onLoadFailed()
    }

    inner class OnReleaseCommand(val releaseId: Long) : ViewCommand<RelatedView>("onRelease", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RelatedView) = view.onRelease(releaseId)
    }
}
