/*
 * Implements ProfileReleaseVoteView as the Moxy view state behind ProfileReleaseVotePresenter's
 * viewState. Each method builds a command, queues it with beforeApply, returns early if no view is
 * attached, and otherwise calls every attached view and then removes the command with afterApply.
 * Because every command uses OneExecutionStateStrategy, a call made while detached is delivered
 * once when a view attaches, and a call already delivered is not replayed when the view
 * re-attaches.
 */
package com.lanvolix.anixartd.presentation.main.profile.vote

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileReleaseVoteView$$State` : MvpViewState<ProfileReleaseVoteView>(), ProfileReleaseVoteView {
    /**
     * The command keeps the Release passed in, and the view gets that same object even if delivery
     * waits until a later attach.
     */
    override fun onRelease(release: Release) {
        val command = OnReleaseCommand(release)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRelease(release) }
        viewCommands.afterApply(command)
    }

    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowProgressView() }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * The presenter sends this after a load that leaves no votes and no unrated count, or after a
     * failed load with no votes. It is one-shot, so it is not sent again when the view
     * re-attaches.
     */
    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmptyView() }
        viewCommands.afterApply(command)
    }

    /**
     * Refresh and progress toggles are separate one-shot commands applied in call order, so the
     * show and the hide from one load both reach a view that attaches later.
     */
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

    /**
     * Sent from the list's unrated-releases click, with no arguments.
     */
    override fun onReleaseUnvoted() {
        val command = OnReleaseUnvotedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onReleaseUnvoted() }
        viewCommands.afterApply(command)
    }

    /**
     * The presenter only changes sortMode and sends this; it does not reload the list itself after
     * a sort change.
     */
    override fun onRefreshAfterSort() {
        val command = OnRefreshAfterSortCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRefreshAfterSort() }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class forwards to the interface method named in its tag, with its stored
     * arguments. Queued commands reach a newly attached view through apply.
     */
    inner class OnReleaseCommand(val release: Release) : ViewCommand<ProfileReleaseVoteView>("onRelease", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVoteView) {
            view.onRelease(release)
        }
    }

    inner class OnShowProgressViewCommand : ViewCommand<ProfileReleaseVoteView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVoteView) {
            view.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand : ViewCommand<ProfileReleaseVoteView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVoteView) {
            view.onHideProgressView()
        }
    }

    inner class ShowEmptyViewCommand : ViewCommand<ProfileReleaseVoteView>("showEmptyView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVoteView) {
            view.showEmptyView()
        }
    }

    inner class OnShowRefreshViewCommand : ViewCommand<ProfileReleaseVoteView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVoteView) {
            view.onShowRefreshView()
        }
    }

    inner class OnHideRefreshViewCommand : ViewCommand<ProfileReleaseVoteView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVoteView) {
            view.onHideRefreshView()
        }
    }

    inner class OnReleaseUnvotedCommand : ViewCommand<ProfileReleaseVoteView>("onReleaseUnvoted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVoteView) {
            view.onReleaseUnvoted()
        }
    }

    /**
     * There are eight commands, one for each interface method.
     */
    inner class OnRefreshAfterSortCommand : ViewCommand<ProfileReleaseVoteView>("onRefreshAfterSort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseVoteView) {
            view.onRefreshAfterSort()
        }
    }
}
