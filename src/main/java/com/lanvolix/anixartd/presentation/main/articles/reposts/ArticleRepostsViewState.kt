/*
 * Turns each call on the reposts view into a command object, so a presenter can talk to the screen
 * whether or not a view is attached. Each public method builds its command and hands it to
 * viewCommands.beforeApply. When a view is attached, it forwards the call straight to every
 * attached view and then calls viewCommands.afterApply. With OneExecutionStateStrategy,
 * beforeApply queues the command and afterApply removes it, so a call made while no view is
 * attached stays queued and is applied once, through the command's apply, when a view next
 * attaches. The inner command classes keep the call's arguments so a delayed delivery sees the
 * original values.
 */
package com.lanvolix.anixartd.presentation.main.articles.reposts

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * ViewState для ArticleRepostsView.
 *
 * Реализация через команды (ViewCommand) для управления состоянием UI.
 */
class `ArticleRepostsView$$State` : MvpViewState<ArticleRepostsView>(), ArticleRepostsView {

    // ========================================
    // Методы для управления состоянием UI
    // ========================================

    override fun onShowProgressView() {
        // The strategy class given here decides what beforeApply and afterApply do with the
        // command; the tag is simply the method name.
        val command = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        // This must come before the view check, because it is the step that queues the command, so
        // a call made with no view attached is not lost.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which leaves the queued command for the next view to
        // attach; for example, a show-progress call made while no view is attached is applied when
        // one attaches.
        if (hasNotView()) return
        // Calls each attached view directly instead of going through command.apply; both paths
        // reach the same view method.
        views.forEach { it.onShowProgressView() }
        // Removes the delivered command from the queue so it is not applied again when a view
        // reattaches.
        viewCommands.afterApply(command)
    }

