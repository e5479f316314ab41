/*
 * Routes each ArticleRepostView call through Moxy's command queue, so a presenter can talk to the
 * screen whether or not one is attached. Every override wraps its call in a ViewCommand and
 * registers it with viewCommands.beforeApply. It returns early when no view is attached; otherwise
 * it invokes the same method on each attached view and then calls afterApply. Every command here
 * uses OneExecutionStateStrategy, so beforeApply queues the command and afterApply removes it. A
 * call made while detached is therefore replayed once to the next view that attaches, and a
 * delivered call is not replayed.
 */
package com.lanvolix.anixartd.presentation.main.articles.reposts

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Extends MvpViewState for the attached-view set and the command queue, and implements
 * ArticleRepostView so it can be handed out wherever that view type is expected.
 */
class `ArticleRepostView$$State` : MvpViewState<ArticleRepostView>(), ArticleRepostView {
    override fun onShowProgressView() {
        // The tag string and strategy class are passed explicitly; the strategy decides how long
        // this command stays in the queue.
        val viewCommand = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(viewCommand)
        // Early return leaves the command queued, so the next view to attach receives it when its
        // state is restored; afterApply is not reached for this call.
        if (this.hasNotView()) {
            return
        }
        // views holds every attached view, so with several attached each one gets the call in
        // iteration order.
        val it = this.views.iterator() as Iterator<ArticleRepostView>
        while (it.hasNext()) {
            it.next().onShowProgressView()
        }
        // Runs only after all views got the call; for this strategy it drops the command, so a
        // later attach does not show progress again.
        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Stored form of the call, used when replaying to a view that attaches later.
     */
    inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategy) {
        override fun apply(view: ArticleRepostView) {
            view.onShowProgressView()
        }
    }

    override fun onHideProgressView() {
        // This command is separate from the show command, so a show and a hide both queued while
        // detached are replayed in call order.
        val viewCommand = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }
        val it = this.views.iterator() as Iterator<ArticleRepostView>
        while (it.hasNext()) {
            it.next().onHideProgressView()
        }
        this.viewCommands.afterApply(viewCommand)
    }

    inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategy) {
        override fun apply(view: ArticleRepostView) {
            view.onHideProgressView()
        }
    }

    override fun onRepostChannelSelect(repostChannelId: Long?) {
        // Captures repostChannelId in the command, so a replay after attach delivers the value
        // from the original call, null included.
        val viewCommand = OnRepostChannelSelectCommand(repostChannelId)
        this.viewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }
        val it = this.views.iterator() as Iterator<ArticleRepostView>
        while (it.hasNext()) {
            it.next().onRepostChannelSelect(repostChannelId)
        }
        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Fixes its tag and strategy in the constructor instead of taking them as arguments, unlike
     * the parameterless commands.
     */
    inner class OnRepostChannelSelectCommand(val repostChannelId: Long?) : ViewCommand<ArticleRepostView>("onRepostChannelSelect", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleRepostView) {
            view.onRepostChannelSelect(this.repostChannelId)
        }
    }

    override fun onArticleCreate() {
        // Queued while detached like the others, so the success signal still reaches a view that
        // attaches later.
        val viewCommand = OnArticleCreateCommand("onArticleCreate", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }
        val it = this.views.iterator() as Iterator<ArticleRepostView>
        while (it.hasNext()) {
            it.next().onArticleCreate()
        }
        this.viewCommands.afterApply(viewCommand)
    }

    inner class OnArticleCreateCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategy) {
        override fun apply(view: ArticleRepostView) {
            view.onArticleCreate()
        }
    }

    override fun onBlogNotCreated() {
        val viewCommand = OnBlogNotCreatedCommand("onBlogNotCreated", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }
        val it = this.views.iterator() as Iterator<ArticleRepostView>
        while (it.hasNext()) {
            it.next().onBlogNotCreated()
        }
        this.viewCommands.afterApply(viewCommand)
    }

    inner class OnBlogNotCreatedCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategy) {
        override fun apply(view: ArticleRepostView) {
            view.onBlogNotCreated()
        }
    }

    override fun onChannelCreatorBanned() {
        val viewCommand = OnChannelCreatorBannedCommand("onChannelCreatorBanned", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }
        val it = this.views.iterator() as Iterator<ArticleRepostView>
        while (it.hasNext()) {
            it.next().onChannelCreatorBanned()
        }
        this.viewCommands.afterApply(viewCommand)
    }

    inner class OnChannelCreatorBannedCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategy) {
        override fun apply(view: ArticleRepostView) {
            view.onChannelCreatorBanned()
        }
    }

    override fun onChannelSuspended() {
        val viewCommand = OnChannelSuspendedCommand("onChannelSuspended", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }
        val it = this.views.iterator() as Iterator<ArticleRepostView>
        while (it.hasNext()) {
            it.next().onChannelSuspended()
        }
        this.viewCommands.afterApply(viewCommand)
    }

    inner class OnChannelSuspendedCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategy) {
        override fun apply(view: ArticleRepostView) {
            view.onChannelSuspended()
        }
    }

    override fun onInvalidRepostArticle() {
        val viewCommand = OnInvalidRepostArticleCommand("onInvalidRepostArticle", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }
        val it = this.views.iterator() as Iterator<ArticleRepostView>
        while (it.hasNext()) {
            it.next().onInvalidRepostArticle()
        }
        this.viewCommands.afterApply(viewCommand)
    }

    inner class OnInvalidRepostArticleCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategy) {
        override fun apply(view: ArticleRepostView) {
            view.onInvalidRepostArticle()
        }
    }

    override fun showEmptyState() {
        val viewCommand = ShowEmptyStateCommand("showEmptyState", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }
        val it = this.views.iterator() as Iterator<ArticleRepostView>
        while (it.hasNext()) {
            it.next().showEmptyState()
        }
        this.viewCommands.afterApply(viewCommand)
    }

    inner class ShowEmptyStateCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategy) {
        override fun apply(view: ArticleRepostView) {
            view.showEmptyState()
        }
    }

    override fun onArticleCreationOrEditingTemporarilyDisabled() {
        // Only the strategy class decides how this is queued; the tag just repeats the method
        // name.
        val viewCommand = OnArticleCreationOrEditingTemporarilyDisabledCommand("onArticleCreationOrEditingTemporarilyDisabled", OneExecutionStateStrategy::class.java)
        this.viewCommands.beforeApply(viewCommand)
        if (this.hasNotView()) {
            return
        }
        val it = this.views.iterator() as Iterator<ArticleRepostView>
        while (it.hasNext()) {
            it.next().onArticleCreationOrEditingTemporarilyDisabled()
        }
        this.viewCommands.afterApply(viewCommand)
    }

    inner class OnArticleCreationOrEditingTemporarilyDisabledCommand(tag: String, strategy: Class<out StateStrategy?>) : ViewCommand<ArticleRepostView>(tag, strategy) {
        override fun apply(view: ArticleRepostView) {
            view.onArticleCreationOrEditingTemporarilyDisabled()
        }
    }
}
