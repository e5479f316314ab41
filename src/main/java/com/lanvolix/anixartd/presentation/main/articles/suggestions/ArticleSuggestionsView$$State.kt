/*
 * Moxy view state that stands between ArticleSuggestionsPresenter and any attached
 * ArticleSuggestionsView. Each interface method wraps its call and arguments in a ViewCommand and
 * passes it to viewCommands.beforeApply. It then forwards the call to every attached view and
 * calls afterApply, or returns right after beforeApply when no view is attached. Every command
 * uses OneExecutionStateStrategy, so Moxy keeps a command issued while detached and runs it once
 * on the next attach, while a delivered command is removed and not replayed. The presenter can
 * therefore call viewState at any time, including from network callbacks after the screen has
 * gone.
 */
package com.lanvolix.anixartd.presentation.main.articles.suggestions

import com.lanvolix.anixartd.database.entity.article.Article

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ArticleSuggestionsView$$State` : MvpViewState<ArticleSuggestionsView>(), ArticleSuggestionsView {

    /**
     * Takes no arguments; apply repeats the call on a view that attaches later.
     */
    inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleSuggestionsView>(tag, strategy) {
        override fun apply(view: ArticleSuggestionsView) = view.onShowProgressView()
    }

    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        // Queued before the view check, so the command is stored even when nothing is attached.
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued for the next attach rather than being
        // lost.
        if (hasNotView()) {
            return
        }

        // Attached views get the call directly, not through the command object.
        for (view in views) {
            view.onShowProgressView()
        }

        // Lets the strategy remove the now-delivered command so a reattaching view does not run it
        // again.
        viewCommands.afterApply(command)
    }

    /**
     * Issued by both failure branches in the presenter.
     */
    inner class OnShowErrorViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleSuggestionsView>(tag, strategy) {
        override fun apply(view: ArticleSuggestionsView) = view.onShowErrorView()
    }

    override fun onShowErrorView() {
        val command = OnShowErrorViewCommand("onShowErrorView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued separately from the show command, so a view attaching after both were issued runs
     * show and then hide, in that order.
     */
    inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleSuggestionsView>(tag, strategy) {
        override fun apply(view: ArticleSuggestionsView) = view.onHideProgressView()
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onHideProgressView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shown only when a fetch was started with showRefreshView set.
     */
    inner class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleSuggestionsView>(tag, strategy) {
        override fun apply(view: ArticleSuggestionsView) = view.onShowRefreshView()
    }

    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowRefreshView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Paired with OnShowRefreshViewCommand by the same flag in fetchSuggestions.
     */
    inner class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleSuggestionsView>(tag, strategy) {
        override fun apply(view: ArticleSuggestionsView) = view.onHideRefreshView()
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onHideRefreshView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like the other argument-free commands, it receives its tag and strategy from the caller.
     */
    inner class OnRefreshAfterSortCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleSuggestionsView>(tag, strategy) {
        override fun apply(view: ArticleSuggestionsView) = view.onRefreshAfterSort()
    }

    override fun onRefreshAfterSort() {
        val command = OnRefreshAfterSortCommand("onRefreshAfterSort", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRefreshAfterSort()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the id at issue time so a later replay opens the same profile.
     */
    inner class OnProfileCommand(val id: Long) : ViewCommand<ArticleSuggestionsView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleSuggestionsView) = view.onProfile(id)
    }

    override fun onProfile(profileId: Long) {
        val command = OnProfileCommand(profileId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onProfile(profileId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries the blogOrChannelId that the listener chose for a non-blog channel.
     */
    inner class OnChannelCommand(val id: Long) : ViewCommand<ArticleSuggestionsView>("onChannel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleSuggestionsView) = view.onChannel(id)
    }

    override fun onChannel(channelId: Long) {
        val command = OnChannelCommand(channelId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onChannel(channelId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the suggestion id that the listener passes on for item and article clicks.
     */
    inner class OnArticleSuggestionCommand(val id: Long) : ViewCommand<ArticleSuggestionsView>("onArticleSuggestion", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleSuggestionsView) = view.onArticleSuggestion(id)
    }

    override fun onArticleSuggestion(articleSuggestionId: Long) {
        val command = OnArticleSuggestionCommand(articleSuggestionId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onArticleSuggestion(articleSuggestionId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag field holds the tag text, separate from the command's Moxy tag, which is the fixed
     * string onTag.
     */
    inner class OnTagCommand(private val tag: String) : ViewCommand<ArticleSuggestionsView>("onTag", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleSuggestionsView) = view.onTag(tag)
    }

    override fun onTag(tag: String) {
        val command = OnTagCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onTag(tag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * All three strings are kept so a replay repeats the exact embed call.
     */
    inner class OnEmbedCommand(val url: String, val service: String, val embed: String) : ViewCommand<ArticleSuggestionsView>("onEmbed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleSuggestionsView) = view.onEmbed(url, service, embed)
    }

    override fun onEmbed(url: String, service: String, embed: String) {
        val command = OnEmbedCommand(url, service, embed)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onEmbed(url, service, embed)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the Article object itself rather than an id, so a replay does not look it up in the
     * presenter's list.
     */
    inner class OnPublishCommand(val blog: Article) : ViewCommand<ArticleSuggestionsView>("onPublish", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleSuggestionsView) = view.onPublish(blog)
    }

    override fun onPublish(articleSuggestion: Article) {
        val command = OnPublishCommand(articleSuggestion)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onPublish(articleSuggestion)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Issued by nothing in the shown presenter or listener; it still queues like every other
     * command.
     */
    inner class OnSortRequestedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleSuggestionsView>(tag, strategy) {
        override fun apply(view: ArticleSuggestionsView) = view.onSortRequested()
    }

    override fun onSortRequested() {
        val command = OnSortRequestedCommand("onSortRequested", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onSortRequested()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same queue-then-deliver steps as the other argument-free commands.
     */
    inner class OnBlogNotCreatedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleSuggestionsView>(tag, strategy) {
        override fun apply(view: ArticleSuggestionsView) = view.onBlogNotCreated()
    }

    override fun onBlogNotCreated() {
        val command = OnBlogNotCreatedCommand("onBlogNotCreated", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onBlogNotCreated()
        }

        viewCommands.afterApply(command)
    }
}