    /**
     * Its apply runs when the queued call is replayed to a view that attaches later, so it must
     * make the same call as the direct path in onShowProgressView.
     */
    inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onShowProgressView()
        }
    }

    /**
     * Show and hide are separate commands, so if both are called while no view is attached, both
     * stay queued and replay in call order, leaving the progress hidden.
     */
    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressView() }
        viewCommands.afterApply(command)
    }

    inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onHideProgressView()
        }
    }

    /**
     * Same pattern as the progress pair: a queued show followed by a queued hide replays as show,
     * then hide.
     */
    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowRefreshView() }
        viewCommands.afterApply(command)
    }

    inner class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onShowRefreshView()
        }
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideRefreshView() }
        viewCommands.afterApply(command)
    }

    inner class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onHideRefreshView()
        }
    }

    /**
     * Takes no arguments, so a queued instance carries nothing; replaying it just calls
     * onRefreshAfterSort on the new view.
     */
    override fun onRefreshAfterSort() {
        val command = OnRefreshAfterSortCommand("onRefreshAfterSort", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRefreshAfterSort() }
        viewCommands.afterApply(command)
    }

    inner class OnRefreshAfterSortCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onRefreshAfterSort()
        }
    }

    /**
     * Calling this twice with no view attached queues two commands, and the view receives
     * onShowNeedAuth twice when it attaches, because nothing here merges duplicates.
     */
    override fun onShowNeedAuth() {
        val command = OnShowNeedAuthCommand("onShowNeedAuth", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowNeedAuth() }
        viewCommands.afterApply(command)
    }

    inner class OnShowNeedAuthCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onShowNeedAuth()
        }
    }

    /**
     * The command is built from messageRes before the view check, so the resource id is captured;
     * a call made while detached later reaches the view with the same id.
     */
    override fun onShowToastMessage(messageRes: Int) {
        val command = OnShowToastMessageCommand(messageRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowToastMessage(messageRes) }
        viewCommands.afterApply(command)
    }

    /**
     * Sets the tag and strategy in the superclass call instead of taking them as parameters, which
     * gives the same tag and strategy the no-argument commands pass in.
     */
    inner class OnShowToastMessageCommand(val messageRes: Int) :
        ViewCommand<ArticleRepostsView>("onShowToastMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleRepostsView) {
            view.onShowToastMessage(messageRes)
        }
    }

    /**
     * Both ids travel in one command, so a replay shows the dialog with the same title and message
     * pair.
     */
    override fun onShowSimpleDialog(titleRes: Int, messageRes: Int) {
        val command = OnShowSimpleDialogCommand(titleRes, messageRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowSimpleDialog(titleRes, messageRes) }
        viewCommands.afterApply(command)
    }

    inner class OnShowSimpleDialogCommand(val titleRes: Int, val messageRes: Int) :
        ViewCommand<ArticleRepostsView>("onShowSimpleDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleRepostsView) {
            view.onShowSimpleDialog(titleRes, messageRes)
        }
    }

    /**
     * This and the next four notices follow the same no-argument pattern, so any of them called
     * while no view is attached each replay once, in the order they were called.
     */
    override fun onSubscribeLimitReached() {
        val command = OnSubscribeLimitReachedCommand("onSubscribeLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onSubscribeLimitReached() }
        viewCommands.afterApply(command)
    }

    inner class OnSubscribeLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onSubscribeLimitReached()
        }
    }

    override fun onFriendLimitReached() {
        val command = OnFriendLimitReachedCommand("onFriendLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onFriendLimitReached() }
        viewCommands.afterApply(command)
    }

    inner class OnFriendLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onFriendLimitReached()
        }
    }

    /**
     * Delivered the same way as the friend and subscribe notices; the view decides how to present
     * it.
     */
    override fun onOwnProfileBlocked() {
        val command = OnOwnProfileBlockedCommand("onOwnProfileBlocked", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onOwnProfileBlocked() }
        viewCommands.afterApply(command)
    }

    inner class OnOwnProfileBlockedCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onOwnProfileBlocked()
        }
    }

    override fun onTargetFriendLimitReached() {
        val command = OnTargetFriendLimitReachedCommand("onTargetFriendLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTargetFriendLimitReached() }
        viewCommands.afterApply(command)
    }

    inner class OnTargetFriendLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onTargetFriendLimitReached()
        }
    }

    override fun onTargetFriendRequestsDisallowed() {
        val command = OnTargetFriendRequestsDisallowedCommand("onTargetFriendRequestsDisallowed", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTargetFriendRequestsDisallowed() }
        viewCommands.afterApply(command)
    }

    inner class OnTargetFriendRequestsDisallowedCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onTargetFriendRequestsDisallowed()
        }
    }

    /**
     * The command holds the tag string, so the view receives the same string on replay; an empty
     * string is passed on as it is.
     */
    override fun onTag(tag: String) {
        val command = OnTagCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTag(tag) }
        viewCommands.afterApply(command)
    }

    /**
     * The field here is private, unlike the public fields of the other commands that carry
     * arguments, because it is read only inside apply.
     */
    inner class OnTagCommand(private val tag: String) :
        ViewCommand<ArticleRepostsView>("onTag", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleRepostsView) {
            view.onTag(tag)
        }
    }

    /**
     * Example: onProfile(42) with no view attached queues OnProfileCommand(42); when a view
     * attaches it receives onProfile(42) once, and the command is then removed.
     */
    override fun onProfile(profileId: Long) {
        val command = OnProfileCommand(profileId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onProfile(profileId) }
        viewCommands.afterApply(command)
    }

    inner class OnProfileCommand(val profileId: Long) :
        ViewCommand<ArticleRepostsView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleRepostsView) {
            view.onProfile(profileId)
        }
    }

    /**
     * The channel id is captured just as the profile id is, and is replayed unchanged.
     */
    override fun onChannel(channelId: Long) {
        val command = OnChannelCommand(channelId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onChannel(channelId) }
        viewCommands.afterApply(command)
    }

    inner class OnChannelCommand(val channelId: Long) :
        ViewCommand<ArticleRepostsView>("onChannel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleRepostsView) {
            view.onChannel(channelId)
        }
    }

    override fun onArticle(articleId: Long) {
        val command = OnArticleCommand(articleId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onArticle(articleId) }
        viewCommands.afterApply(command)
    }

    inner class OnArticleCommand(val articleId: Long) :
        ViewCommand<ArticleRepostsView>("onArticle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleRepostsView) {
            view.onArticle(articleId)
        }
    }

    /**
     * Takes the same kind of articleId as onArticle but is a separate command, so queued calls to
     * both replay separately, in call order.
     */
    override fun onArticleComments(articleId: Long) {
        val command = OnArticleCommentsCommand(articleId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onArticleComments(articleId) }
        viewCommands.afterApply(command)
    }

    inner class OnArticleCommentsCommand(val articleId: Long) :
        ViewCommand<ArticleRepostsView>("onArticleComments", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleRepostsView) {
            view.onArticleComments(articleId)
        }
    }

    /**
     * The repost id is kept in the command, so a repost opened while no view is attached is opened
     * on the next attach.
     */
    override fun onRepost(repostId: Long) {
        val command = OnRepostCommand(repostId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRepost(repostId) }
        viewCommands.afterApply(command)
    }

    inner class OnRepostCommand(val repostId: Long) :
        ViewCommand<ArticleRepostsView>("onRepost", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleRepostsView) {
            view.onRepost(repostId)
        }
    }

    /**
     * Keeps all three strings in one command so that, on replay, the url, service and embed of one
     * call are never mixed with those of another.
     */
    override fun onEmbed(url: String, service: String, embed: String) {
        val command = OnEmbedCommand(url, service, embed)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEmbed(url, service, embed) }
        viewCommands.afterApply(command)
    }

    inner class OnEmbedCommand(val url: String, val service: String, val embed: String) :
        ViewCommand<ArticleRepostsView>("onEmbed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleRepostsView) {
            view.onEmbed(url, service, embed)
        }
    }

    /**
     * The vote notices follow the same no-argument pattern; a notice raised while no view is
     * attached is shown once on the next attach and not again after that.
     */
    override fun onVoteNegativeLimitReached() {
        val command = OnVoteNegativeLimitReachedCommand("onVoteNegativeLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVoteNegativeLimitReached() }
        viewCommands.afterApply(command)
    }

    inner class OnVoteNegativeLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onVoteNegativeLimitReached()
        }
    }

    override fun onVoteBanned() {
        val command = OnVoteBannedCommand("onVoteBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVoteBanned() }
        viewCommands.afterApply(command)
    }

    inner class OnVoteBannedCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onVoteBanned()
        }
    }

    override fun onVoteInBlockList() {
        val command = OnVoteInBlockListCommand("onVoteInBlockList", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVoteInBlockList() }
        viewCommands.afterApply(command)
    }

    inner class OnVoteInBlockListCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onVoteInBlockList()
        }
    }

    /**
     * Delivered like the other vote notices, with nothing added to the call.
     */
    override fun onCommentVoteInsufficientAccountAge() {
        val command = OnCommentVoteInsufficientAccountAgeCommand("onCommentVoteInsufficientAccountAge", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCommentVoteInsufficientAccountAge() }
        viewCommands.afterApply(command)
    }

    inner class OnCommentVoteInsufficientAccountAgeCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onCommentVoteInsufficientAccountAge()
        }
    }

    /**
     * Reaches attached views at once; with no view attached, it waits in the queue until one
     * attaches.
     */
    override fun onActionCompleted() {
        val command = OnActionCompletedCommand("onActionCompleted", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onActionCompleted() }
        viewCommands.afterApply(command)
    }

    /**
     * A new method on ArticleRepostsView needs its own override in this class, or the class will
     * not compile, since it is not abstract; under the same pattern it also needs a command class
     * like this one so it can be queued and replayed.
     */
    inner class OnActionCompletedCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ArticleRepostsView>(tag, strategy) {
        override fun apply(view: ArticleRepostsView) {
            view.onActionCompleted()
        }
    }
}
