/*
 * Queues and forwards each ReleaseStreamingPlatformView call. Every override wraps its arguments
 * in a command and hands it to viewCommands, then forwards it to each attached view, and finally
 * tells viewCommands again. Under OneExecutionStateStrategy the first step queues the command and
 * the last removes it. A command issued while no view is attached therefore stays queued and runs
 * once when a view attaches.
 */
package com.lanvolix.anixartd.presentation.main.streaming

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Stands in for the view inside the presenter, so results arriving while the screen is detached
 * are kept rather than lost.
 */
class `ReleaseStreamingPlatformView$$State` : MvpViewState<ReleaseStreamingPlatformView>(), ReleaseStreamingPlatformView {
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        // Queues the command before the attach check; skipping this would drop calls made while
        // detached.
        viewCommands.beforeApply(command)
        // With no view attached the method returns here, and the command waits in the queue for
        // the next attach.
        if (hasNotView()) return
        views.forEach { it.onShowProgressView() }
        // Removes the command once every attached view has run it, so it is not replayed.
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

    override fun onFailed() {
        val command = OnFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onFailed() }
        viewCommands.afterApply(command)
    }

    override fun onThirdPartyDisabledHintClick() {
        val command = OnThirdPartyDisabledHintClickCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onThirdPartyDisabledHintClick() }
        viewCommands.afterApply(command)
    }

    /**
     * The same queue-then-forward steps as the methods above, with the link stored in the command.
     */
    override fun onStreamingPlatform(link: String) {
        val command = OnStreamingPlatformCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onStreamingPlatform(link) }
        viewCommands.afterApply(command)
    }

    override fun onThirdPartyStreamingPlatform() {
        val command = OnThirdPartyStreamingPlatformCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onThirdPartyStreamingPlatform() }
        viewCommands.afterApply(command)
    }

    /**
     * Commands without arguments carry only their tag, the method name, which identifies them in
     * the queue.
     */
    inner class OnShowProgressViewCommand() : ViewCommand<ReleaseStreamingPlatformView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseStreamingPlatformView) = view.onShowProgressView()
    }

    inner class OnHideProgressViewCommand() : ViewCommand<ReleaseStreamingPlatformView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseStreamingPlatformView) = view.onHideProgressView()
    }

    inner class OnShowRefreshViewCommand() : ViewCommand<ReleaseStreamingPlatformView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseStreamingPlatformView) = view.onShowRefreshView()
    }

    inner class OnHideRefreshViewCommand() : ViewCommand<ReleaseStreamingPlatformView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseStreamingPlatformView) = view.onHideRefreshView()
    }

    inner class OnFailedCommand() : ViewCommand<ReleaseStreamingPlatformView>("onFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseStreamingPlatformView) = view.onFailed()
    }

    inner class OnThirdPartyDisabledHintClickCommand() : ViewCommand<ReleaseStreamingPlatformView>("onThirdPartyDisabledHintClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseStreamingPlatformView) = view.onThirdPartyDisabledHintClick()
    }

    /**
     * Keeps the link given at call time, so a replay after re-attach opens the same platform.
     */
    inner class OnStreamingPlatformCommand(val link: String) : ViewCommand<ReleaseStreamingPlatformView>("onStreamingPlatform", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseStreamingPlatformView) = view.onStreamingPlatform(link)
    }

    inner class OnThirdPartyStreamingPlatformCommand() : ViewCommand<ReleaseStreamingPlatformView>("onThirdPartyStreamingPlatform", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseStreamingPlatformView) = view.onThirdPartyStreamingPlatform()
    }
}
