/*
 * Implements TorlookView as a Moxy view state: each call wraps its arguments in a command object,
 * records it, forwards it to every attached view and then marks it applied. Under
 * OneExecutionStateStrategy a command stays queued from beforeApply until afterApply. A call made
 * while no view is attached is therefore replayed once when a view attaches, and then dropped. The
 * inner command classes are what the queue stores and replays.
 */
package com.lanvolix.anixartd.presentation.main.episodes.torlook

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TorlookView$$State` : MvpViewState<TorlookView>(), TorlookView {
    /**
     * Every method keeps the same order: beforeApply has to come before the early return, or a
     * call made with no view attached would be lost instead of queued.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, and that is what keeps the command in the queue for the
        // next view.
        if (hasNotView()) return
        views.forEach { it.onShowProgressView() }
        // afterApply runs only after delivery and removes the one-shot command, so a view that
        // attaches later does not receive it again.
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
     * The url is stored in the command, so a queued link opens with the same address when it is
     * replayed.
     */
    override fun onLink(url: String) {
        val command = OnLinkCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLink(url) }
        viewCommands.afterApply(command)
    }

    override fun onMagnetLink(url: String) {
        val command = OnMagnetLinkCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onMagnetLink(url) }
        viewCommands.afterApply(command)
    }

    override fun onMagnetLinkFailed() {
        val command = OnMagnetLinkFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onMagnetLinkFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * The tag names the view method the command replays, and apply calls that method on the view
     * being restored.
     */
    inner class OnShowProgressViewCommand() : ViewCommand<TorlookView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorlookView) = view.onShowProgressView()
    }

    inner class OnHideProgressViewCommand() : ViewCommand<TorlookView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorlookView) = view.onHideProgressView()
    }

    inner class OnShowRefreshViewCommand() : ViewCommand<TorlookView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorlookView) = view.onShowRefreshView()
    }

    inner class OnHideRefreshViewCommand() : ViewCommand<TorlookView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorlookView) = view.onHideRefreshView()
    }

    inner class OnLinkCommand(val url: String) : ViewCommand<TorlookView>("onLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorlookView) = view.onLink(url)
    }

    inner class OnMagnetLinkCommand(val url: String) : ViewCommand<TorlookView>("onMagnetLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorlookView) = view.onMagnetLink(url)
    }

    inner class OnMagnetLinkFailedCommand() : ViewCommand<TorlookView>("onMagnetLinkFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorlookView) = view.onMagnetLinkFailed()
    }

    /**
     * The query is captured in the command, so a view that attaches later receives the same text.
     */
    override fun onUpdateSearchQueryText(query: String) {
        val command = OnUpdateSearchQueryTextCommand(query)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onUpdateSearchQueryText(query) }
        viewCommands.afterApply(command)
    }

    inner class OnUpdateSearchQueryTextCommand(val query: String) : ViewCommand<TorlookView>("onUpdateSearchQueryText", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorlookView) = view.onUpdateSearchQueryText(query)
    }
}
