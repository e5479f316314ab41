/*
 * Implements LatestFeedTabView as a Moxy view state that sits between the presenter and the
 * attached views. Every call made on it builds a ViewCommand, records it in viewCommands and
 * forwards the call to each attached view. Each command carries OneExecutionStateStrategy, so
 * beforeApply records it and afterApply drops it once it has reached the views. When no view is
 * attached, the method returns before afterApply, which leaves the command queued so its apply can
 * deliver it once to a view that attaches later. The inner command classes exist for that replay
 * and hold any arguments the call had.
 */
package com.lanvolix.anixartd.presentation.main.feed.latest

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Presenters hold this object as their view, and views are the attached LatestFeedTabView
 * instances kept by MvpViewState. The overriding methods that forward calls are final, so a
 * subclass cannot change their record, forward and drop sequence, while onFailed stays open.
 */
open class `LatestFeedTabView$$State`: MvpViewState<LatestFeedTabView>(), LatestFeedTabView {

    /**
     * Replay wrapper for onShowUpdateAvailableButton. Its tag and strategy come from the caller,
     * which passes the method name and OneExecutionStateStrategy.
     */
    open inner class OnShowUpdateAvailableButtonCommand(
        tag: String,
        oneExecutionStateStrategy: Class<out StateStrategy>
    ) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {

        /**
         * The forwarding methods in this class call the view directly and never call apply. apply
         * runs when the queue replays this command to a view.
         */
        final override fun apply(view: LatestFeedTabView) {
            view.onShowUpdateAvailableButton()
        }
    }

    /**
     * Replays onHideUpdateAvailableButton. A show command and a hide command can both sit in the
     * queue at once, and they are replayed in queue order.
     */
    open inner class OnHideUpdateAvailableButtonCommand(
        tag: String,
        oneExecutionStateStrategy: Class<out StateStrategy>
    ) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {

        final override fun apply(view: LatestFeedTabView) {
            view.onHideUpdateAvailableButton()
        }
    }

    /**
     * With two views attached, both get onShowUpdateAvailableButton in iteration order, and then
     * afterApply removes the single recorded command. With no view attached, the command stays
     * queued instead.
     */
    final override fun onShowUpdateAvailableButton() {
        // A new command object is made on each call, so two calls made while no view is attached
        // queue two separate commands.
        val onShowUpdateAvailableButtonCommand = OnShowUpdateAvailableButtonCommand("onShowUpdateAvailableButton", OneExecutionStateStrategy::class.java)
        // This runs before the view check, so the command is recorded even when no view is
        // listening.
        viewCommands.beforeApply(onShowUpdateAvailableButtonCommand)
        // Returning here skips afterApply, and that is what keeps the undelivered command in the
        // queue.
        if (hasNotView()) {
            return
        }
        // Calls the view method directly rather than through the command's apply, which is left
        // for replay.
        for (view in views) {
            view.onShowUpdateAvailableButton()
        }
        // Reached only after every attached view has taken the call. If a view throws, the
        // exception skips this line and the command stays recorded.
        viewCommands.afterApply(onShowUpdateAvailableButtonCommand)
    }

    /**
     * Mirrors onShowUpdateAvailableButton. If a show and then a hide are called with no view
     * attached, both stay queued, and a later view receives show then hide, ending with the button
     * hidden.
     */
    final override fun onHideUpdateAvailableButton() {
        val onHideUpdateAvailableButtonCommand = OnHideUpdateAvailableButtonCommand("onHideUpdateAvailableButton", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onHideUpdateAvailableButtonCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideUpdateAvailableButton()
        }
        viewCommands.afterApply(onHideUpdateAvailableButtonCommand)
    }

