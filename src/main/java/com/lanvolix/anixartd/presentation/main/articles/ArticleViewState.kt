/*
 * Records each article-screen call as a command object, runs it through the one-shot queue and
 * delivers it to every attached view. Each public method builds its command and calls beforeApply
 * so the queue holds it. It returns early if no view is attached; otherwise it calls the method on
 * each view and then afterApply, which drops the command. A call made while detached therefore
 * stays queued and is replayed, in call order, when a view attaches. Commands keep references to
 * their arguments, not copies, until they are delivered.
 */
package com.lanvolix.anixartd.presentation.main.articles

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Wraps every view call in a command, hands it to the command queue and forwards it to the attached views.
 */
class `ArticleView$$State` : MvpViewState<ArticleView>(), ArticleView {

    /**
     * This command is built with the tag and strategy supplied by onShowProgressView, which passes
     * its own name and the one-shot strategy. Commands that carry arguments fix both values in
     * their superclass call instead.
     */
    inner class OnShowProgressViewCommand : ViewCommand<ArticleView> {

        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }
        /**
         * Used only when the queue replays a stored command to a newly attached view; live calls
         * reach the views directly from the public method.
         */
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onShowProgressView()
        }
    }

    /**
     * If this and the show command both wait while detached, they replay in call order, so show
     * followed by hide leaves the progress hidden.
     */
    inner class OnHideProgressViewCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onHideProgressView()
        }
    }

    /**
     * Queued apart from the progress pair; only its order against the hide-refresh command decides
     * what a newly attached view ends up showing.
     */
    inner class OnShowRefreshViewCommand : ViewCommand<ArticleView> {

        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onShowRefreshView()
        }
    }

    /**
     * If called after a queued show-refresh, it replays after it, so the refresh state after
     * attach ends up off.
     */
    inner class OnHideRefreshViewCommand : ViewCommand<ArticleView> {

        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onHideRefreshView()
        }
    }

    /**
     * Carries no data. A view that attaches late still gets the sending indicator turned on,
     * unless the hide command was queued after it.
     */
    inner class OnShowSendingCommentProgressViewCommand : ViewCommand<ArticleView> {

        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onShowSendingCommentProgressView()
        }
    }

    /**
     * Turns the sending indicator off when applied; the one-shot strategy removes it from the
     * queue once it is delivered.
     */
    inner class OnHideSendingCommentProgressViewCommand : ViewCommand<ArticleView> {

        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onHideSendingCommentProgressView()
        }
    }

    /**
     * Turns the loading indicator on, with the same one-shot queueing as the other indicator
     * commands.
     */
    inner class OnShowLoadingViewCommand : ViewCommand<ArticleView> {

        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onShowLoadingView()
        }
    }

    /**
     * Turns the loading indicator off; it replays after any show-loading command that was queued
     * earlier.
     */
    inner class OnHideLoadingViewCommand : ViewCommand<ArticleView> {

        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onHideLoadingView()
        }
    }

    /**
     * Keeps a reference to the article, not a copy, so a delayed replay delivers the object as it
     * is at apply time.
     */
    inner class OnArticleLoadedCommand(
        val article: Article
    ) : ViewCommand<ArticleView>(
        "onArticleLoaded", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onArticleLoaded(article)
        }
    }

    /**
     * Stores the flag as given at call time. Calls with true and then false while detached replay
     * in that order, leaving the view at false.
     */
    inner class OnMutedOrUnmutedCommand(
        val muted: Boolean
    ) : ViewCommand<ArticleView>(
        "onMutedOrUnmuted", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onMutedOrUnmuted(muted)
        }
    }

    /**
     * No payload; replayed once on attach if called while no view was attached.
     */
    inner class OnArticleDeleteCommand : ViewCommand<ArticleView> {

        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onArticleDelete()
        }
    }

    /**
     * Parameterless; the caller supplies the tag onInvalidArticle and the one-shot strategy.
     */
    inner class OnInvalidArticleCommand : ViewCommand<ArticleView> {

        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onInvalidArticle()
        }
    }

    inner class OnCommentsCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onComments()
        }
    }

    inner class OnCommentInBlockListCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onCommentInBlockList()
        }
    }

    /**
     * Holds the comment by reference until delivery, so the view receives the same object the
     * caller passed.
     */
    inner class OnCommentCommand(
        val comment: ArticleComment
    ) : ViewCommand<ArticleView>(
        "onComment", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onComment(comment)
        }
    }

    /**
     * Same shape as the comment command; the stored comment goes to onReply instead.
     */
    inner class OnReplyCommand(
        val comment: ArticleComment
    ) : ViewCommand<ArticleView>(
        "onReply", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onReply(comment)
        }
    }
    /**
     * Same shape again; the stored comment goes to onReplies.
     */
    inner class OnRepliesCommand(
        val comment: ArticleComment
    ) : ViewCommand<ArticleView>(
        "onReplies", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onReplies(comment)
        }
    }

    inner class OnCommentSentCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onCommentSent()
        }
    }

    inner class OnCommentDeletedCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onCommentDeleted()
        }
    }

    inner class OnCommentLimitReachedCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onCommentLimitReached()
        }
    }

    /**
     * Parameterless, like the limit and ban notices, so two calls queue two entries that each
     * replay once.
     */
    inner class OnBannedCommand : ViewCommand<ArticleView> {

        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onBanned()
        }
    }

    /**
     * Stores the profile id and the block object and passes them back in that order on replay.
     */
    inner class OnBlockCommand(
        val targetProfileId: Long,
        val channelBlock: ChannelBlock
    ) : ViewCommand<ArticleView>(
        "onBlock", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onBlock(targetProfileId, channelBlock)
        }
    }

    /**
     * The flag is the one given at call time. Later calls queue further entries rather than
     * replacing this one.
     */
    inner class OnBlockManagedCommand(
        val blocked: Boolean
    ) : ViewCommand<ArticleView>(
        "onBlockManaged", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onBlockManaged(blocked)
        }
    }

    /**
     * Keeps the article reference, so the view receives the same object even if the command is
     * replayed after a late attach.
     */
    inner class OnShowArticleReportFragmentCommand(
        val article: Article
    ) : ViewCommand<ArticleView>(
        "onShowArticleReportFragment", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onShowArticleReportFragment(article)
        }
    }

    /**
     * Works like the article report command, but carries a comment.
     */
    inner class OnShowCommentReportFragmentCommand(
        val comment: ArticleComment
    ) : ViewCommand<ArticleView>(
        "onShowCommentReportFragment", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onShowCommentReportFragment(comment)
        }
    }

    inner class OnReportSentCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onReportSent()
        }
    }

    /**
     * No payload; replayed once on attach if called while detached.
     */
    inner class OnShowNeedAuthCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onShowNeedAuth()
        }
    }

    /**
     * Stores only the integer resource id and never resolves it. A toast requested while detached
     * still appears once when a view attaches.
     */
    inner class OnShowToastMessageCommand(
        val messageResId: Int
    ) : ViewCommand<ArticleView>(
        "onShowToastMessage", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onShowToastMessage(messageResId)
        }
    }

    /**
     * Keeps the title id first and the message id second, matching the parameter order of
     * onShowSimpleDialog.
     */
    inner class OnShowSimpleDialogCommand(
        val titleResId: Int,
        val messageResId: Int
    ) : ViewCommand<ArticleView>(
        "onShowSimpleDialog", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onShowSimpleDialog(titleResId, messageResId)
        }
    }

    /**
     * Parameterless notices such as this one take their tag from the caller, which passes the
     * method name.
     */
    inner class OnSubscribeLimitReachedCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onSubscribeLimitReached()
        }
    }

    inner class OnFriendLimitReachedCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onFriendLimitReached()
        }
    }

    inner class OnOwnProfileBlockedCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onOwnProfileBlocked()
        }
    }

    inner class OnTargetFriendLimitReachedCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onTargetFriendLimitReached()
        }
    }

    inner class OnTargetFriendRequestsDisallowedCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onTargetFriendRequestsDisallowed()
        }
    }

    /**
     * The argument is held as tagName, separate from the command tag onTag given to the
     * superclass; apply passes tagName back to onTag.
     */
    inner class OnTagCommand(
        val tagName: String
    ) : ViewCommand<ArticleView>(
        "onTag", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onTag(tagName)
        }
    }

    /**
     * Holds the profile id as a Long and passes it through unchanged; no check is made on its
     * value.
     */
    inner class OnProfileCommand(
        val profileId: Long
    ) : ViewCommand<ArticleView>(
        "onProfile", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onProfile(profileId)
        }
    }

    /**
     * Same pattern, carrying a channel id.
     */
    inner class OnChannelCommand(
        val channelId: Long
    ) : ViewCommand<ArticleView>(
        "onChannel", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onChannel(channelId)
        }
    }

    /**
     * The id is passed unchanged to onArticle on replay.
     */
    inner class OnArticleCommand(
        val articleId: Long
    ) : ViewCommand<ArticleView>(
        "onArticle", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onArticle(articleId)
        }
    }

    /**
     * Uses the same Long that onArticleComments received; it shares nothing with the onArticle
     * command despite the same field name.
     */
    inner class OnArticleCommentsCommand(
        val articleId: Long
    ) : ViewCommand<ArticleView>(
        "onArticleComments", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onArticleComments(articleId)
        }
    }

    /**
     * Carries one article id to onRepost.
     */
    inner class OnRepostCommand(
        val articleId: Long
    ) : ViewCommand<ArticleView>(
        "onRepost", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onRepost(articleId)
        }
    }

    /**
     * The three strings are replayed in the same order they were given: url, service, embed.
     */
    inner class OnEmbedCommand(
        val url: String,
        val service: String,
        val embed: String
    ) : ViewCommand<ArticleView>(
        "onEmbed", OneExecutionStateStrategy::class.java
    ) {
        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onEmbed(url, service, embed)
        }
    }

    /**
     * The vote notices below carry no data; each call becomes its own queue entry.
     */
    inner class OnVoteNegativeLimitReachedCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onVoteNegativeLimitReached()
        }
    }

    inner class OnVoteBannedCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onVoteBanned()
        }
    }

    inner class OnVoteInBlockListCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onVoteInBlockList()
        }
    }

    inner class OnCommentVoteInsufficientAccountAgeCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onCommentVoteInsufficientAccountAge()
        }
    }

    /**
     * Built by onStateRefreshed with the tag onStateRefreshed and the one-shot strategy.
     */
    inner class OnStateRefreshedCommand : ViewCommand<ArticleView> {
        constructor(
            tag: String?,
            type: Class<out StateStrategy?>
        ) : super(tag, type) {
        }

        final override fun apply(
            mvpView: ArticleView
        ) {
            mvpView.onStateRefreshed()
        }
    }

    final override fun onStateRefreshed() {
        // A new command instance is made on each call, so two quick calls queue two separate
        // entries rather than one.
        val onStateRefreshedCommand: `ArticleView$$State`.OnStateRefreshedCommand =
            OnStateRefreshedCommand(
                "onStateRefreshed",
                OneExecutionStateStrategy::class.java
            )
        // Must come before the view check. The one-shot strategy appends the command to the queue
        // here, which lets a call made while detached survive until a view attaches.
        viewCommands.beforeApply(
            onStateRefreshedCommand
        )
        // With no view attached, the method stops here and afterApply is skipped, so the command
        // stays queued. On the next attach the queue applies it and then removes it.
        if (this.hasNotView()) {
            return
        }
        // Every attached view gets the call directly, once each. A view that attaches after this
        // loop does not get it, because afterApply below removes the command.
        for (view: ArticleView in views) {
            view.onStateRefreshed()
        }
        // Removes the command from the queue. Without this step it would be replayed on every
        // later attach; for example, a toast would show again after the screen is recreated.
        viewCommands.afterApply(
            onStateRefreshedCommand
        )
    }

    /**
     * Same steps with an argument: the command captures articleId, so a replay after attach passes
     * the identical value.
     */
    final override fun onArticle(
        articleId: Long
    ) {
        val onArticleCommand: `ArticleView$$State`.OnArticleCommand =
            OnArticleCommand(
                articleId
            )
        viewCommands.beforeApply(
            onArticleCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onArticle(articleId)
        }
        viewCommands.afterApply(
            onArticleCommand
        )
    }

    /**
     * Example: if called with 42 while detached, the command waits holding 42, and the attaching
     * view later gets onArticleComments(42) exactly once.
     */
    final override fun onArticleComments(
        articleId: Long
    ) {
        val onArticleCommentsCommand: `ArticleView$$State`.OnArticleCommentsCommand =
            OnArticleCommentsCommand(
                articleId
            )
        viewCommands.beforeApply(
            onArticleCommentsCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onArticleComments(articleId)
        }
        viewCommands.afterApply(
            onArticleCommentsCommand
        )
    }

    /**
     * Builds its command with the method name as its tag; with no view attached, the command stays
     * queued for the next attach.
     */
    final override fun onArticleDelete() {
        val onArticleDeleteCommand: `ArticleView$$State`.OnArticleDeleteCommand =
            OnArticleDeleteCommand(
                "onArticleDelete",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onArticleDeleteCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onArticleDelete()
        }
        viewCommands.afterApply(
            onArticleDeleteCommand
        )
    }

    /**
     * Each attached view receives the same article reference in turn; afterApply runs once, after
     * all of them.
     */
    final override fun onArticleLoaded(
        article: Article
    ) {
        val onArticleLoadedCommand: `ArticleView$$State`.OnArticleLoadedCommand =
            OnArticleLoadedCommand(
                article
            )
        viewCommands.beforeApply(
            onArticleLoadedCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onArticleLoaded(article)
        }
        viewCommands.afterApply(
            onArticleLoadedCommand
        )
    }

    /**
     * If a view throws inside the loop, afterApply is never reached and the command stays queued.
     */
    final override fun onBanned() {
        val onBannedCommand: `ArticleView$$State`.OnBannedCommand =
            OnBannedCommand(
                "onBanned",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onBannedCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onBanned()
        }
        viewCommands.afterApply(
            onBannedCommand
        )
    }

    /**
     * Both arguments go into the command first and then, unchanged, to each view, in the order
     * targetProfileId, channelBlock.
     */
    final override fun onBlock(
        targetProfileId: Long,
        channelBlock: ChannelBlock
    ) {
        val onBlockCommand: `ArticleView$$State`.OnBlockCommand =
            OnBlockCommand(
                targetProfileId,
                channelBlock
            )
        viewCommands.beforeApply(
            onBlockCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onBlock(targetProfileId, channelBlock)
        }
        viewCommands.afterApply(
            onBlockCommand
        )
    }

    /**
     * Two calls before any view attaches, false and then true, replay in that order, so the view
     * ends on true.
     */
    final override fun onBlockManaged(
        blocked: Boolean
    ) {
        val onBlockManagedCommand: `ArticleView$$State`.OnBlockManagedCommand =
            OnBlockManagedCommand(
                blocked
            )
        viewCommands.beforeApply(
            onBlockManagedCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onBlockManaged(blocked)
        }
        viewCommands.afterApply(
            onBlockManagedCommand
        )
    }

    /**
     * The channel id flows into the command and to each attached view; nothing is validated.
     */
    final override fun onChannel(
        channelId: Long
    ) {
        val onChannelCommand: `ArticleView$$State`.OnChannelCommand =
            OnChannelCommand(
                channelId
            )
        viewCommands.beforeApply(
            onChannelCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onChannel(channelId)
        }
        viewCommands.afterApply(
            onChannelCommand
        )
    }

    /**
     * The same comment object is stored for replay and passed to the live views.
     */
    final override fun onComment(
        comment: ArticleComment
    ) {
        val onCommentCommand: `ArticleView$$State`.OnCommentCommand =
            OnCommentCommand(
                comment
            )
        viewCommands.beforeApply(
            onCommentCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onComment(comment)
        }
        viewCommands.afterApply(
            onCommentCommand
        )
    }

    /**
     * Shorter form of the same sequence: build the command, beforeApply, the view check, delivery,
     * then afterApply.
     */
    final override fun onReply(comment: ArticleComment) {
        val command = OnReplyCommand(comment)
        viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onReply(comment)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Identical to onReply except for the view method it calls.
     */
    final override fun onReplies(comment: ArticleComment) {
        val command = OnRepliesCommand(comment)
        viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onReplies(comment)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Parameterless: the tag onCommentDeleted and the strategy are passed into the command
     * constructor here.
     */
    final override fun onCommentDeleted() {
        val onCommentDeletedCommand: `ArticleView$$State`.OnCommentDeletedCommand =
            OnCommentDeletedCommand(
                "onCommentDeleted",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onCommentDeletedCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onCommentDeleted()
        }
        viewCommands.afterApply(
            onCommentDeletedCommand
        )
    }

    final override fun onCommentInBlockList() {
        val onCommentInBlockListCommand: `ArticleView$$State`.OnCommentInBlockListCommand =
            OnCommentInBlockListCommand(
                "onCommentInBlockList",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onCommentInBlockListCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onCommentInBlockList()
        }
        viewCommands.afterApply(
            onCommentInBlockListCommand
        )
    }

    /**
     * Like the other limit notices, a call made while detached is shown once to the next attached
     * view and then dropped.
     */
    final override fun onCommentLimitReached() {
        val onCommentLimitReachedCommand: `ArticleView$$State`.OnCommentLimitReachedCommand =
            OnCommentLimitReachedCommand(
                "onCommentLimitReached",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onCommentLimitReachedCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onCommentLimitReached()
        }
        viewCommands.afterApply(
            onCommentLimitReachedCommand
        )
    }

    /**
     * Called twice while detached, it queues two entries, so the attaching view gets onCommentSent
     * twice.
     */
    final override fun onCommentSent() {
        val onCommentSentCommand: `ArticleView$$State`.OnCommentSentCommand =
            OnCommentSentCommand(
                "onCommentSent",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onCommentSentCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onCommentSent()
        }
        viewCommands.afterApply(
            onCommentSentCommand
        )
    }

    /**
     * Parameterless notice; its command is created with the tag
     * onCommentVoteInsufficientAccountAge and the one-shot strategy.
     */
    final override fun onCommentVoteInsufficientAccountAge() {
        val onCommentVoteInsufficientAccountAgeCommand: `ArticleView$$State`.OnCommentVoteInsufficientAccountAgeCommand =
            OnCommentVoteInsufficientAccountAgeCommand(
                "onCommentVoteInsufficientAccountAge",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onCommentVoteInsufficientAccountAgeCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onCommentVoteInsufficientAccountAge()
        }
        viewCommands.afterApply(
            onCommentVoteInsufficientAccountAgeCommand
        )
    }

    /**
     * No arguments, so a replay has nothing to restore but the call itself.
     */
    final override fun onComments() {
        val onCommentsCommand: `ArticleView$$State`.OnCommentsCommand =
            OnCommentsCommand(
                "onComments",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onCommentsCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onComments()
        }
        viewCommands.afterApply(
            onCommentsCommand
        )
    }

    /**
     * All three strings are captured before the view check, so a call made while detached still
     * reaches the next view with the same three values.
     */
    final override fun onEmbed(
        url: String,
        service: String,
        embed: String
    ) {
        val onEmbedCommand: `ArticleView$$State`.OnEmbedCommand =
            OnEmbedCommand(
                url,
                service,
                embed
            )
        viewCommands.beforeApply(
            onEmbedCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onEmbed(url, service, embed)
        }
        viewCommands.afterApply(
            onEmbedCommand
        )
    }

    final override fun onFriendLimitReached() {
        val onFriendLimitReachedCommand: `ArticleView$$State`.OnFriendLimitReachedCommand =
            OnFriendLimitReachedCommand(
                "onFriendLimitReached",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onFriendLimitReachedCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onFriendLimitReached()
        }
        viewCommands.afterApply(
            onFriendLimitReachedCommand
        )
    }

    /**
     * A hide queued after a queued show replays after it, so a view that attaches late ends with
     * the loading indicator hidden.
     */
    final override fun onHideLoadingView() {
        val onHideLoadingViewCommand: `ArticleView$$State`.OnHideLoadingViewCommand =
            OnHideLoadingViewCommand(
                "onHideLoadingView",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onHideLoadingViewCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onHideLoadingView()
        }
        viewCommands.afterApply(
            onHideLoadingViewCommand
        )
    }

    /**
     * Hiding progress follows the same path; if no view is attached, the hide waits behind any
     * queued show.
     */
    final override fun onHideProgressView() {
        val onHideProgressViewCommand: `ArticleView$$State`.OnHideProgressViewCommand =
            OnHideProgressViewCommand(
                "onHideProgressView",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onHideProgressViewCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onHideProgressView()
        }
        viewCommands.afterApply(
            onHideProgressViewCommand
        )
    }

    final override fun onHideRefreshView() {
        val onHideRefreshViewCommand: `ArticleView$$State`.OnHideRefreshViewCommand =
            OnHideRefreshViewCommand(
                "onHideRefreshView",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onHideRefreshViewCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onHideRefreshView()
        }
        viewCommands.afterApply(
            onHideRefreshViewCommand
        )
    }

    /**
     * Turns the sending indicator off through the same queue; its order against the show call is
     * preserved on replay.
     */
    final override fun onHideSendingCommentProgressView() {
        val onHideSendingCommentProgressViewCommand: `ArticleView$$State`.OnHideSendingCommentProgressViewCommand =
            OnHideSendingCommentProgressViewCommand(
                "onHideSendingCommentProgressView",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onHideSendingCommentProgressViewCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onHideSendingCommentProgressView()
        }
        viewCommands.afterApply(
            onHideSendingCommentProgressViewCommand
        )
    }

    /**
     * With several views attached, each gets onInvalidArticle in turn before the command is
     * dropped.
     */
    final override fun onInvalidArticle() {
        val onInvalidArticleCommand: `ArticleView$$State`.OnInvalidArticleCommand =
            OnInvalidArticleCommand(
                "onInvalidArticle",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onInvalidArticleCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onInvalidArticle()
        }
        viewCommands.afterApply(
            onInvalidArticleCommand
        )
    }

    /**
     * Stores muted in the command before checking for views, so the value replayed later is the
     * one passed now.
     */
    final override fun onMutedOrUnmuted(
        muted: Boolean
    ) {
        val onMutedOrUnmutedCommand: `ArticleView$$State`.OnMutedOrUnmutedCommand =
            OnMutedOrUnmutedCommand(
                muted
            )
        viewCommands.beforeApply(
            onMutedOrUnmutedCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onMutedOrUnmuted(muted)
        }
        viewCommands.afterApply(
            onMutedOrUnmutedCommand
        )
    }

    final override fun onOwnProfileBlocked() {
        val onOwnProfileBlockedCommand: `ArticleView$$State`.OnOwnProfileBlockedCommand =
            OnOwnProfileBlockedCommand(
                "onOwnProfileBlocked",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onOwnProfileBlockedCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onOwnProfileBlocked()
        }
        viewCommands.afterApply(
            onOwnProfileBlockedCommand
        )
    }

    /**
     * The profile id is stored and then delivered to every attached view; a call made while
     * detached delivers it once on attach.
     */
    final override fun onProfile(
        profileId: Long
    ) {
        val onProfileCommand: `ArticleView$$State`.OnProfileCommand =
            OnProfileCommand(
                profileId
            )
        viewCommands.beforeApply(
            onProfileCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onProfile(profileId)
        }
        viewCommands.afterApply(
            onProfileCommand
        )
    }

    /**
     * Reaches every attached view once; while detached, it waits and fires once on attach.
     */
    final override fun onReportSent() {
        val onReportSentCommand: `ArticleView$$State`.OnReportSentCommand =
            OnReportSentCommand(
                "onReportSent",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onReportSentCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onReportSent()
        }
        viewCommands.afterApply(
            onReportSentCommand
        )
    }

    /**
     * Same steps, carrying one article id to onRepost.
     */
    final override fun onRepost(
        articleId: Long
    ) {
        val onRepostCommand: `ArticleView$$State`.OnRepostCommand =
            OnRepostCommand(
                articleId
            )
        viewCommands.beforeApply(
            onRepostCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onRepost(articleId)
        }
        viewCommands.afterApply(
            onRepostCommand
        )
    }

    /**
     * The article reference is queued before the check, so a view that attaches later still
     * receives it once.
     */
    final override fun onShowArticleReportFragment(
        article: Article
    ) {
        val onShowArticleReportFragmentCommand: `ArticleView$$State`.OnShowArticleReportFragmentCommand =
            OnShowArticleReportFragmentCommand(
                article
            )
        viewCommands.beforeApply(
            onShowArticleReportFragmentCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onShowArticleReportFragment(article)
        }
        viewCommands.afterApply(
            onShowArticleReportFragmentCommand
        )
    }

    final override fun onShowCommentReportFragment(
        comment: ArticleComment
    ) {
        val onShowCommentReportFragmentCommand: `ArticleView$$State`.OnShowCommentReportFragmentCommand =
            OnShowCommentReportFragmentCommand(
                comment
            )
        viewCommands.beforeApply(
            onShowCommentReportFragmentCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onShowCommentReportFragment(comment)
        }
        viewCommands.afterApply(
            onShowCommentReportFragmentCommand
        )
    }

    /**
     * Show-loading and hide-loading calls interleave in the queue in the exact order they were
     * made.
     */
    final override fun onShowLoadingView() {
        val onShowLoadingViewCommand: `ArticleView$$State`.OnShowLoadingViewCommand =
            OnShowLoadingViewCommand(
                "onShowLoadingView",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onShowLoadingViewCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onShowLoadingView()
        }
        viewCommands.afterApply(
            onShowLoadingViewCommand
        )
    }

    /**
     * A call made while detached is not lost; it waits in the queue and reaches the view once on
     * attach.
     */
    final override fun onShowNeedAuth() {
        val onShowNeedAuthCommand: `ArticleView$$State`.OnShowNeedAuthCommand =
            OnShowNeedAuthCommand(
                "onShowNeedAuth",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onShowNeedAuthCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onShowNeedAuth()
        }
        viewCommands.afterApply(
            onShowNeedAuthCommand
        )
    }

    /**
     * Queues before checking for views. A show made while detached and never followed by a hide
     * leaves the progress visible on attach.
     */
    final override fun onShowProgressView() {
        val onShowProgressViewCommand: `ArticleView$$State`.OnShowProgressViewCommand =
            OnShowProgressViewCommand(
                "onShowProgressView",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onShowProgressViewCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onShowProgressView()
        }
        viewCommands.afterApply(
            onShowProgressViewCommand
        )
    }

    final override fun onShowRefreshView() {
        val onShowRefreshViewCommand: `ArticleView$$State`.OnShowRefreshViewCommand =
            OnShowRefreshViewCommand(
                "onShowRefreshView",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onShowRefreshViewCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onShowRefreshView()
        }
        viewCommands.afterApply(
            onShowRefreshViewCommand
        )
    }

    final override fun onShowSendingCommentProgressView() {
        val onShowSendingCommentProgressViewCommand: `ArticleView$$State`.OnShowSendingCommentProgressViewCommand =
            OnShowSendingCommentProgressViewCommand(
                "onShowSendingCommentProgressView",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onShowSendingCommentProgressViewCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onShowSendingCommentProgressView()
        }
        viewCommands.afterApply(
            onShowSendingCommentProgressViewCommand
        )
    }

    /**
     * The title and message ids are captured together in one command, so a replay delivers them in
     * a single onShowSimpleDialog call.
     */
    final override fun onShowSimpleDialog(
        titleResId: Int,
        messageResId: Int
    ) {
        val onShowSimpleDialogCommand: `ArticleView$$State`.OnShowSimpleDialogCommand =
            OnShowSimpleDialogCommand(
                titleResId,
                messageResId
            )
        viewCommands.beforeApply(
            onShowSimpleDialogCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onShowSimpleDialog(titleResId, messageResId)
        }
        viewCommands.afterApply(
            onShowSimpleDialogCommand
        )
    }

    /**
     * Two attached views both receive the toast id. A third view that attaches after afterApply
     * does not, since the command is gone by then.
     */
    final override fun onShowToastMessage(
        messageResId: Int
    ) {
        val onShowToastMessageCommand: `ArticleView$$State`.OnShowToastMessageCommand =
            OnShowToastMessageCommand(
                messageResId
            )
        viewCommands.beforeApply(
            onShowToastMessageCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onShowToastMessage(messageResId)
        }
        viewCommands.afterApply(
            onShowToastMessageCommand
        )
    }

    final override fun onSubscribeLimitReached() {
        val onSubscribeLimitReachedCommand: `ArticleView$$State`.OnSubscribeLimitReachedCommand =
            OnSubscribeLimitReachedCommand(
                "onSubscribeLimitReached",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onSubscribeLimitReachedCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onSubscribeLimitReached()
        }
        viewCommands.afterApply(
            onSubscribeLimitReachedCommand
        )
    }

    /**
     * The tag string is stored in the command's tagName field and passed back unchanged.
     */
    final override fun onTag(
        tag: String
    ) {
        val onTagCommand: `ArticleView$$State`.OnTagCommand =
            OnTagCommand(
                tag
            )
        viewCommands.beforeApply(
            onTagCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onTag(tag)
        }
        viewCommands.afterApply(
            onTagCommand
        )
    }

    final override fun onTargetFriendLimitReached() {
        val onTargetFriendLimitReachedCommand: `ArticleView$$State`.OnTargetFriendLimitReachedCommand =
            OnTargetFriendLimitReachedCommand(
                "onTargetFriendLimitReached",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onTargetFriendLimitReachedCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onTargetFriendLimitReached()
        }
        viewCommands.afterApply(
            onTargetFriendLimitReachedCommand
        )
    }

    final override fun onTargetFriendRequestsDisallowed() {
        val onTargetFriendRequestsDisallowedCommand: `ArticleView$$State`.OnTargetFriendRequestsDisallowedCommand =
            OnTargetFriendRequestsDisallowedCommand(
                "onTargetFriendRequestsDisallowed",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onTargetFriendRequestsDisallowedCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onTargetFriendRequestsDisallowed()
        }
        viewCommands.afterApply(
            onTargetFriendRequestsDisallowedCommand
        )
    }

    final override fun onVoteBanned() {
        val onVoteBannedCommand: `ArticleView$$State`.OnVoteBannedCommand =
            OnVoteBannedCommand(
                "onVoteBanned",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onVoteBannedCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onVoteBanned()
        }
        viewCommands.afterApply(
            onVoteBannedCommand
        )
    }

    final override fun onVoteInBlockList() {
        val onVoteInBlockListCommand: `ArticleView$$State`.OnVoteInBlockListCommand =
            OnVoteInBlockListCommand(
                "onVoteInBlockList",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onVoteInBlockListCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onVoteInBlockList()
        }
        viewCommands.afterApply(
            onVoteInBlockListCommand
        )
    }

    /**
     * Last of the vote notices; like the rest, it queues, delivers to the attached views, then
     * removes itself.
     */
    final override fun onVoteNegativeLimitReached() {
        val onVoteNegativeLimitReachedCommand: `ArticleView$$State`.OnVoteNegativeLimitReachedCommand =
            OnVoteNegativeLimitReachedCommand(
                "onVoteNegativeLimitReached",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(
            onVoteNegativeLimitReachedCommand
        )
        if (this.hasNotView()) {
            return
        }
        for (view: ArticleView in views) {
            view.onVoteNegativeLimitReached()
        }
        viewCommands.afterApply(
            onVoteNegativeLimitReachedCommand
        )
    }
}
