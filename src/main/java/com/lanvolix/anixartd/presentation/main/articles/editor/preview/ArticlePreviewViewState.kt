/*
 * Sits between the presenter and its attached screens. Each view method wraps its call and
 * arguments in a ViewCommand, registers the command with the queue, forwards the call to every
 * attached view and then marks the command as applied. The command's strategy decides what the
 * queue keeps. For OneExecutionStateStrategy, which every command here uses, a command stays
 * queued only until it has run once on a view. When no view is attached, a method returns right
 * after queuing, and the stored command's apply later delivers the call with the same arguments.
 */
package com.lanvolix.anixartd.presentation.main.articles.editor.preview

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class ArticlePreviewViewState : MvpViewState<ArticlePreviewView>(), ArticlePreviewView {

    override fun onShowLoadingDialog() {
        val viewCommand = OnShowLoadingDialogCommand(
            OneExecutionStateStrategy::class.java
        )
        // beforeApply comes first so that the command is queued even if no view is attached; the
        // early return below then leaves it waiting for replay on attach.
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        // Several views can be attached, and each receives the call.
        for (view in views) {
            view.onShowLoadingDialog()
        }
        // afterApply runs only after every view has the call, and it removes this one-execution
        // command so a view that attaches later does not get it again.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Moxy calls apply when it replays a queued command to a newly attached view.
     */
    inner class OnShowLoadingDialogCommand(strategy: Class<out StateStrategy>) :
        ViewCommand<ArticlePreviewView>("onShowLoadingDialog", strategy) {

        override fun apply(view: ArticlePreviewView) {
            view.onShowLoadingDialog()
        }
    }


    override fun onHideLoadingDialog() {
        val viewCommand = OnHideLoadingDialogCommand(
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (view in views) {
            view.onHideLoadingDialog()
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class OnHideLoadingDialogCommand(strategy: Class<out StateStrategy>) :
        ViewCommand<ArticlePreviewView>("onHideLoadingDialog", strategy) {

        override fun apply(view: ArticlePreviewView) {
            view.onHideLoadingDialog()
        }
    }


    override fun onLoaded() {
        val viewCommand = OnLoadedCommand(
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (view in views) {
            view.onLoaded()
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class OnLoadedCommand(strategy: Class<out StateStrategy>) :
        ViewCommand<ArticlePreviewView>("onLoaded", strategy) {

        override fun apply(view: ArticlePreviewView) {
            view.onLoaded()
        }
    }


    override fun onArticleCreate(articleId: Long, isSuggestion: Boolean) {
        // The arguments are stored in the command so a replay uses the same values:
        // onArticleCreate(42, true) sent with no view attached later calls
        // view.onArticleCreate(42, true).
        val viewCommand = OnArticleCreateCommand(articleId, isSuggestion)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (view in views) {
            view.onArticleCreate(articleId, isSuggestion)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Unlike the commands without arguments, this one fixes its strategy itself instead of taking
     * it from the caller.
     */
    inner class OnArticleCreateCommand(
        private val articleId: Long,
        private val isSuggestion: Boolean
    ) : ViewCommand<ArticlePreviewView>(
        "onArticleCreate",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ArticlePreviewView) {
            view.onArticleCreate(articleId, isSuggestion)
        }
    }


    override fun onArticleEdit() {
        val viewCommand = OnArticleEditCommand(
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (view in views) {
            view.onArticleEdit()
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class OnArticleEditCommand(strategy: Class<out StateStrategy>) :
        ViewCommand<ArticlePreviewView>("onArticleEdit", strategy) {

        override fun apply(view: ArticlePreviewView) {
            view.onArticleEdit()
        }
    }


    override fun onChannelSuspended(isSuggestion: Boolean) {
        // isSuggestion is kept in the command so that a replayed call reports the same case.
        val viewCommand = OnChannelSuspendedCommand(isSuggestion)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (view in views) {
            view.onChannelSuspended(isSuggestion)
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class OnChannelSuspendedCommand(private val isSuggestion: Boolean) :
        ViewCommand<ArticlePreviewView>(
            "onChannelSuspended",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ArticlePreviewView) {
            view.onChannelSuspended(isSuggestion)
        }
    }


    override fun onInvalidPayload() {
        val viewCommand = OnInvalidPayloadCommand(
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (view in views) {
            view.onInvalidPayload()
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class OnInvalidPayloadCommand(strategy: Class<out StateStrategy>) :
        ViewCommand<ArticlePreviewView>("onInvalidPayload", strategy) {

        override fun apply(view: ArticlePreviewView) {
            view.onInvalidPayload()
        }
    }


    override fun onChannelCreatorBanned() {
        val viewCommand = OnChannelCreatorBannedCommand(
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (view in views) {
            view.onChannelCreatorBanned()
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class OnChannelCreatorBannedCommand(strategy: Class<out StateStrategy>) :
        ViewCommand<ArticlePreviewView>("onChannelCreatorBanned", strategy) {

        override fun apply(view: ArticlePreviewView) {
            view.onChannelCreatorBanned()
        }
    }


    override fun onArticleCreationOrEditingTemporarilyDisabled(isSuggestion: Boolean) {
        // The flag is captured here, so a view that attaches after the failure still receives the
        // right isSuggestion.
        val viewCommand = OnArticleCreationOrEditingTemporarilyDisabledCommand(isSuggestion)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (view in views) {
            view.onArticleCreationOrEditingTemporarilyDisabled(isSuggestion)
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class OnArticleCreationOrEditingTemporarilyDisabledCommand(private val isSuggestion: Boolean) :
        ViewCommand<ArticlePreviewView>(
            "onArticleCreationOrEditingTemporarilyDisabled",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ArticlePreviewView) {
            view.onArticleCreationOrEditingTemporarilyDisabled(isSuggestion)
        }
    }


    override fun onBlogNotCreated(isSuggestion: Boolean) {
        // Handled like onChannelSuspended: the flag travels inside the command until a view
        // applies it.
        val viewCommand = OnBlogNotCreatedCommand(isSuggestion)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (view in views) {
            view.onBlogNotCreated(isSuggestion)
        }
        viewCommands.afterApply(viewCommand)
    }

    inner class OnBlogNotCreatedCommand(private val isSuggestion: Boolean) : ViewCommand<ArticlePreviewView>(
        "onBlogNotCreated",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: ArticlePreviewView) {
            view.onBlogNotCreated(isSuggestion)
        }
    }


    override fun onSomethingWentWrong() {
        // The interface's onFailed and onError are not overridden here, so they also end up in
        // this method and queue this command.
        val viewCommand = OnPreviewEventCommand(
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        for (view in views) {
            view.onSomethingWentWrong()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The command is registered under the name "onSomethingWentWrong", and its apply replays that
     * same view method.
     */
    inner class OnPreviewEventCommand(strategy: Class<out StateStrategy>) :
        ViewCommand<ArticlePreviewView>("onSomethingWentWrong", strategy) {

        override fun apply(view: ArticlePreviewView) {
            view.onSomethingWentWrong()
        }
    }

}
