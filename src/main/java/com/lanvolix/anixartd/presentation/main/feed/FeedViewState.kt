/*
 * Stands between a presenter and its FeedView screens: each call becomes a command that passes
 * through the command queue before it reaches the views.
 */
package com.lanvolix.anixartd.presentation.main.feed

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.StateStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `FeedView$$State` : MvpViewState<FeedView>(), FeedView {

    override fun onHideLoadingView() {
        // beforeApply queues the command first, so with no view attached it waits and is applied
        // when one attaches; otherwise every attached view gets the call and afterApply lets the
        // one-execution strategy drop it.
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

    /**
     * Replays onShowLoadingView on a view that attaches while this command is still queued.
     */
    inner class OnShowLoadingViewCommand(tag: String, type: Class<out StateStrategy>) : ViewCommand<FeedView>(tag, type) {
        override fun apply(view: FeedView) {
            view.onShowLoadingView()
        }
    }

    inner class OnHideLoadingViewCommand(tag: String, type: Class<out StateStrategy>) : ViewCommand<FeedView>(tag, type) {
        override fun apply(view: FeedView) {
            view.onHideLoadingView()
        }
    }
}