    /**
     * Progress, refresh and loading each have a show and hide pair built the same way. The view
     * receives them in call order, so the hide must be issued after the matching show for the view
     * to end up hidden.
     */
    final override fun onShowProgressView() {
        val onShowProgressViewCommand = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowProgressViewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowProgressView()
        }
        viewCommands.afterApply(onShowProgressViewCommand)
    }

    final override fun onHideProgressView() {
        val onHideProgressViewCommand = OnHideProgressViewCommand(
            "onHideProgressView",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(onHideProgressViewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideProgressView()
        }
        viewCommands.afterApply(onHideProgressViewCommand)
    }

    /**
     * Refresh has its own command class and tag, separate from progress and loading. Hiding one of
     * them does not touch queued commands for the others.
     */
    final override fun onShowRefreshView() {
        val onShowRefreshViewCommand = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowRefreshViewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowRefreshView()
        }
        viewCommands.afterApply(onShowRefreshViewCommand)
    }

    final override fun onHideRefreshView() {
        val onHideRefreshViewCommand = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onHideRefreshViewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideRefreshView()
        }
        viewCommands.afterApply(onHideRefreshViewCommand)
    }

    final override fun onShowLoadingView() {
        val onShowLoadingViewCommand = OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowLoadingViewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowLoadingView()
        }
        viewCommands.afterApply(onShowLoadingViewCommand)
    }

    final override fun onHideLoadingView() {
        val onHideLoadingViewCommand = OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onHideLoadingViewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideLoadingView()
        }
        viewCommands.afterApply(onHideLoadingViewCommand)
    }

    /**
     * onShowAll, onFilterChannel, onCreateBlog and onCreateArticle take no arguments, so their
     * commands need only the tag and the strategy. What each one does is decided by the view.
     */
    final override fun onShowAll() {
        val onShowAllCommand = OnShowAllCommand("onShowAll", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowAllCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowAll()
        }
        viewCommands.afterApply(onShowAllCommand)
    }

    final override fun onFilterChannel() {
        val onFilterChannelCommand = OnFilterChannelCommand("onFilterChannel", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onFilterChannelCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onFilterChannel()
        }
        viewCommands.afterApply(onFilterChannelCommand)
    }

    final override fun onCreateBlog() {
        val onCreateBlogCommand = OnCreateBlogCommand("onCreateBlog", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onCreateBlogCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onCreateBlog()
        }
        viewCommands.afterApply(onCreateBlogCommand)
    }

    final override fun onCreateArticle() {
        val onCreateArticleCommand = OnCreateArticleCommand("onCreateArticle", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onCreateArticleCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onCreateArticle()
        }
        viewCommands.afterApply(onCreateArticleCommand)
    }

    /**
     * If no view is attached, the reset waits in the queue and is applied once when a view
     * attaches.
     */
    final override fun resetEndlessScrollState() {
        val resetEndlessScrollStateCommand = ResetEndlessScrollStateCommand("resetEndlessScrollState", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(resetEndlessScrollStateCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.resetEndlessScrollState()
        }
        viewCommands.afterApply(resetEndlessScrollStateCommand)
    }

    /**
     * The auth, limit and ban notices from here on are one-shot. Once delivered, they are not
     * shown again to a view that attaches later.
     */
    final override fun onShowNeedAuth() {
        val onShowNeedAuthCommand = OnShowNeedAuthCommand("onShowNeedAuth", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowNeedAuthCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowNeedAuth()
        }
        viewCommands.afterApply(onShowNeedAuthCommand)
    }

    /**
     * Methods that take arguments build their command from the values alone. The command class
     * fixes the tag to the method name and the strategy to OneExecutionStateStrategy.
     */
    final override fun onShowToastMessage(messageResId: Int) {
        // messageResId is stored in the command, so a toast that is replayed shows the same
        // resource it was called with.
        val onShowToastMessageCommand = OnShowToastMessageCommand(messageResId)
        viewCommands.beforeApply(onShowToastMessageCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowToastMessage(messageResId)
        }
        viewCommands.afterApply(onShowToastMessageCommand)
    }

    /**
     * Both resource ids travel in one command, so a replay cannot pair a title with the message of
     * another call.
     */
    final override fun onShowSimpleDialog(titleResId: Int, messageResId: Int) {
        val onShowSimpleDialogCommand = OnShowSimpleDialogCommand(titleResId, messageResId)
        viewCommands.beforeApply(onShowSimpleDialogCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowSimpleDialog(titleResId, messageResId)
        }
        viewCommands.afterApply(onShowSimpleDialogCommand)
    }

    final override fun onSubscribeLimitReached() {
        val onSubscribeLimitReachedCommand = OnSubscribeLimitReachedCommand("onSubscribeLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onSubscribeLimitReachedCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSubscribeLimitReached()
        }
        viewCommands.afterApply(onSubscribeLimitReachedCommand)
    }

    final override fun onFriendLimitReached() {
        val onFriendLimitReachedCommand = OnFriendLimitReachedCommand("onFriendLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onFriendLimitReachedCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onFriendLimitReached()
        }
        viewCommands.afterApply(onFriendLimitReachedCommand)
    }

    final override fun onOwnProfileBlocked() {
        val onOwnProfileBlockedCommand = OnOwnProfileBlockedCommand("onOwnProfileBlocked", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onOwnProfileBlockedCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOwnProfileBlocked()
        }
        viewCommands.afterApply(onOwnProfileBlockedCommand)
    }

    /**
     * The target-friend notices are distinct from onFriendLimitReached, and each has its own tag
     * and command class.
     */
    final override fun onTargetFriendLimitReached() {
        val onTargetFriendLimitReachedCommand = OnTargetFriendLimitReachedCommand("onTargetFriendLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onTargetFriendLimitReachedCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onTargetFriendLimitReached()
        }
        viewCommands.afterApply(onTargetFriendLimitReachedCommand)
    }

    final override fun onTargetFriendRequestsDisallowed() {
        val onTargetFriendRequestsDisallowedCommand = OnTargetFriendRequestsDisallowedCommand("onTargetFriendRequestsDisallowed", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onTargetFriendRequestsDisallowedCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onTargetFriendRequestsDisallowed()
        }
        viewCommands.afterApply(onTargetFriendRequestsDisallowedCommand)
    }

    /**
     * The tag parameter is the view-level value, not the command's queue tag. OnTagCommand stores
     * it as tagName and always registers under "onTag".
     */
    final override fun onTag(tag: String) {
        val onTagCommand = OnTagCommand(tag)
        viewCommands.beforeApply(onTagCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onTag(tag)
        }
        viewCommands.afterApply(onTagCommand)
    }

    /**
     * The id-based navigation commands (profile, channel, article, comments and repost) each hold
     * one Long. Nothing here checks the value, so a zero or negative id reaches the view
     * unchanged.
     */
    final override fun onProfile(profileId: Long) {
        val onProfileCommand = OnProfileCommand(profileId)
        viewCommands.beforeApply(onProfileCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onProfile(profileId)
        }
        viewCommands.afterApply(onProfileCommand)
    }

    final override fun onChannel(channelId: Long) {
        val onChannelCommand = OnChannelCommand(channelId)
        viewCommands.beforeApply(onChannelCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onChannel(channelId)
        }
        viewCommands.afterApply(onChannelCommand)
    }

    final override fun onArticle(articleId: Long) {
        val onArticleCommand = OnArticleCommand(articleId)
        viewCommands.beforeApply(onArticleCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onArticle(articleId)
        }
        viewCommands.afterApply(onArticleCommand)
    }

    final override fun onArticleComments(articleId: Long) {
        val onArticleCommentsCommand = OnArticleCommentsCommand(articleId)
        viewCommands.beforeApply(onArticleCommentsCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onArticleComments(articleId)
        }
        viewCommands.afterApply(onArticleCommentsCommand)
    }

    final override fun onRepost(repostId: Long) {
        val onRepostCommand = OnRepostCommand(repostId)
        viewCommands.beforeApply(onRepostCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onRepost(repostId)
        }
        viewCommands.afterApply(onRepostCommand)
    }

    /**
     * All three strings are captured exactly as given. Nothing here parses or checks url, service
     * or embed before forwarding them.
     */
    final override fun onEmbed(url: String, service: String, embed: String) {
        val onEmbedCommand = OnEmbedCommand(url, service, embed)
        viewCommands.beforeApply(onEmbedCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onEmbed(url, service, embed)
        }
        viewCommands.afterApply(onEmbedCommand)
    }

    /**
     * The vote notices that follow differ only in the view method they reach.
     */
    final override fun onVoteNegativeLimitReached() {
        val onVoteNegativeLimitReachedCommand = OnVoteNegativeLimitReachedCommand("onVoteNegativeLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onVoteNegativeLimitReachedCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onVoteNegativeLimitReached()
        }
        viewCommands.afterApply(onVoteNegativeLimitReachedCommand)
    }

    final override fun onVoteBanned() {
        val onVoteBannedCommand = OnVoteBannedCommand("onVoteBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onVoteBannedCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onVoteBanned()
        }
        viewCommands.afterApply(onVoteBannedCommand)
    }

    final override fun onVoteInBlockList() {
        val onVoteInBlockListCommand = OnVoteInBlockListCommand("onVoteInBlockList", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onVoteInBlockListCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onVoteInBlockList()
        }
        viewCommands.afterApply(onVoteInBlockListCommand)
    }

    /**
     * This is the last of the notices without arguments. Like the others, it leaves the queue as
     * soon as the attached views have received it.
     */
    final override fun onCommentVoteInsufficientAccountAge() {
        val onCommentVoteInsufficientAccountAgeCommand = OnCommentVoteInsufficientAccountAgeCommand("onCommentVoteInsufficientAccountAge", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onCommentVoteInsufficientAccountAgeCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onCommentVoteInsufficientAccountAge()
        }
        viewCommands.afterApply(onCommentVoteInsufficientAccountAgeCommand)
    }

    /** A failed first load shows the same failure view as onArticleDeleted. */
    override fun onFailed() = onArticleDeleted()

    /**
     * This is also the target of onFailed, and through the interface default, of onShowEmptyView.
     * A call to onShowEmptyView on this state runs onFailed, which runs this method. The view then
     * receives onArticleDeleted, and the queue holds a command tagged onArticleDeleted rather than
     * onFailed.
     */
    final override fun onArticleDeleted() {
        val onArticleDeletedCommand = OnArticleDeletedCommand("onArticleDeleted", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onArticleDeletedCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onArticleDeleted()
        }
        viewCommands.afterApply(onArticleDeletedCommand)
    }
    /**
     * From here down, each forwarding method above has its own replay class. Each apply calls the
     * same view method that the forwarding method calls directly.
     */
    open inner class OnShowProgressViewCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onShowProgressView()
        }
    }

    open inner class OnHideProgressViewCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onHideProgressView()
        }
    }

    open inner class OnShowRefreshViewCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onShowRefreshView()
        }
    }

    open inner class OnHideRefreshViewCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onHideRefreshView()
        }
    }

    open inner class OnShowLoadingViewCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onShowLoadingView()
        }
    }

    open inner class OnHideLoadingViewCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onHideLoadingView()
        }
    }

    open inner class OnShowAllCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onShowAll()
        }
    }

    open inner class OnFilterChannelCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onFilterChannel()
        }
    }

    open inner class OnCreateBlogCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onCreateBlog()
        }
    }

    open inner class OnCreateArticleCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onCreateArticle()
        }
    }

    /**
     * Replays the scroll reset. If it was queued while no view was attached, it reaches a view
     * once and is then dropped.
     */
    open inner class ResetEndlessScrollStateCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.resetEndlessScrollState()
        }
    }

    open inner class OnShowNeedAuthCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onShowNeedAuth()
        }
    }

    /**
     * This class takes only the value, and the tag and strategy are fixed in its superclass call.
     * The commands without arguments instead receive those from their callers.
     */
    open inner class OnShowToastMessageCommand(val messageResId: Int) : ViewCommand<LatestFeedTabView>("onShowToastMessage", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: LatestFeedTabView) {
            view.onShowToastMessage(messageResId)
        }
    }

    /**
     * Keeps the title and the message as separate fields and passes them back in the same order
     * that onShowSimpleDialog takes them.
     */
    open inner class OnShowSimpleDialogCommand(val titleResId: Int, val messageResId: Int) : ViewCommand<LatestFeedTabView>("onShowSimpleDialog", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: LatestFeedTabView) {
            view.onShowSimpleDialog(titleResId, messageResId)
        }
    }

    open inner class OnSubscribeLimitReachedCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onSubscribeLimitReached()
        }
    }

    open inner class OnFriendLimitReachedCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onFriendLimitReached()
        }
    }

    open inner class OnOwnProfileBlockedCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onOwnProfileBlocked()
        }
    }

    open inner class OnTargetFriendLimitReachedCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onTargetFriendLimitReached()
        }
    }

    open inner class OnTargetFriendRequestsDisallowedCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onTargetFriendRequestsDisallowed()
        }
    }

    /**
     * The field tagName holds the onTag argument. The command's own tag is the fixed string
     * "onTag", so the two are different values.
     */
    open inner class OnTagCommand(val tagName: String) : ViewCommand<LatestFeedTabView>("onTag", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: LatestFeedTabView) {
            view.onTag(tagName)
        }
    }

    /**
     * profileId is set once when the command is built and is read from the field at replay.
     */
    open inner class OnProfileCommand(val profileId: Long) : ViewCommand<LatestFeedTabView>("onProfile", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: LatestFeedTabView) {
            view.onProfile(profileId)
        }
    }

    open inner class OnChannelCommand(val channelId: Long) : ViewCommand<LatestFeedTabView>("onChannel", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: LatestFeedTabView) {
            view.onChannel(channelId)
        }
    }


    /**
     * OnArticleCommand and OnArticleCommentsCommand both hold an articleId, but they carry
     * different tags and call different view methods.
     */
    open inner class OnArticleCommand(val articleId: Long) : ViewCommand<LatestFeedTabView>("onArticle", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: LatestFeedTabView) {
            view.onArticle(articleId)
        }
    }

    open inner class OnArticleCommentsCommand(val articleId: Long) : ViewCommand<LatestFeedTabView>("onArticleComments", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: LatestFeedTabView) {
            view.onArticleComments(articleId)
        }
    }

    open inner class OnRepostCommand(val repostId: Long) : ViewCommand<LatestFeedTabView>("onRepost", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: LatestFeedTabView) {
            view.onRepost(repostId)
        }
    }

    /**
     * The order url, service, embed must match the parameters of onEmbed. All three are Strings,
     * so the compiler would not catch a swap when the command is built.
     */
    open inner class OnEmbedCommand(val url: String, val service: String, val embed: String) : ViewCommand<LatestFeedTabView>("onEmbed", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: LatestFeedTabView) {
            view.onEmbed(url, service, embed)
        }
    }

    /**
     * The vote-related replay classes take their tag and strategy from the forwarding methods,
     * which pass the method name and OneExecutionStateStrategy.
     */
    open inner class OnVoteNegativeLimitReachedCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onVoteNegativeLimitReached()
        }
    }

    open inner class OnVoteBannedCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onVoteBanned()
        }
    }

    open inner class OnVoteInBlockListCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onVoteInBlockList()
        }
    }

    open inner class OnCommentVoteInsufficientAccountAgeCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onCommentVoteInsufficientAccountAge()
        }
    }

    /**
     * Serves both article deletion and the failure path routed through onFailed. On replay, the
     * view cannot tell which call queued the command.
     */
    open inner class OnArticleDeletedCommand(tag: String, oneExecutionStateStrategy: Class<out StateStrategy>) : ViewCommand<LatestFeedTabView>(tag, oneExecutionStateStrategy) {
        final override fun apply(view: LatestFeedTabView) {
            view.onArticleDeleted()
        }
    }

}
