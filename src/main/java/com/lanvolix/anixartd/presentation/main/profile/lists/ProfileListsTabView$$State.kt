/*
 * Moxy view state for ProfileListsTabView: each view method wraps its call in a ViewCommand,
 * records it in viewCommands, then forwards it to every attached view. The presenter talks to this
 * object rather than to the screen, so commands outlive a detach. The inner command classes carry
 * the arguments and replay the same call on a view that attaches later. Every command here uses
 * the one-execution strategy.
 */
package com.lanvolix.anixartd.presentation.main.profile.lists

import com.lanvolix.anixartd.database.entity.release.Release
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ProfileListsTabView itself so that the presenter's viewState can be this object; each
 * override follows the same order: beforeApply, view check, forward, afterApply.
 */
class `ProfileListsTabView$$State` : MvpViewState<ProfileListsTabView>(), ProfileListsTabView {
    /**
     * Under the one-execution strategy beforeApply queues the command and afterApply removes it,
     * so returning early with no view leaves it queued to run once on the next attach.
     */
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowLoadingView() }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressView() }
        viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideRefreshView() }
        viewCommands.afterApply(command)
    }

    override fun onProfile(id: Long) {
        val command = OnProfileCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onProfile(id) }
        viewCommands.afterApply(command)
    }

    /**
     * Both arguments are captured in OnRandomCommand, so a replay uses the profile and tab from
     * the moment of the call even if presenter state changed since; tabValue may be null.
     */
    override fun onRandom(profileId: Long, tabValue: String?) {
        val command = OnRandomCommand(profileId, tabValue)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRandom(profileId, tabValue) }
        viewCommands.afterApply(command)
    }

    /**
     * Sent after selectedSort changed; with no view attached it waits in the queue and is
     * delivered once on attach.
     */
    override fun onRefreshAfterSort() {
        val command = OnRefreshAfterSortCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRefreshAfterSort() }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the Release until it is applied.
     */
    override fun onRelease(release: Release) {
        val command = OnReleaseCommand(release)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRelease(release) }
        viewCommands.afterApply(command)
    }

    override fun onResetFilter() {
        val command = OnResetFilterCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onResetFilter() }
        viewCommands.afterApply(command)
    }

    override fun onShowFilter() {
        val command = OnShowFilterCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowFilter() }
        viewCommands.afterApply(command)
    }

    /**
     * Paired with onHideProgressView from the presenter's doFinally; both are queued separately,
     * so a detached view gets show and then hide in that order when it attaches.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowProgressView() }
        viewCommands.afterApply(command)
    }

    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowRefreshView() }
        viewCommands.afterApply(command)
    }

    /**
     * Each command passes the method name as its tag and the strategy class to ViewCommand; apply
     * repeats the call on a view that attached after the command was issued.
     */
    inner class OnShowLoadingViewCommand : ViewCommand<ProfileListsTabView>("onShowLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileListsTabView) {
            view.onShowLoadingView()
        }
    }

    inner class OnHideProgressViewCommand : ViewCommand<ProfileListsTabView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileListsTabView) {
            view.onHideProgressView()
        }
    }

    inner class OnHideRefreshViewCommand : ViewCommand<ProfileListsTabView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileListsTabView) {
            view.onHideRefreshView()
        }
    }

    /**
     * Keeps the profile id so the replay opens the same profile.
     */
    inner class OnProfileCommand(val id: Long) : ViewCommand<ProfileListsTabView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileListsTabView) {
            view.onProfile(id)
        }
    }

    inner class OnRandomCommand(val profileId: Long, val tabValue: String?) : ViewCommand<ProfileListsTabView>("onRandom", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileListsTabView) {
            view.onRandom(profileId, tabValue)
        }
    }

    inner class OnRefreshAfterSortCommand : ViewCommand<ProfileListsTabView>("onRefreshAfterSort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileListsTabView) {
            view.onRefreshAfterSort()
        }
    }

    inner class OnReleaseCommand(val release: Release) : ViewCommand<ProfileListsTabView>("onRelease", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileListsTabView) {
            view.onRelease(release)
        }
    }

    inner class OnResetFilterCommand : ViewCommand<ProfileListsTabView>("onResetFilter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileListsTabView) {
            view.onResetFilter()
        }
    }

    inner class OnShowFilterCommand : ViewCommand<ProfileListsTabView>("onShowFilter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileListsTabView) {
            view.onShowFilter()
        }
    }

    inner class OnShowProgressViewCommand : ViewCommand<ProfileListsTabView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileListsTabView) {
            view.onShowProgressView()
        }
    }

    inner class OnShowRefreshViewCommand : ViewCommand<ProfileListsTabView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileListsTabView) {
            view.onShowRefreshView()
        }
    }
}
