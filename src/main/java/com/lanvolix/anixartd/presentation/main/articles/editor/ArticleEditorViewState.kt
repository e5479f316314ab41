/*
 * Implements ArticleEditorView as a Moxy view state that stands between callers and whatever views
 * are attached. Each interface call is wrapped in a ViewCommand inner class carrying its
 * arguments, passed to viewCommands.beforeApply, forwarded to every view in views, and then passed
 * to viewCommands.afterApply. Because every command uses OneExecutionStateStrategy, beforeApply
 * queues the command and afterApply removes it. A call made while no view is attached therefore
 * stays queued, and its apply method replays it once when a view attaches. The command classes
 * hold the same arguments as the call, so a replay repeats it exactly.
 */
package com.lanvolix.anixartd.presentation.main.articles.editor

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.EditorChannel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * @see ArticleEditorView
 * */
class `ArticleEditorView$$State` : MvpViewState<ArticleEditorView>(), ArticleEditorView {
    /**
     * Every override below follows this template: record the command, return early if nothing is
     * attached, otherwise deliver it to each view, then release the command.
     */
    override fun onShowLoadingDialog() {
        val command =
            OnShowLoadingDialogCommand(
                "onShowLoadingDialog",
                OneExecutionStateStrategy::class.java
            )
        // This must run before the hasNotView check; otherwise a call made while no view is
        // attached would be lost instead of queued for replay.
        viewCommands.beforeApply(command)

        // hasNotView is true when views is empty; the command then stays in viewCommands and
        // afterApply is not reached, which is what keeps it pending.
        if (hasNotView()) {
            return
        }

        // With several attached views, each receives the call, in the iteration order of views.
        for (view in views) {
            view.onShowLoadingDialog()
        }

        // For OneExecutionStateStrategy this removes the queued command, so a view attaching later
        // does not see it again; without it the loading dialog would reappear on every attach.
        viewCommands.afterApply(command)
    }

