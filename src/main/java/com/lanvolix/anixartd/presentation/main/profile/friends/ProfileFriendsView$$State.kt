/*
 * Implements ProfileFriendsView for ProfileFriendsPresenter's viewState. Each call becomes a
 * command that Moxy's queue records before it is forwarded to all attached views, and drops once
 * they have run it. Every command uses OneExecutionStateStrategy, so a call made while no view is
 * attached waits in the queue and runs once on the next attach. onProfile is the only method with
 * an argument, and the command keeps it so a replay opens the same profile.
 */
package com.lanvolix.anixartd.presentation.main.profile.friends

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileFriendsView$$State` : MvpViewState<ProfileFriendsView>(), ProfileFriendsView {
    /**
     * Sent from load's doOnSubscribe when showProgress is true; the command is queued before the
     * attach check, so it still reaches a view that attaches later.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent from load's doFinally, so it follows success, error and disposal alike when
     * showProgress was true.
     */
    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent when load runs with showRefresh true.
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
     * The presenter sends this when a friends page comes back failed, or when a load errors while
     * no friends are loaded.
     */
    override fun showEmptyState() {
        val command = ShowEmptyStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showEmptyState() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent for both profile clicks and friend clicks. The id travels in the command, so a delayed
     * replay opens the same profile.
     */
    override fun onProfile(id: Long) {
        val command = OnProfileCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onProfile(id) }
        viewCommands.afterApply(command)
    }

    /**
     * Sent for a click on the recommendation row or on its positive text.
     */
    override fun onFriendRequests() {
        val command = OnFriendRequestsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onFriendRequests() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent for a click on the recommendation's negative text.
     */
    override fun onOutFriendRequests() {
        val command = OnOutFriendRequestsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onOutFriendRequests() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent when accepting an incoming request fails; the request lists are left as they were.
     */
    override fun onAcceptFriendRequestFailed() {
        val command = OnAcceptFriendRequestFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onAcceptFriendRequestFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent when removing an outgoing request fails.
     */
    override fun onCancelFriendRequestFailed() {
        val command = OnCancelFriendRequestFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCancelFriendRequestFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * Sent when hiding an incoming request fails.
     */
    override fun onHideFriendRequestFailed() {
        val command = OnHideFriendRequestFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideFriendRequestFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * The friend message button leads only to this call.
     */
    override fun onNotSocial() {
        val command = OnNotSocialCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onNotSocial() }
        viewCommands.afterApply(command)
    }

    /**
     * Replay form of onShowProgressView. Moxy calls apply when it runs a queued command on a view,
     * and then removes the command under the one-execution strategy.
     */
    inner class OnShowProgressViewCommand : ViewCommand<ProfileFriendsView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendsView) {
            view.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand : ViewCommand<ProfileFriendsView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendsView) {
            view.onHideProgressView()
        }
    }

    inner class OnShowRefreshViewCommand : ViewCommand<ProfileFriendsView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendsView) {
            view.onShowRefreshView()
        }
    }

    inner class OnHideRefreshViewCommand : ViewCommand<ProfileFriendsView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendsView) {
            view.onHideRefreshView()
        }
    }

    inner class ShowEmptyStateCommand : ViewCommand<ProfileFriendsView>("showEmptyState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendsView) {
            view.showEmptyState()
        }
    }

    /**
     * Keeps the profile id for replay; apply passes it back unchanged.
     */
    inner class OnProfileCommand(val id: Long) : ViewCommand<ProfileFriendsView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendsView) {
            view.onProfile(id)
        }
    }

    inner class OnFriendRequestsCommand : ViewCommand<ProfileFriendsView>("onFriendRequests", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendsView) {
            view.onFriendRequests()
        }
    }

    inner class OnOutFriendRequestsCommand : ViewCommand<ProfileFriendsView>("onOutFriendRequests", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendsView) {
            view.onOutFriendRequests()
        }
    }

    inner class OnAcceptFriendRequestFailedCommand : ViewCommand<ProfileFriendsView>("onAcceptFriendRequestFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendsView) {
            view.onAcceptFriendRequestFailed()
        }
    }

    inner class OnCancelFriendRequestFailedCommand : ViewCommand<ProfileFriendsView>("onCancelFriendRequestFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendsView) {
            view.onCancelFriendRequestFailed()
        }
    }

    inner class OnHideFriendRequestFailedCommand : ViewCommand<ProfileFriendsView>("onHideFriendRequestFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendsView) {
            view.onHideFriendRequestFailed()
        }
    }

    /**
     * Replay form of onNotSocial, the last of the commands, which all follow the same pattern.
     */
    inner class OnNotSocialCommand : ViewCommand<ProfileFriendsView>("onNotSocial", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileFriendsView) {
            view.onNotSocial()
        }
    }
}
