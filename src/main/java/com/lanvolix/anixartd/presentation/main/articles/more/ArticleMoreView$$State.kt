/*
 * Stands between the presenter and any attached ArticleMoreView. Each interface method wraps its
 * call in a command, hands the command to the command queue, and then forwards the call to every
 * attached view. All commands use OneExecutionStateStrategy, so Moxy keeps a command queued until
 * a view has received it and then drops it. A call made while no view is attached is therefore
 * held and replayed once when a view attaches. The inner command classes carry the arguments for
 * that replay, and the method-name string tags each command in the queue.
 */
package com.lanvolix.anixartd.presentation.main.articles.more

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ArticleMoreView$$State` : MvpViewState<ArticleMoreView>(), ArticleMoreView {

    /**
     * apply runs when a view attaches after this command was queued, so the replay reaches the
     * view as a normal call.
     */
    inner class OnShowLoadingViewCommand : ViewCommand<ArticleMoreView>("onShowLoadingView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ArticleMoreView) {
            view.onShowLoadingView()
        }
    }

    inner class OnHideLoadingViewCommand : ViewCommand<ArticleMoreView>("onHideLoadingView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ArticleMoreView) {
            view.onHideLoadingView()
        }
    }

    /**
     * Keeps isMuted so that a delayed replay shows the same muted or unmuted result the presenter
     * sent.
     */
    inner class OnMutedOrUnmutedCommand(val isMuted: Boolean) : ViewCommand<ArticleMoreView>("onMutedOrUnmuted", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ArticleMoreView) {
            view.onMutedOrUnmuted(isMuted)
        }
    }

    inner class OnIsPinnedEditedCommand(val isPinned: Boolean) : ViewCommand<ArticleMoreView>("onIsPinnedEdited", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ArticleMoreView) {
            view.onIsPinnedEdited(isPinned)
        }
    }

    inner class OnInvalidArticleCommand : ViewCommand<ArticleMoreView>("onInvalidArticle", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ArticleMoreView) {
            view.onInvalidArticle()
        }
    }

    inner class OnArticleDeleteCommand : ViewCommand<ArticleMoreView>("onArticleDelete", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ArticleMoreView) {
            view.onArticleDelete()
        }
    }

    inner class OnActionCommand : ViewCommand<ArticleMoreView>("onAction", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ArticleMoreView) {
            view.onAction()
        }
    }

    inner class OnErrorCommand : ViewCommand<ArticleMoreView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ArticleMoreView) {
            view.onError()
        }
    }

    inner class OnBannedCommand : ViewCommand<ArticleMoreView>("onBanned", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ArticleMoreView) {
            view.onBanned()
        }
    }

    /**
     * Every override below follows this same order of steps; only the command type and its
     * argument differ.
     */
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand()
        // beforeApply must come before the view check, so the command is queued even when no view
        // can take it yet.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves the command in the queue for the next view
        // that attaches.
        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onShowLoadingView()
        }

        // Under the one-execution strategy this removes the command again, so a view that attaches
        // later is not shown it a second time.
        viewCommands.afterApply(command)
    }

    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onHideLoadingView()
        }

        viewCommands.afterApply(command)
    }

    override fun onMutedOrUnmuted(isMuted: Boolean) {
        val command = OnMutedOrUnmutedCommand(isMuted)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onMutedOrUnmuted(isMuted)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same pattern as onMutedOrUnmuted: the pin value travels inside the command for a later
     * replay.
     */
    override fun onIsPinnedEdited(isPinned: Boolean) {
        val command = OnIsPinnedEditedCommand(isPinned)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onIsPinnedEdited(isPinned)
        }

        viewCommands.afterApply(command)
    }

    override fun onInvalidArticle() {
        val command = OnInvalidArticleCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onInvalidArticle()
        }

        viewCommands.afterApply(command)
    }

    override fun onArticleDelete() {
        val command = OnArticleDeleteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onArticleDelete()
        }

        viewCommands.afterApply(command)
    }

    override fun onAction() {
        val command = OnActionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onAction()
        }

        viewCommands.afterApply(command)
    }

    override fun onBanned() {
        val command = OnBannedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onBanned()
        }

        viewCommands.afterApply(command)
    }

    override fun onError() {
        val command = OnErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onError()
        }

        viewCommands.afterApply(command)
    }
}