    override fun onHideLoadingDialog() {
        val command =
            OnHideLoadingDialogCommand(
                "onHideLoadingDialog",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onHideLoadingDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun onLoaded() {
        // Parameterless commands take their tag and strategy from the call site; the tag string is
        // the interface method name.
        val command = OnLoadedCommand("onLoaded", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLoaded()
        }

        viewCommands.afterApply(command)
    }

    override fun onArticlePreview(article: Article) {
        // The command keeps the same Article reference it was given, so a queued preview is
        // replayed with that object rather than a copy.
        val command = OnArticlePreviewCommand(article)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onArticlePreview(article)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like onLoaded, this carries no data; the view must already have whatever the loaded state
     * needs, since the command itself holds nothing to replay beyond the call.
     */
    override fun onChannelsLoaded() {
        val command = OnChannelsLoadedCommand(
            "onChannelsLoaded",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onChannelsLoaded()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: with no view attached, a call with three channels and id 5 queues one command. When
     * a view attaches it receives onShowChannelSelector with that same list and 5, and the command
     * is then removed.
     */
    override fun onShowChannelSelector(channels: List<EditorChannel>, selectedChannelId: Long) {
        val command = OnShowChannelSelectorCommand(channels, selectedChannelId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowChannelSelector(channels, selectedChannelId)
        }

        viewCommands.afterApply(command)
    }

    override fun onShowChannelTooltip() {
        val command = OnShowChannelTooltipCommand(
            "onShowChannelTooltip",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onShowChannelTooltip()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null channelTitle is forwarded as is to each view and stays null in a queued command.
     */
    override fun onChannelSelect(channelTitle: String?, isBlog: Boolean) {
        val command = OnChannelSelectCommand(channelTitle, isBlog)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onChannelSelect(channelTitle, isBlog)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The enum value travels unchanged; turning it into a message is up to each view's
     * implementation.
     */
    override fun onChannelSelectFailed(error: ArticleEditorView.ChannelSelectError) {
        val command = OnChannelSelectFailedCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onChannelSelectFailed(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like the other no-argument outcomes, this carries no detail: a view can tell which check
     * failed only by which method was called.
     */
    override fun onInvalidArticle() {
        val command = OnInvalidArticleCommand("onInvalidArticle", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onInvalidArticle()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag passed here must stay in step with the method name, as with the other call-site
     * tags, because the command is identified by it.
     */
    override fun onInvalidRepostArticle() {
        val command =
            OnInvalidRepostArticleCommand("onInvalidRepostArticle", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onInvalidRepostArticle()
        }

        viewCommands.afterApply(command)
    }

    /**
     * isSuggestion is captured in the command, so a replayed notice keeps the same flag as the
     * original call.
     */
    override fun onChannelSuspended(isSuggestion: Boolean) {
        val command = OnChannelSuspendedCommand(isSuggestion)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onChannelSuspended(isSuggestion)
        }

        viewCommands.afterApply(command)
    }

    override fun onArticleCreationOrEditingTemporarilyDisabled(isSuggestion: Boolean) {
        val command = OnArticleCreationOrEditingTemporarilyDisabledCommand(isSuggestion)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onArticleCreationOrEditingTemporarilyDisabled(isSuggestion)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Two calls made while detached, for example with true and then false, queue two separate
     * commands, and both are replayed in that order on attach.
     */
    override fun onArticleLimitReached(isSuggestion: Boolean) {
        val command = OnArticleLimitReachedCommand(isSuggestion)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onArticleLimitReached(isSuggestion)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares its shape with onChannelCreatorBanned and onInvalidPayload below: no arguments, tag
     * and strategy supplied here.
     */
    override fun onInvalidChannel() {
        val command = OnInvalidChannelCommand("onInvalidChannel", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onInvalidChannel()
        }

        viewCommands.afterApply(command)
    }

    override fun onChannelCreatorBanned() {
        val command =
            OnChannelCreatorBannedCommand("onChannelCreatorBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onChannelCreatorBanned()
        }

        viewCommands.afterApply(command)
    }

    /**
     * As with the other isSuggestion outcomes, the flag is passed through untouched; this class
     * never branches on it.
     */
    override fun onBlogNotCreated(isSuggestion: Boolean) {
        val command = OnBlogNotCreatedCommand(isSuggestion)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onBlogNotCreated(isSuggestion)
        }

        viewCommands.afterApply(command)
    }

    override fun onInvalidPayload() {
        val command = OnInvalidPayloadCommand("onInvalidPayload", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onInvalidPayload()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A reset queued while detached is replayed on attach like any other command, after any
     * commands that were queued before it.
     */
    override fun onEditorReset() {
        val command = OnEditorResetCommand("onEditorReset", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onEditorReset()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The inner command classes start here. apply re-invokes the matching view method and is what
     * runs when a queued command is replayed to a newly attached view.
     */
    inner class OnShowLoadingDialogCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<ArticleEditorView>(tag, strategy) {
        override fun apply(view: ArticleEditorView) {
            view.onShowLoadingDialog()
        }
    }
    inner class OnHideLoadingDialogCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<ArticleEditorView>(tag, strategy) {
        override fun apply(view: ArticleEditorView) {
            view.onHideLoadingDialog()
        }
    }
    inner class OnLoadedCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<ArticleEditorView>(tag, strategy) {
        override fun apply(view: ArticleEditorView) {
            view.onLoaded()
        }
    }
    /**
     * Commands with arguments fix their tag and strategy in the superclass call instead of taking
     * them as parameters, so the overrides above pass only the data.
     */
    inner class OnArticlePreviewCommand(val article: Article) :
        ViewCommand<ArticleEditorView>("onArticlePreview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleEditorView) {
            view.onArticlePreview(article)
        }
    }
    inner class OnChannelsLoadedCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<ArticleEditorView>(tag, strategy) {
        override fun apply(view: ArticleEditorView) {
            view.onChannelsLoaded()
        }
    }
    /**
     * Holds both arguments so that apply can repeat the exact call made through
     * onShowChannelSelector.
     */
    inner class OnShowChannelSelectorCommand(
        val channels: List<EditorChannel>,
        val selectedChannelId: Long
    ) : ViewCommand<ArticleEditorView>("onShowChannelSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleEditorView) {
            view.onShowChannelSelector(channels, selectedChannelId)
        }
    }
    inner class OnShowChannelTooltipCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<ArticleEditorView>(tag, strategy) {
        override fun apply(view: ArticleEditorView) {
            view.onShowChannelTooltip()
        }
    }
    /**
     * Keeps the nullable title and the isBlog flag as two separate fields, matching the
     * two-argument call it replays.
     */
    inner class OnChannelSelectCommand(
        val channelTitle: String?,
        val isBlog: Boolean
    ) : ViewCommand<ArticleEditorView>("onChannelSelect", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleEditorView) {
            view.onChannelSelect(channelTitle, isBlog)
        }
    }
    /**
     * Carries the ChannelSelectError so that a replay reports the same reason as the original
     * call.
     */
    inner class OnChannelSelectFailedCommand(
        val error: ArticleEditorView.ChannelSelectError
    ) : ViewCommand<ArticleEditorView>("onChannelSelectFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleEditorView) {
            view.onChannelSelectFailed(error)
        }
    }
    inner class OnInvalidArticleCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<ArticleEditorView>(tag, strategy) {
        override fun apply(view: ArticleEditorView) {
            view.onInvalidArticle()
        }
    }
    inner class OnInvalidRepostArticleCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<ArticleEditorView>(tag, strategy) {
        override fun apply(view: ArticleEditorView) {
            view.onInvalidRepostArticle()
        }
    }
    inner class OnChannelSuspendedCommand(val isSuggestion: Boolean) : ViewCommand<ArticleEditorView>("onChannelSuspended", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleEditorView) {
            view.onChannelSuspended(isSuggestion)
        }
    }
    /**
     * The tag string equals the interface method name, as it does for every other command in this
     * class.
     */
    inner class OnArticleCreationOrEditingTemporarilyDisabledCommand(val isSuggestion: Boolean) :
        ViewCommand<ArticleEditorView>(
            "onArticleCreationOrEditingTemporarilyDisabled",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ArticleEditorView) {
            view.onArticleCreationOrEditingTemporarilyDisabled(isSuggestion)
        }
    }
    inner class OnArticleLimitReachedCommand(val isSuggestion: Boolean) :
        ViewCommand<ArticleEditorView>("onArticleLimitReached", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleEditorView) {
            view.onArticleLimitReached(isSuggestion)
        }
    }
    inner class OnInvalidChannelCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<ArticleEditorView>(tag, strategy) {
        override fun apply(view: ArticleEditorView) {
            view.onInvalidChannel()
        }
    }
    inner class OnChannelCreatorBannedCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<ArticleEditorView>(tag, strategy) {
        override fun apply(view: ArticleEditorView) {
            view.onChannelCreatorBanned()
        }
    }
    /**
     * Like the other flag-carrying commands, this holds only isSuggestion and replays it
     * unchanged.
     */
    inner class OnBlogNotCreatedCommand(val isSuggestion: Boolean) : ViewCommand<ArticleEditorView>("onBlogNotCreated", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleEditorView) {
            view.onBlogNotCreated(isSuggestion)
        }
    }
    inner class OnInvalidPayloadCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<ArticleEditorView>(tag, strategy) {
        override fun apply(view: ArticleEditorView) {
            view.onInvalidPayload()
        }
    }
    /**
     * apply performs no checks and only forwards the call, so any state handling for a reset
     * belongs to the view.
     */
    inner class OnEditorResetCommand(tag: String?, strategy: Class<out StateStrategy?>?) : ViewCommand<ArticleEditorView>(tag, strategy) {
        override fun apply(view: ArticleEditorView) {
            view.onEditorReset()
        }
    }
}
