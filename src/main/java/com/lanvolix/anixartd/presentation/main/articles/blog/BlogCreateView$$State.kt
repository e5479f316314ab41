/*
 * Moxy view state for BlogCreateView. Each of the seven view methods wraps its call in a command,
 * queues it, forwards it to every attached view, and then lets the strategy drop it. All commands
 * use OneExecutionStateStrategy. A command issued while no view is attached waits in the queue,
 * runs once when a view attaches, and is then removed.
 */
package com.lanvolix.anixartd.presentation.main.articles.blog

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `BlogCreateView$$State` : MvpViewState<BlogCreateView>(), BlogCreateView {

    /**
     * Every override follows the same order: beforeApply queues the command, each attached view
     * gets the call, and afterApply removes the command. If the early return skips afterApply, the
     * command stays queued for replay.
     */
    override fun onBlogCreationAllowed() {
        val command = OnBlogCreationAllowedCommand("onBlogCreationAllowed", OneExecutionStateStrategy::class.java)
        // Under OneExecutionStateStrategy this adds the command to the end of the queue.
        viewCommands.beforeApply(command)
        // hasNotView is true when views is null or empty. Returning here keeps the command queued
        // until a view attaches.
        if (hasNotView()) {
            return
        }
        // views is non-null here because hasNotView returned false.
        for (view in views!!) {
            view.onBlogCreationAllowed()
        }
        // Removing the command after it reaches the views keeps a view that attaches later from
        // seeing it again.
        viewCommands.afterApply(command)
    }

    /**
     * Same queue, deliver, remove order as onBlogCreationAllowed; the tag string only names the
     * command.
     */
    override fun onBlogCreated() {
        val command = OnBlogCreatedCommand("onBlogCreated", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views!!) {
            view.onBlogCreated()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same order again; a banned result raised with no view attached is shown once on the next
     * attach.
     */
    override fun onBlogCreationBanned() {
        val command = OnBlogCreationBannedCommand("onBlogCreationBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views!!) {
            view.onBlogCreationBanned()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views!!) {
            view.onHideLoadingView()
        }
        viewCommands.afterApply(command)
    }

    override fun onLevelTooLow() {
        val command = OnLevelTooLowCommand("onLevelTooLow", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views!!) {
            view.onLevelTooLow()
        }
        viewCommands.afterApply(command)
    }

    override fun onError() {
        val command = OnErrorCommand("onError", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views!!) {
            view.onError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Loading show and hide are separate one-shot commands, so a queued show followed by a queued
     * hide replays in that order.
     */
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views!!) {
            view.onShowLoadingView()
        }
        viewCommands.afterApply(command)
    }


    /**
     * Each inner command replays one view method; the queue calls apply when a view attaches while
     * the command is still queued.
     */
    inner class OnShowLoadingViewCommand(tag: String, strategyClass: Class<out StateStrategy>) :
        ViewCommand<BlogCreateView>(tag, strategyClass) {
        override fun apply(view: BlogCreateView) {
            view.onShowLoadingView()
        }
    }

    inner class OnHideLoadingViewCommand(tag: String, strategyClass: Class<out StateStrategy>) :
        ViewCommand<BlogCreateView>(tag, strategyClass) {
        override fun apply(view: BlogCreateView) {
            view.onHideLoadingView()
        }
    }

    inner class OnBlogCreationBannedCommand(tag: String, strategyClass: Class<out StateStrategy>) :
        ViewCommand<BlogCreateView>(tag, strategyClass) {
        override fun apply(view: BlogCreateView) {
            view.onBlogCreationBanned()
        }
    }

    inner class OnErrorCommand(tag: String, strategyClass: Class<out StateStrategy>) :
        ViewCommand<BlogCreateView>(tag, strategyClass) {
        override fun apply(view: BlogCreateView) {
            view.onError()
        }
    }

    inner class OnLevelTooLowCommand(tag: String, strategyClass: Class<out StateStrategy>) :
        ViewCommand<BlogCreateView>(tag, strategyClass) {
        override fun apply(view: BlogCreateView) {
            view.onLevelTooLow()
        }
    }

    inner class OnBlogCreatedCommand(tag: String, strategyClass: Class<out StateStrategy>) :
        ViewCommand<BlogCreateView>(tag, strategyClass) {
        override fun apply(view: BlogCreateView) {
            view.onBlogCreated()
        }
    }

    inner class OnBlogCreationAllowedCommand(tag: String, strategyClass: Class<out StateStrategy>) :
        ViewCommand<BlogCreateView>(tag, strategyClass) {
        override fun apply(view: BlogCreateView) {
            view.onBlogCreationAllowed()
        }
    }

}
