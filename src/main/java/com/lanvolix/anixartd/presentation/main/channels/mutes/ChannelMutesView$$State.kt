/*
 * Moxy view-state proxy that the presenter calls in place of the real ChannelMutesView. Each
 * interface method wraps its call in a ViewCommand, passes it to viewCommands before and after
 * delivery, and forwards the call to every attached view. Every command uses
 * OneExecutionStateStrategy. A call made while no view is attached stays queued and runs once on
 * the next attached view, and a call that has been delivered is not replayed later.
 */
package com.lanvolix.anixartd.presentation.main.channels.mutes

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ChannelMutesView$$State` : MvpViewState<ChannelMutesView>(), ChannelMutesView {
    /**
     * The same steps repeat in every method below: record the command, return if no view is
     * attached, deliver it to all views, then let the strategy drop it.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        // This must come before the view check so that a call made while no view is attached is
        // kept for later delivery.
        viewCommands.beforeApply(command)
        // With no view, afterApply is skipped and the command stays queued for replay when a view
        // attaches.
        if (hasNotView()) {
            return
        }
        // Attached views receive the call directly; the command object serves only for queuing and
        // replay.
        for (view in views) {
            view.onShowProgressView()
        }
        // After delivery, the one-execution strategy removes the command, so attaching a view
        // again does not repeat it.
        viewCommands.afterApply(command)
    }

    /**
     * Replay form of onShowProgressView, run by Moxy when a queued command reaches a newly
     * attached view; the caller passes in the tag and strategy.
     */
    inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<ChannelMutesView>(tag, strategy) {
        override fun apply(view: ChannelMutesView) {
            view.onShowProgressView()
        }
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

    inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<ChannelMutesView>(tag, strategy) {
        override fun apply(view: ChannelMutesView) {
            view.onHideProgressView()
        }
    }

    /**
     * The presenter calls this pair around a load started with isRefresh set.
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

    inner class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<ChannelMutesView>(tag, strategy) {
        override fun apply(view: ChannelMutesView) {
            view.onShowRefreshView()
        }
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

    inner class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<ChannelMutesView>(tag, strategy) {
        override fun apply(view: ChannelMutesView) {
            view.onHideRefreshView()
        }
    }

    /**
     * The presenter calls this pair around a load started with showProgress set, which by default
     * happens only while the list is empty.
     */
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowLoadingView()
        }
        viewCommands.afterApply(command)
    }

    inner class OnShowLoadingViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<ChannelMutesView>(tag, strategy) {
        override fun apply(view: ChannelMutesView) {
            view.onShowLoadingView()
        }
    }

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

    inner class OnHideLoadingViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<ChannelMutesView>(tag, strategy) {
        override fun apply(view: ChannelMutesView) {
            view.onHideLoadingView()
        }
    }

    override fun onRefreshAfterSort() {
        val command = OnRefreshAfterSortCommand("onRefreshAfterSort", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onRefreshAfterSort()
        }
        viewCommands.afterApply(command)
    }

    inner class OnRefreshAfterSortCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<ChannelMutesView>(tag, strategy) {
        override fun apply(view: ChannelMutesView) {
            view.onRefreshAfterSort()
        }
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

    inner class OnShowNeedAuthCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<ChannelMutesView>(tag, strategy) {
        override fun apply(view: ChannelMutesView) {
            view.onShowNeedAuth()
        }
    }

    /**
     * The id is stored in the command, so a navigation requested while no view is attached opens
     * the same profile once a view attaches.
     */
    override fun onProfile(profileId: Long) {
        val command = OnProfileCommand(profileId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onProfile(profileId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy are fixed here rather than passed in, unlike the commands without
     * arguments.
     */
    inner class OnProfileCommand(val profileId: Long) :
        ViewCommand<ChannelMutesView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelMutesView) {
            view.onProfile(profileId)
        }
    }

    /**
     * Used for taps on channels that are not blogs, with the same storing of the id and single
     * delivery as onProfile.
     */
    override fun onChannel(channelId: Long) {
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

    inner class OnChannelCommand(val channelId: Long) :
        ViewCommand<ChannelMutesView>("onChannel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelMutesView) {
            view.onChannel(channelId)
        }
    }

    /**
     * A retry sent while no view is attached is delivered once, to the next view that attaches.
     */
    override fun onRetry() {
        val command = OnRetryCommand("onRetry", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onRetry()
        }
        viewCommands.afterApply(command)
    }

    inner class OnRetryCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<ChannelMutesView>(tag, strategy) {
        override fun apply(view: ChannelMutesView) {
            view.onRetry()
        }
    }
}
