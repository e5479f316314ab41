/*
 * Stands between the presenter and any attached ChannelSubscriberSearchView. Each view method
 * wraps its arguments in a command object, records it in viewCommands, calls every attached view,
 * and then lets viewCommands settle the command. Under Moxy's one-execution strategy, which every
 * command here uses, a command issued while no view is attached stays queued and is replayed to
 * the next attached view. A command that reached attached views is dropped, so it is not replayed
 * later. The inner command classes carry the arguments needed for that replay.
 */
package com.lanvolix.anixartd.presentation.main.search.channel.subscriber

import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ChannelSubscriberSearchView$$State` : MvpViewState<ChannelSubscriberSearchView>(), ChannelSubscriberSearchView {
    /**
     * Every method below follows the same steps: beforeApply queues the command first, so the
     * early return leaves it pending, and afterApply runs only after every attached view has
     * received the call.
     */
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        // With no view attached, returning here skips afterApply, which keeps the command queued
        // for replay.
        if (hasNotView()) {
            return
        }
        // Every attached view gets the same call; views is the collection the base class keeps.
        for (view in views) {
            view.onShowLoadingView()
        }
        // Under the one-execution strategy this removes the command from the queue, so a view
        // attached later will not see a loader that was shown in the past.
        viewCommands.afterApply(command)
    }

    /**
     * The profile itself is stored in the command, so a queued open request replays with the same
     * object the presenter passed.
     */
    override fun onChannelSubscriber(channelSubscriber: ChannelProfile) {
        val command = OnChannelSubscriberCommand(channelSubscriber)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onChannelSubscriber(channelSubscriber)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both the id and the block object are kept in the command. If no view is attached when a
     * block request succeeds, the next attached view receives the result once.
     */
    override fun onBlock(targetProfileId: Long, channelBlock: ChannelBlock) {
        val command = OnBlockCommand(targetProfileId, channelBlock)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onBlock(targetProfileId, channelBlock)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued just like the show call, so a view attaching after both were issued replays show and
     * then hide in order, and ends with the loader hidden.
     */
    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideLoadingView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This and the following overrides implement SearchView methods that the presenter also calls,
     * using the same queue-then-deliver steps.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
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
        val command = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideProgressView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Issued only when a first-page load starts with state.isRefreshing set; the presenter's
     * doFinally always follows it with onHideRefreshView.
     */
    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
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
        val command = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideRefreshView()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowNeedAuth() {
        val command = OnShowNeedAuthCommand("onShowNeedAuth", OneExecutionStateStrategy::class.java)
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
        val command = OnLoadedCommand("onLoaded", OneExecutionStateStrategy::class.java)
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
     * The query string is stored in the command, so a query set while detached is applied once
     * with that exact value.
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
     * Every failing request in the presenter issues this; it is queued like the rest, so a failure
     * while detached is shown once on the next attached view.
     */
    override fun onShowFailedLayout() {
        val command = OnShowFailedLayoutCommand("onShowFailedLayout", OneExecutionStateStrategy::class.java)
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
        val command = OnShowContentLayoutCommand("onShowContentLayout", OneExecutionStateStrategy::class.java)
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
     * Commands built from a tag and a strategy take both from the caller; the methods above pass
     * the method name and OneExecutionStateStrategy.
     */
    inner class OnShowLoadingViewCommand(tag: String?, strategy: Class<out StateStrategy?>) : ViewCommand<ChannelSubscriberSearchView>(tag, strategy) {
        override fun apply(view: ChannelSubscriberSearchView) {
            view.onShowLoadingView()
        }
    }

    /**
     * Sets its tag and strategy itself, so only the profile is passed in.
     */
    inner class OnChannelSubscriberCommand(val profile: ChannelProfile) : ViewCommand<ChannelSubscriberSearchView>("onChannelSubscriber", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelSubscriberSearchView) {
            view.onChannelSubscriber(profile)
        }
    }

    /**
     * Replays onBlock with the stored id and block on whichever view the command is reapplied to.
     */
    inner class OnBlockCommand(val targetProfileId: Long, val block: ChannelBlock) : ViewCommand<ChannelSubscriberSearchView>("onBlock", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelSubscriberSearchView) {
            view.onBlock(targetProfileId, block)
        }
    }

    inner class OnHideLoadingViewCommand(tag: String?, strategy: Class<out StateStrategy?>) : ViewCommand<ChannelSubscriberSearchView>(tag, strategy) {
        override fun apply(view: ChannelSubscriberSearchView) {
            view.onHideLoadingView()
        }
    }

    inner class OnShowProgressViewCommand(tag: String?, strategy: Class<out StateStrategy?>) : ViewCommand<ChannelSubscriberSearchView>(tag, strategy) {
        override fun apply(view: ChannelSubscriberSearchView) {
            view.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand(tag: String?, strategy: Class<out StateStrategy?>) : ViewCommand<ChannelSubscriberSearchView>(tag, strategy) {
        override fun apply(view: ChannelSubscriberSearchView) {
            view.onHideProgressView()
        }
    }

    inner class OnShowRefreshViewCommand(tag: String?, strategy: Class<out StateStrategy?>) : ViewCommand<ChannelSubscriberSearchView>(tag, strategy) {
        override fun apply(view: ChannelSubscriberSearchView) {
            view.onShowRefreshView()
        }
    }

    inner class OnHideRefreshViewCommand(tag: String?, strategy: Class<out StateStrategy?>) : ViewCommand<ChannelSubscriberSearchView>(tag, strategy) {
        override fun apply(view: ChannelSubscriberSearchView) {
            view.onHideRefreshView()
        }
    }

    inner class OnShowNeedAuthCommand(tag: String?, strategy: Class<out StateStrategy?>) : ViewCommand<ChannelSubscriberSearchView>(tag, strategy) {
        override fun apply(view: ChannelSubscriberSearchView) {
            view.onShowNeedAuth()
        }
    }

    inner class OnLoadedCommand(tag: String?, strategy: Class<out StateStrategy?>) : ViewCommand<ChannelSubscriberSearchView>(tag, strategy) {
        override fun apply(view: ChannelSubscriberSearchView) {
            view.onLoaded()
        }
    }

    /**
     * Has the same fixed tag and strategy shape as the other commands that carry arguments.
     */
    inner class SetQueryCommand(val query: String) : ViewCommand<ChannelSubscriberSearchView>("setQuery", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelSubscriberSearchView) {
            view.setQuery(query)
        }
    }

    inner class OnShowFailedLayoutCommand(tag: String?, strategy: Class<out StateStrategy?>) : ViewCommand<ChannelSubscriberSearchView>(tag, strategy) {
        override fun apply(view: ChannelSubscriberSearchView) {
            view.onShowFailedLayout()
        }
    }

    /**
     * Last of the no-argument commands; apply only forwards to the matching view method.
     */
    inner class OnShowContentLayoutCommand(tag: String?, strategy: Class<out StateStrategy?>) : ViewCommand<ChannelSubscriberSearchView>(tag, strategy) {
        override fun apply(view: ChannelSubscriberSearchView) {
            view.onShowContentLayout()
        }
    }
}
