/*
 * Implements EpisodesUpdatesView for Moxy: each of the five calls builds a command object, hands
 * it to the command queue, forwards it to the attached views and then marks it applied. If no view
 * is attached, the command stays queued and is delivered once, through the inner class's apply,
 * when a view attaches.
 */
package com.lanvolix.anixartd.presentation.main.episodes.updates

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Stores each command before delivering it; every command runs once (OneExecutionStateStrategy).
 */
class `EpisodesUpdatesView$$State` : MvpViewState<EpisodesUpdatesView>(), EpisodesUpdatesView {
    /**
     * Progress and refresh each come as separate show and hide commands, so a hide does not cancel
     * a queued show; both are replayed in turn.
     */
    override fun onShowProgressView() {
        val viewCommand = OnShowProgressViewCommand()
        viewCommands.beforeApply(viewCommand)
        // The early return skips afterApply, which leaves the command queued for the next view
        // instead of dropping it.
        if (this.hasNotView()) return
        this.views.forEach { it.onShowProgressView() }
        // afterApply comes only after every view got the call; it removes the command so that a
        // later attach does not repeat it.
        this.viewCommands.afterApply(viewCommand)
    }

    override fun onHideProgressView() {
        val viewCommand = OnHideProgressViewCommand()
        viewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) return
        this.views.forEach { it.onHideProgressView() }
        this.viewCommands.afterApply(viewCommand)
    }

    override fun onShowRefreshView() {
        val viewCommand = OnShowRefreshViewCommand()
        viewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) return
        this.views.forEach { it.onShowRefreshView() }
        this.viewCommands.afterApply(viewCommand)
    }

    override fun onHideRefreshView() {
        val viewCommand = OnHideRefreshViewCommand()
        viewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) return
        this.views.forEach { it.onHideRefreshView() }
        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * The command carries no text, so the view decides what message to show.
     */
    override fun showErrorMessage() {
        val viewCommand = ShowErrorMessageCommand()
        viewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) return
        this.views.forEach { it.showErrorMessage() }
        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * apply is used on replay and calls the same view method that the outer override calls
     * directly.
     */
    inner class OnShowProgressViewCommand : ViewCommand<EpisodesUpdatesView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesUpdatesView) = view.onShowProgressView()
    }

    inner class OnHideProgressViewCommand : ViewCommand<EpisodesUpdatesView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesUpdatesView) = view.onHideProgressView()
    }

    inner class OnShowRefreshViewCommand : ViewCommand<EpisodesUpdatesView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesUpdatesView) = view.onShowRefreshView()
    }

    inner class OnHideRefreshViewCommand : ViewCommand<EpisodesUpdatesView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesUpdatesView) = view.onHideRefreshView()
    }

    inner class ShowErrorMessageCommand : ViewCommand<EpisodesUpdatesView>("showErrorMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EpisodesUpdatesView) = view.showErrorMessage()
    }
}
