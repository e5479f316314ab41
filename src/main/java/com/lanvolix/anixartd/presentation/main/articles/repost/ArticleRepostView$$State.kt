/*
 * Moxy view state for the repost screen. Each view method wraps its call in a command, lets the
 * command's strategy record it, forwards the call to every attached view, then lets the strategy
 * settle the command. Commands the strategy keeps are later replayed through their apply method to
 * a view that attaches afterwards. Progress commands use AddToEndStrategy and stay queued, while
 * all other commands use OneExecutionStateStrategy and are dropped once delivered.
 */
package com.lanvolix.anixartd.presentation.main.articles.repost

import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

open class `ArticleRepostView$$State` : MvpViewState<ArticleRepostView>(), ArticleRepostView {

    override fun onInvalidRepostArticle() {
        val command = OnInvalidRepostArticleCommand("onInvalidRepostArticle", OneExecutionStateStrategy::class.java)
        // Recorded before the view check, so a command issued while no view is attached is still
        // held for replay.
        viewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply, so even a one-shot command
        // stays queued until a view attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onInvalidRepostArticle()
        }

        // After delivery a one-shot strategy removes the command, so its result is not shown again
        // when a view reattaches.
        viewCommands.afterApply(command)
    }

    override fun onRepostChannelSelect(channelId: Long?) {
        // This command fixes its own tag and strategy in its constructor instead of taking them as
        // arguments.
        val command = OnRepostChannelSelectCommand(channelId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRepostChannelSelect(channelId)
        }

        viewCommands.afterApply(command)
    }

    override fun onShowProgressView() {
        // Show and hide both stay queued in order, so a view that attaches later replays them and
        // ends in the last progress state.
        val command = OnShowProgressViewCommand("onShowProgressView", AddToEndStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowProgressView()
        }

        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand("onHideProgressView", AddToEndStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onHideProgressView()
        }

        viewCommands.afterApply(command)
    }

    override fun onArticleCreationOrEditionTemporaryDisabled() {
        val command = OnArticleCreationOrEditionTemporaryDisabledCommand("onArticleCreationOrEditionTemporaryDisabled", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onArticleCreationOrEditionTemporaryDisabled()
        }

        viewCommands.afterApply(command)
    }

    override fun onFailed() {
        val command = OnFailedCommand("onFailed", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onFailed()
        }

        viewCommands.afterApply(command)
    }

    override fun onArticleCreate() {
        val command = OnArticleCreateCommand("onArticleCreate", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onArticleCreate()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class only replays its matching view call on the view given to apply.
     */
    inner class OnShowProgressViewCommand(tag: String, strategyClazz: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategyClazz) {

        override fun apply(view: ArticleRepostView) {
            view.onShowProgressView()
        }

    }

    inner class OnHideProgressViewCommand(tag: String, strategyClazz: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategyClazz) {

        override fun apply(view: ArticleRepostView) {
            view.onHideProgressView()
        }

    }

    /**
     * Keeps the channel id so a replay passes the same value to the view.
     */
    inner class OnRepostChannelSelectCommand(private val channelId: Long?) : ViewCommand<ArticleRepostView>("onRepostChannelSelect", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ArticleRepostView) {
            view.onRepostChannelSelect(channelId)
        }

    }

    inner class OnArticleCreateCommand(tag: String, strategyClazz: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategyClazz) {

        override fun apply(view: ArticleRepostView) {
            view.onArticleCreate()
        }

    }

    inner class OnInvalidRepostArticleCommand(tag: String, strategyClazz: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategyClazz) {

        override fun apply(view: ArticleRepostView) {
            view.onInvalidRepostArticle()
        }

    }

    inner class OnArticleCreationOrEditionTemporaryDisabledCommand(tag: String, strategyClazz: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategyClazz) {

        override fun apply(view: ArticleRepostView) {
            view.onArticleCreationOrEditionTemporaryDisabled()
        }

    }

    inner class OnFailedCommand(tag: String, strategyClazz: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategyClazz) {

        override fun apply(view: ArticleRepostView) {
            view.onFailed()
        }

    }

}
