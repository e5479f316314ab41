/*
 * Implements ProfileReleaseUnvotedView as a Moxy view state for ProfileReleaseUnvotedPresenter.
 * Each method records a command with beforeApply, delivers it to all attached views unless none is
 * attached, then marks it done with afterApply. Under OneExecutionStateStrategy, a call made while
 * detached waits in the queue and reaches the next attached view once. After that it is dropped.
 */
package com.lanvolix.anixartd.presentation.main.profile.vote

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileReleaseUnvotedView$$State` : MvpViewState<ProfileReleaseUnvotedView>(), ProfileReleaseUnvotedView {
    /**
     * The command holds the Release object passed in, so the view receives that same object even
     * when delivery waits for an attach.
     */
    override fun onRelease(release: Release) {
        val command = OnReleaseCommand(release)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRelease(release) }
        viewCommands.afterApply(command)
    }

    /**
     * In the shown presenter, this is sent only when a load fails with nothing loaded. It is
     * one-shot, so it is not sent again on re-attach.
     */
    override fun onShowEmptyView() {
        val command = OnShowEmptyViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowEmptyView() }
        viewCommands.afterApply(command)
    }

    /**
     * Progress and refresh each have their own show and hide commands, delivered in call order. A
     * show queued while detached and the matching hide from doFinally both reach the view, show
     * first.
     */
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
     * Each command's tag is the method's name, and its apply only calls that method; this is the
     * path queued commands take to a view that attaches later.
     */
    inner class OnReleaseCommand(val release: Release) : ViewCommand<ProfileReleaseUnvotedView>("onRelease", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseUnvotedView) {
            view.onRelease(release)
        }
    }

    inner class OnShowEmptyViewCommand : ViewCommand<ProfileReleaseUnvotedView>("onShowEmptyView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseUnvotedView) {
            view.onShowEmptyView()
        }
    }

    inner class OnShowProgressViewCommand : ViewCommand<ProfileReleaseUnvotedView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseUnvotedView) {
            view.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand : ViewCommand<ProfileReleaseUnvotedView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseUnvotedView) {
            view.onHideProgressView()
        }
    }

    inner class OnShowRefreshViewCommand : ViewCommand<ProfileReleaseUnvotedView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseUnvotedView) {
            view.onShowRefreshView()
        }
    }

    /**
     * There are six commands, one for each interface method.
     */
    inner class OnHideRefreshViewCommand : ViewCommand<ProfileReleaseUnvotedView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileReleaseUnvotedView) {
            view.onHideRefreshView()
        }
    }
}
