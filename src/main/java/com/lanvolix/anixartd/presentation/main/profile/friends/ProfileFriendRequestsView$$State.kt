/*
 * Implements ProfileFriendRequestsView as Moxy's view state. Each call is wrapped in a command,
 * queued, forwarded to all attached views and then dropped from the queue. Every command uses
 * OneExecutionStateStrategy, so a call made while no view is attached stays queued and runs once
 * on the next attach. onProfile keeps its id inside the command so that a replay uses the same
 * value.
 */
package com.lanvolix.anixartd.presentation.main.profile.friends

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileFriendRequestsView$$State` : MvpViewState<ProfileFriendRequestsView>(), ProfileFriendRequestsView {
    /**
     * The same order holds in every method: queue first, then return early if no view is attached,
     * so the command waits for a later attach.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Every attached view gets the call, not just the first.
        views.forEach { it.onShowProgressView() }
        // Removing the command after delivery keeps it from running again when a view reattaches.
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
     * The only method with an argument. The id is stored in the command before the attach check,
     * so a delayed replay still opens that profile.
     */
    override fun onProfile(profileId: Long) {
        val command = OnProfileCommand(profileId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onProfile(profileId) }
        viewCommands.afterApply(command)
    }

    override fun onFriendRequestFailed() {
        val command = OnFriendRequestFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onFriendRequestFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * Queued like the rest, so a view that attaches after the call still shows the empty view
     * once.
     */
    override fun showEmptyView() {
        val command = ShowEmptyViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmptyView() }
        viewCommands.afterApply(command)
    }

    inner class OnShowProgressViewCommand : ViewCommand<ProfileFriendRequestsView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendRequestsView) {
            view.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand : ViewCommand<ProfileFriendRequestsView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendRequestsView) {
            view.onHideProgressView()
        }
    }

    inner class OnShowRefreshViewCommand : ViewCommand<ProfileFriendRequestsView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendRequestsView) {
            view.onShowRefreshView()
        }
    }

    inner class OnHideRefreshViewCommand : ViewCommand<ProfileFriendRequestsView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendRequestsView) {
            view.onHideRefreshView()
        }
    }

    /**
     * Holds the profile id for replay; apply passes it back unchanged.
     */
    inner class OnProfileCommand(val profileId: Long) : ViewCommand<ProfileFriendRequestsView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendRequestsView) {
            view.onProfile(profileId)
        }
    }

    inner class OnFriendRequestFailedCommand : ViewCommand<ProfileFriendRequestsView>("onFriendRequestFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendRequestsView) {
            view.onFriendRequestFailed()
        }
    }

    /**
     * Replay form of showEmptyView under the one-execution strategy.
     */
    inner class ShowEmptyViewCommand : ViewCommand<ProfileFriendRequestsView>("showEmptyView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendRequestsView) {
            view.showEmptyView()
        }
    }
}
