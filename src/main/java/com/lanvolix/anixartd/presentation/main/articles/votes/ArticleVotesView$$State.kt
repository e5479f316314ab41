/*
 * Moxy view-state for ArticleVotesView: every view method records a command in viewCommands, runs
 * it on each attached view, then lets the command's strategy settle it. All commands use
 * OneExecutionStateStrategy. A command issued while no view is attached stays queued and is
 * replayed once when a view attaches, while one delivered live is dropped by afterApply. The inner
 * command classes carry the call and its arguments for that replay.
 */
package com.lanvolix.anixartd.presentation.main.articles.votes

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ArticleVotesView$$State` : MvpViewState<ArticleVotesView>(), ArticleVotesView {

    override fun onShowEmptyView() {
        val command = OnShowEmptyViewCommand("onShowEmptyView", OneExecutionStateStrategy::class.java)
        // beforeApply must come before the view check, so the command is queued even when no view
        // is there to take it.
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            // Returning early skips afterApply, which leaves the command queued for the next view
            // to attach.
            return
        }
        for (view in this.views) {
            view.onShowEmptyView()
        }
        // With a one-execution strategy this removes the command again, so a call already shown is
        // not replayed on reattach.
        this.viewCommands.afterApply(command)
    }

    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.onShowProgressView()
        }
        this.viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.onHideProgressView()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate commands; if both are issued while detached, both are replayed on
     * attach in the order they were called.
     */
    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.onShowRefreshView()
        }
        this.viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.onHideRefreshView()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Raised from the presenter's sort callback; the view receives it once, either live or on the
     * next attach.
     */
    override fun onRefreshAfterSort() {
        val command = OnRefreshAfterSortCommand("onRefreshAfterSort", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.onRefreshAfterSort()
        }
        this.viewCommands.afterApply(command)
    }

    override fun onProfile(id: Long) {
        // Unlike the others, the tag and strategy are fixed inside OnProfileCommand, and the id is
        // stored so a replay opens the same profile.
        val command = OnProfileCommand(id)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.onProfile(id)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * apply is what Moxy calls when replaying a queued command onto a view.
     */
    inner class OnShowEmptyViewCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ArticleVotesView>(tag, strategyType) {
        override fun apply(view: ArticleVotesView) {
            view.onShowEmptyView()
        }
    }

    inner class OnShowProgressViewCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ArticleVotesView>(tag, strategyType) {
        override fun apply(view: ArticleVotesView) {
            view.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ArticleVotesView>(tag, strategyType) {
        override fun apply(view: ArticleVotesView) {
            view.onHideProgressView()
        }
    }

    inner class OnShowRefreshViewCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ArticleVotesView>(tag, strategyType) {
        override fun apply(view: ArticleVotesView) {
            view.onShowRefreshView()
        }
    }

    inner class OnHideRefreshViewCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ArticleVotesView>(tag, strategyType) {
        override fun apply(view: ArticleVotesView) {
            view.onHideRefreshView()
        }
    }

    inner class OnRefreshAfterSortCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ArticleVotesView>(tag, strategyType) {
        override fun apply(view: ArticleVotesView) {
            view.onRefreshAfterSort()
        }
    }

    /**
     * profileId is kept as a field because the replay may happen after this call has returned.
     */
    inner class OnProfileCommand(profileId: Long) : ViewCommand<ArticleVotesView>("onProfile", OneExecutionStateStrategy::class.java) {
        val profileId: Long = profileId

        override fun apply(view: ArticleVotesView) {
            view.onProfile(profileId)
        }
    }
}
