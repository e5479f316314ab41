/*
 * Stands between ChannelSearchPresenter and any attached ChannelSearchView, recording each view
 * call as a Moxy command so it can be replayed. Every method follows one order: build a command,
 * pass it to viewCommands.beforeApply, stop if no view is attached, otherwise call the method on
 * each attached view, then pass the command to viewCommands.afterApply. Each inner command class
 * carries the call's arguments and a tag, and its apply repeats the call on a single view. All
 * commands use OneExecutionStateStrategy, so a call made while no view is attached is kept,
 * delivered once when a view attaches, then dropped.
 */
package com.lanvolix.anixartd.presentation.main.search.channel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ChannelSearchView, including the SearchView calls, so the presenter's viewState can
 * be used as the view itself.
 */
class `ChannelSearchView$$State` : MvpViewState<ChannelSearchView>(), ChannelSearchView {
    override fun onProfile(profileId: Long) {
        val command = OnProfileCommand(profileId)
        // beforeApply comes first so the command is queued even when the early return below fires.
        viewCommands.beforeApply(command)

        // With no view, the command stays queued and afterApply is skipped, so it is not removed
        // until a later attach replays it.
        if (hasNotView()) {
            return
        }

        // views may hold more than one view; each receives the call directly, not through the
        // command.
        for (view in views) {
            view.onProfile(profileId)
        }

        // Under the one-execution strategy this removes the command again, so a view that attaches
        // later does not see it a second time.
        viewCommands.afterApply(command)
    }

    override fun onChannel(channelId: Long) {
        // The id is captured in OnChannelCommand, so a later replay passes the same value.
        val command = OnChannelCommand(channelId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onChannel(channelId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Has no arguments; a queued copy replays the limit notice once on the next attach.
     */
    override fun onSubscribeLimitReached() {
        val command = OnSubscribeLimitReachedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onSubscribeLimitReached()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same shape as the other argument-free calls; the command object holds no data.
     */
    override fun onFriendLimitReached() {
        val command = OnFriendLimitReachedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onFriendLimitReached()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Target friend limit notices get their own command, separate from onFriendLimitReached.
     */
    override fun onTargetFriendLimitReached() {
        val command = OnTargetFriendLimitReachedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onTargetFriendLimitReached()
        }

        viewCommands.afterApply(command)
    }

    override fun onTargetFriendRequestsDisallowed() {
        val command = OnTargetFriendRequestsDisallowedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onTargetFriendRequestsDisallowed()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress show and hide are separate commands; if both are queued while detached, a later
     * attach replays them in queue order.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowProgressView()
        }

        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onHideProgressView()
        }

        viewCommands.afterApply(command)
    }

    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowRefreshView()
        }

        viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onHideRefreshView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * onShowNeedAuth is queued like the rest, so an auth prompt requested while detached appears
     * once on attach.
     */
    override fun onShowNeedAuth() {
        val command = OnShowNeedAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowNeedAuth()
        }

        viewCommands.afterApply(command)
    }

    override fun onLoaded() {
        val command = OnLoadedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLoaded()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The query string is captured in SetQueryCommand, so a replay sets the value passed at call
     * time.
     */
    override fun setQuery(query: String) {
        val command = SetQueryCommand(query)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setQuery(query)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Failed and content layout calls are independent commands; nothing here clears one when the
     * other is sent.
     */
    override fun onShowFailedLayout() {
        val command = OnShowFailedLayoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowFailedLayout()
        }

        viewCommands.afterApply(command)
    }

    override fun onShowContentLayout() {
        val command = OnShowContentLayoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowContentLayout()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string passed to ViewCommand is the command's tag and the class sets its strategy; both
     * match the view method of the same name.
     */
    inner class OnProfileCommand(val profileId: Long) :
        ViewCommand<ChannelSearchView>(
            "onProfile",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * Called by Moxy when it replays the queued command to a view.
         */
        override fun apply(view: ChannelSearchView) {
            view.onProfile(profileId)
        }
    }

    inner class OnChannelCommand(val channelId: Long) :
        ViewCommand<ChannelSearchView>(
            "onChannel",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelSearchView) {
            view.onChannel(channelId)
        }
    }

    /**
     * Argument-free commands are fresh objects per call, so each queued call is tracked
     * separately.
     */
    inner class OnSubscribeLimitReachedCommand :
        ViewCommand<ChannelSearchView>(
            "onSubscribeLimitReached",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelSearchView) {
            view.onSubscribeLimitReached()
        }
    }

    inner class OnFriendLimitReachedCommand :
        ViewCommand<ChannelSearchView>(
            "onFriendLimitReached",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelSearchView) {
            view.onFriendLimitReached()
        }
    }

    inner class OnTargetFriendLimitReachedCommand :
        ViewCommand<ChannelSearchView>(
            "onTargetFriendLimitReached",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelSearchView) {
            view.onTargetFriendLimitReached()
        }
    }

    inner class OnTargetFriendRequestsDisallowedCommand :
        ViewCommand<ChannelSearchView>(
            "onTargetFriendRequestsDisallowed",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelSearchView) {
            view.onTargetFriendRequestsDisallowed()
        }
    }

    inner class OnShowProgressViewCommand :
        ViewCommand<ChannelSearchView>(
            "onShowProgressView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelSearchView) {
            view.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand :
        ViewCommand<ChannelSearchView>(
            "onHideProgressView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelSearchView) {
            view.onHideProgressView()
        }
    }

    inner class OnShowRefreshViewCommand :
        ViewCommand<ChannelSearchView>(
            "onShowRefreshView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelSearchView) {
            view.onShowRefreshView()
        }
    }

    /**
     * Its apply hides the refresh indicator on replay, the counterpart of
     * OnShowRefreshViewCommand.
     */
    inner class OnHideRefreshViewCommand :
        ViewCommand<ChannelSearchView>(
            "onHideRefreshView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelSearchView) {
            view.onHideRefreshView()
        }
    }

    inner class OnShowNeedAuthCommand :
        ViewCommand<ChannelSearchView>(
            "onShowNeedAuth",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelSearchView) {
            view.onShowNeedAuth()
        }
    }

    /**
     * Replays onLoaded once; it carries no data about what was loaded.
     */
    inner class OnLoadedCommand :
        ViewCommand<ChannelSearchView>(
            "onLoaded",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelSearchView) {
            view.onLoaded()
        }
    }

    /**
     * As an inner class, it holds a reference to this State besides the query.
     */
    inner class SetQueryCommand(val query: String) :
        ViewCommand<ChannelSearchView>(
            "setQuery",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelSearchView) {
            view.setQuery(query)
        }
    }

    inner class OnShowFailedLayoutCommand :
        ViewCommand<ChannelSearchView>(
            "onShowFailedLayout",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelSearchView) {
            view.onShowFailedLayout()
        }
    }

    /**
     * Last command class; like the rest, apply only forwards to the view method.
     */
    inner class OnShowContentLayoutCommand :
        ViewCommand<ChannelSearchView>(
            "onShowContentLayout",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelSearchView) {
            view.onShowContentLayout()
        }
    }
}
