/*
 * Moxy view state for ChannelBlocksView: each call from the presenter becomes a command that is
 * queued, forwarded to every attached view, and then handled by its strategy. Each method follows
 * the same order: it builds the command, queues it with beforeApply, returns early if no view is
 * attached, calls the views, then calls afterApply. Every command here uses
 * OneExecutionStateStrategy, so a command that reaches an attached view is dropped after it runs.
 * A command issued with no view attached stays queued and is replayed once when a view attaches.
 * The inner command classes hold each call's arguments and repeat the call in apply during that
 * replay.
 */
package com.lanvolix.anixartd.presentation.main.channels.blocks

import com.lanvolix.anixartd.database.entity.channel.ChannelBlock

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ChannelBlocksView$$State` : MvpViewState<ChannelBlocksView>(), ChannelBlocksView {

    /**
     * Shown and hidden around unblock and block requests; if no view is attached, both calls queue
     * and replay in order when one attaches.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which is what leaves the command queued for the next
        // view to attach.
        if (hasNotView()) return
        for (view in views) {
            view.onShowProgressView()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onHideProgressView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The refresh and loading indicators follow the flags passed to loadBlocks, and each show call
     * has a matching hide call.
     */
    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowRefreshView()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onHideRefreshView()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowLoadingView()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onHideLoadingView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Sent only after page 0 has loaded.
     */
    override fun onBlocks() {
        val command = OnBlocksCommand("onBlocks", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onBlocks()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Sent after an unblock succeeds, even when the profile was not in the list.
     */
    override fun onBlockRemove() {
        val command = OnBlockRemoveCommand("onBlockRemove", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onBlockRemove()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike most commands, this one carries arguments, so OnBlockCommand sets its own tag and
     * strategy instead of taking them from the caller.
     */
    override fun onBlock(targetProfileId: Long, channelBlock: ChannelBlock) {
        val command = OnBlockCommand(targetProfileId, channelBlock)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onBlock(targetProfileId, channelBlock)
        }
        viewCommands.afterApply(command)
    }

    override fun onBlockAdd() {
        val command = OnBlockAddCommand("onBlockAdd", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onBlockAdd()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the id of the profile whose row was tapped.
     */
    override fun onProfile(profileId: Long) {
        val command = OnProfileCommand(profileId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onProfile(profileId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Commands without arguments take their tag and strategy from the caller, which always passes
     * the method name and OneExecutionStateStrategy.
     */
    inner class OnShowProgressViewCommand(manager: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ChannelBlocksView>(manager, strategy) {
        override fun apply(view: ChannelBlocksView) {
            view.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand(manager: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ChannelBlocksView>(manager, strategy) {
        override fun apply(view: ChannelBlocksView) {
            view.onHideProgressView()
        }
    }

    inner class OnShowRefreshViewCommand(manager: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ChannelBlocksView>(manager, strategy) {
        override fun apply(view: ChannelBlocksView) {
            view.onShowRefreshView()
        }
    }

    inner class OnHideRefreshViewCommand(manager: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ChannelBlocksView>(manager, strategy) {
        override fun apply(view: ChannelBlocksView) {
            view.onHideRefreshView()
        }
    }

    inner class OnShowLoadingViewCommand(manager: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ChannelBlocksView>(manager, strategy) {
        override fun apply(view: ChannelBlocksView) {
            view.onShowLoadingView()
        }
    }

    inner class OnHideLoadingViewCommand(manager: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ChannelBlocksView>(manager, strategy) {
        override fun apply(view: ChannelBlocksView) {
            view.onHideLoadingView()
        }
    }

    inner class OnBlocksCommand(manager: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ChannelBlocksView>(manager, strategy) {
        override fun apply(view: ChannelBlocksView) {
            view.onBlocks()
        }
    }

    inner class OnBlockRemoveCommand(manager: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ChannelBlocksView>(manager, strategy) {
        override fun apply(view: ChannelBlocksView) {
            view.onBlockRemove()
        }
    }

    /**
     * Keeps the target id and the block so that a replay after a view reattaches delivers the same
     * values.
     */
    inner class OnBlockCommand(val targetId: Long, val block: ChannelBlock) :
        ViewCommand<ChannelBlocksView>("onBlock", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelBlocksView) {
            view.onBlock(targetId, block)
        }
    }

    inner class OnBlockAddCommand(manager: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ChannelBlocksView>(manager, strategy) {
        override fun apply(view: ChannelBlocksView) {
            view.onBlockAdd()
        }
    }

    /**
     * The tag and strategy are fixed here, and the id is kept for replay.
     */
    inner class OnProfileCommand(val profileId: Long) :
        ViewCommand<ChannelBlocksView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelBlocksView) {
            view.onProfile(profileId)
        }
    }

    /**
     * Uses the same queue-then-forward order as the other methods, written with forEach.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand("showErrorView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorView() }
        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy come from showErrorView, which passes the method name and
     * OneExecutionStateStrategy.
     */
    inner class ShowErrorViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ChannelBlocksView>(tag, strategy) {
        override fun apply(view: ChannelBlocksView) = view.showErrorView()
    }
}
