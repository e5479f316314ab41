/*
 * Implements MyFeedTabView as a Moxy view state that stands between the presenter and whatever
 * views are attached. Each override wraps its call and arguments in a ViewCommand and passes it to
 * viewCommands.beforeApply. Only if a view is attached does it then call the same method on each
 * view in views and pass the command to afterApply. Every command here uses
 * OneExecutionStateStrategy: a call made while no view is attached stays queued and is replayed
 * once on attach, and a call that reaches a view is dropped. The inner command classes keep the
 * arguments that replay needs.
 */
package com.lanvolix.anixartd.presentation.main.feed.my

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Because this class is itself a MyFeedTabView, callers use it like the real screen. The loops
 * below reach the views that MvpViewState tracks as attached.
 */
class `MyFeedTabView$$State` : MvpViewState<MyFeedTabView>(), MyFeedTabView {
    /**
     * Commands with arguments fix their tag and strategy in the superclass call and keep the
     * arguments as vals. For example, OnArticleCommand(7) queued while detached later calls
     * onArticle(7) on the view that attaches.
     */
    inner class OnArticleCommand(val articleId: Long) : ViewCommand<MyFeedTabView>("onArticle", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onArticle(articleId)
        }
    }

    /**
     * The tag onArticleComments differs from onArticle's, so the queue treats these as separate
     * commands even when both carry the same article id.
     */
    inner class OnArticleCommentsCommand(val articleId: Long) : ViewCommand<MyFeedTabView>("onArticleComments", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onArticleComments(articleId)
        }
    }

    /**
     * Argument-free commands take their tag and strategy from the caller and only forward them to
     * ViewCommand. Each call site below passes the method's own name and
     * OneExecutionStateStrategy.
     */
    inner class OnArticleDeletedCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onArticleDeleted()
        }
    }

    /**
     * The channelId is held so that a replay after reattach opens the same channel that was
     * requested while detached.
     */
    inner class OnChannelCommand(val channelId: Long) : ViewCommand<MyFeedTabView>("onChannel", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onChannel(channelId)
        }
    }

    inner class OnCommentVoteInsufficientAccountAgeCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onCommentVoteInsufficientAccountAge()
        }
    }

    /**
     * MyFeedTabView does not redeclare onCreateArticle, so this command and its override compile
     * only because a supertype declares it.
     */
    inner class OnCreateArticleCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onCreateArticle()
        }
    }

    inner class OnCreateBlogCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onCreateBlog()
        }
    }

    /**
     * All three strings are kept and handed back in the same order on replay. Nothing here checks
     * them for emptiness.
     */
    inner class OnEmbedCommand(val url: String, val service: String, val embed: String) : ViewCommand<MyFeedTabView>("onEmbed", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onEmbed(url, service, embed)
        }
    }

    inner class OnFilterChannelCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onFilterChannel()
        }
    }

    inner class OnFriendLimitReachedCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onFriendLimitReached()
        }
    }

    /**
     * Hide and show continue-button commands have different tags, so a hide queued while detached
     * does not remove an earlier queued show. Both replay in the order they were queued.
     */
    inner class OnHideContinueButtonCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onHideContinueButton()
        }
    }

    /**
     * Loading, progress and refresh indicators each have separate show and hide commands. Under
     * one-shot handling, a show and a hide queued while detached both replay, in queue order.
     */
    inner class OnHideLoadingViewCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onHideLoadingView()
        }
    }

    inner class OnHideProgressViewCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onHideProgressView()
        }
    }

    inner class OnHideRefreshViewCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onHideRefreshView()
        }
    }

    inner class OnOwnProfileBlockedCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onOwnProfileBlocked()
        }
    }

    /**
     * Keeps profileId for replay. For example, a profile tap reported while detached opens that
     * profile once the view attaches.
     */
    inner class OnProfileCommand(val profileId: Long) : ViewCommand<MyFeedTabView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onProfile(profileId)
        }
    }

    inner class OnRepostCommand(val repostId: Long) : ViewCommand<MyFeedTabView>("onRepost", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onRepost(repostId)
        }
    }

    /**
     * onShowAll is another inherited callback with no arguments, queued under the tag onShowAll.
     */
    inner class OnShowAllCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onShowAll()
        }
    }

    inner class OnShowContinueButtonCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onShowContinueButton()
        }
    }

    inner class OnShowLoadingViewCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onShowLoadingView()
        }
    }

    inner class OnShowNeedAuthCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onShowNeedAuth()
        }
    }

    inner class OnShowProgressViewCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onShowProgressView()
        }
    }

    inner class OnShowRefreshViewCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onShowRefreshView()
        }
    }

    /**
     * Both resource ids are kept in order, and replay passes titleRes first. Swapping the
     * constructor arguments would swap the dialog's title and message.
     */
    inner class OnShowSimpleDialogCommand(val titleRes: Int, val messageRes: Int) : ViewCommand<MyFeedTabView>("onShowSimpleDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onShowSimpleDialog(titleRes, messageRes)
        }
    }

    /**
     * Only the resource id is stored, so the text is resolved by the view when the command is
     * applied, not when it is queued.
     */
    inner class OnShowToastMessageCommand(val messageRes: Int) : ViewCommand<MyFeedTabView>("onShowToastMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onShowToastMessage(messageRes)
        }
    }

    inner class OnSubscribeLimitReachedCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onSubscribeLimitReached()
        }
    }

    /**
     * The content tag is held as tagName, while the command's own queue tag is the fixed string
     * onTag passed to the base class.
     */
    inner class OnTagCommand(val tagName: String) : ViewCommand<MyFeedTabView>("onTag", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onTag(tagName)
        }
    }

    inner class OnTargetFriendLimitReachedCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onTargetFriendLimitReached()
        }
    }

    inner class OnTargetFriendRequestsDisallowedCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onTargetFriendRequestsDisallowed()
        }
    }

    inner class OnVoteBannedCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onVoteBanned()
        }
    }

    inner class OnVoteInBlockListCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onVoteInBlockList()
        }
    }

    inner class OnVoteNegativeLimitReachedCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.onVoteNegativeLimitReached()
        }
    }

    /**
     * The reset is queued like the other commands, so a reset requested while detached reaches the
     * list only when a view attaches.
     */
    inner class ResetEndlessScrollStateCommand(tag: String?, strategyType: Class<out StateStrategy?>?) : ViewCommand<MyFeedTabView>(tag, strategyType) {
        override fun apply(mvpView: MyFeedTabView) {
            mvpView.resetEndlessScrollState()
        }
    }

    /**
     * beforeApply runs first, so the command is queued even when hasNotView is true; the early
     * return leaves it there for replay. For example, onArticle(12) while detached queues one
     * command. Attaching replays onArticle(12) and removes it, so a later attach opens nothing.
     */
    override fun onArticle(articleId: Long) {
        val command = OnArticleCommand(articleId)
        // The `!!` throws if viewCommands is null, before any view is called.
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // views can hold more than one view, and each receives the same articleId in iteration
        // order.
        for (v in views) {
            v.onArticle(articleId)
        }
        // afterApply lets the one-shot strategy drop the command. Without it, the command would
        // stay queued and the next attach would open the article again.
        viewCommands!!.afterApply(command)
    }

    /**
     * Same queue-then-deliver flow as onArticle, keyed by the tag onArticleComments.
     */
    override fun onArticleComments(articleId: Long) {
        val command = OnArticleCommentsCommand(articleId)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onArticleComments(articleId)
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * A delete notice sent while detached is queued under onArticleDeleted. The onFailed override
     * below also lands here, so failures queue under this same tag.
     */
    override fun onArticleDeleted() {
        val command = OnArticleDeletedCommand("onArticleDeleted", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onArticleDeleted()
        }
        viewCommands!!.afterApply(command)
    }

    /** A failed first load shows the same failure view as onArticleDeleted. */
    override fun onFailed() = onArticleDeleted()

    /**
     * The channelId goes both into the command for replay and directly to each attached view.
     */
    override fun onChannel(channelId: Long) {
        val command = OnChannelCommand(channelId)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onChannel(channelId)
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * The notice carries no data, so a replay shows the same message whenever the view attaches.
     */
    override fun onCommentVoteInsufficientAccountAge() {
        val command = OnCommentVoteInsufficientAccountAgeCommand("onCommentVoteInsufficientAccountAge", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onCommentVoteInsufficientAccountAge()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Each call creates a new command, so two calls while detached queue two commands, and
     * onCreateArticle replays twice.
     */
    override fun onCreateArticle() {
        val command = OnCreateArticleCommand("onCreateArticle", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onCreateArticle()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Same flow as onCreateArticle, but under its own tag onCreateBlog.
     */
    override fun onCreateBlog() {
        val command = OnCreateBlogCommand("onCreateBlog", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onCreateBlog()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * The view receives the three strings exactly as given here, both on direct delivery and on
     * replay.
     */
    override fun onEmbed(url: String, service: String, embed: String) {
        val command = OnEmbedCommand(url, service, embed)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onEmbed(url, service, embed)
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * No arguments are kept; the view decides what the channel filter shows when the command is
     * applied.
     */
    override fun onFilterChannel() {
        val command = OnFilterChannelCommand("onFilterChannel", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onFilterChannel()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * A limit notice raised while detached is shown once on the next attach and then dropped from
     * the queue.
     */
    override fun onFriendLimitReached() {
        val command = OnFriendLimitReachedCommand("onFriendLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onFriendLimitReached()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * The view is called only when one is attached; otherwise the hide waits in the queue behind
     * any earlier continue-button command.
     */
    override fun onHideContinueButton() {
        val command = OnHideContinueButtonCommand("onHideContinueButton", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onHideContinueButton()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * If onShowLoadingView and then this method are both called while detached, attaching replays
     * show then hide, leaving the view with no loading indicator.
     */
    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onHideLoadingView()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Progress hide follows the same ordering as loading hide, since both are plain one-shot
     * entries in one queue.
     */
    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onHideProgressView()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * The refresh indicator is hidden on each attached view; a detached call is replayed on
     * attach.
     */
    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onHideRefreshView()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Delivered once per call, so the blocked-profile notice is not shown again after a later
     * reattach.
     */
    override fun onOwnProfileBlocked() {
        val command = OnOwnProfileBlockedCommand("onOwnProfileBlocked", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onOwnProfileBlocked()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * For example, onProfile(42) with two views attached calls onProfile(42) on both, then the
     * command is removed, so neither view sees it again on reattach.
     */
    override fun onProfile(profileId: Long) {
        val command = OnProfileCommand(profileId)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onProfile(profileId)
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Keeps repostId so that a replay opens the same repost.
     */
    override fun onRepost(repostId: Long) {
        val command = OnRepostCommand(repostId)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onRepost(repostId)
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Same queue-then-deliver flow with no arguments, queued under the tag onShowAll.
     */
    override fun onShowAll() {
        val command = OnShowAllCommand("onShowAll", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onShowAll()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * A show queued while detached is replayed on attach. A later onHideContinueButton replays
     * after it, so the last call wins on screen.
     */
    override fun onShowContinueButton() {
        val command = OnShowContinueButtonCommand("onShowContinueButton", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onShowContinueButton()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Queued and replayed in order with the matching hide call, so the view ends in the state of
     * the last call made.
     */
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onShowLoadingView()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * The auth prompt carries no data; if it is called twice while detached, both prompts replay.
     */
    override fun onShowNeedAuth() {
        val command = OnShowNeedAuthCommand("onShowNeedAuth", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onShowNeedAuth()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Progress show follows the same queue order as the other indicators.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onShowProgressView()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Same flow: queued first, then applied to each attached view and dropped by afterApply.
     */
    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onShowRefreshView()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Both resource ids go to each attached view unchanged; a detached call replays them in the
     * same order.
     */
    override fun onShowSimpleDialog(titleRes: Int, messageRes: Int) {
        val command = OnShowSimpleDialogCommand(titleRes, messageRes)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onShowSimpleDialog(titleRes, messageRes)
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * A toast requested while detached is shown on the next attach instead of being lost.
     */
    override fun onShowToastMessage(messageRes: Int) {
        val command = OnShowToastMessageCommand(messageRes)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onShowToastMessage(messageRes)
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Same one-shot flow as the other limit notices, queued under onSubscribeLimitReached.
     */
    override fun onSubscribeLimitReached() {
        val command = OnSubscribeLimitReachedCommand("onSubscribeLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onSubscribeLimitReached()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Here tag is the content tag, while the command's queue tag is always onTag. Calling
     * onTag("a") then onTag("b") while detached queues two commands, and both open on attach in
     * that order.
     */
    override fun onTag(tag: String) {
        val command = OnTagCommand(tag)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onTag(tag)
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Like onFriendLimitReached but under its own tag, so the two notices queue independently.
     */
    override fun onTargetFriendLimitReached() {
        val command = OnTargetFriendLimitReachedCommand("onTargetFriendLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onTargetFriendLimitReached()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * The notice is queued while no view is attached and shown once when one attaches.
     */
    override fun onTargetFriendRequestsDisallowed() {
        val command = OnTargetFriendRequestsDisallowedCommand("onTargetFriendRequestsDisallowed", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onTargetFriendRequestsDisallowed()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Each call creates a new command, so repeated vote bans reported while detached each replay.
     */
    override fun onVoteBanned() {
        val command = OnVoteBannedCommand("onVoteBanned", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onVoteBanned()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * Same one-shot delivery as the other vote notices, queued under onVoteInBlockList.
     */
    override fun onVoteInBlockList() {
        val command = OnVoteInBlockListCommand("onVoteInBlockList", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onVoteInBlockList()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * The last vote notice uses the same flow: beforeApply queues it, then it is delivered if a
     * view is attached and removed by afterApply.
     */
    override fun onVoteNegativeLimitReached() {
        val command = OnVoteNegativeLimitReachedCommand("onVoteNegativeLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.onVoteNegativeLimitReached()
        }
        viewCommands!!.afterApply(command)
    }

    /**
     * The reset reaches every attached view in one pass; while detached, it waits in the queue
     * with the other commands and replays in order.
     */
    override fun resetEndlessScrollState() {
        val command = ResetEndlessScrollStateCommand("resetEndlessScrollState", OneExecutionStateStrategy::class.java)
        viewCommands!!.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.resetEndlessScrollState()
        }
        viewCommands!!.afterApply(command)
    }
}
