/*
 * Buffers and forwards every FeedSearchView call through Moxy. Each override wraps its arguments
 * in a ViewCommand, registers it with viewCommands, and then calls the same method on each
 * attached view. Every command here uses OneExecutionStateStrategy. A call made while no view is
 * attached therefore stays queued, is replayed once a view attaches, and is then dropped. The
 * nested command classes hold the captured arguments, and their apply methods repeat the original
 * call on a view during that replay. Each override keeps the order beforeApply, early return, view
 * loop, afterApply, and the queue depends on that order.
 */
package com.lanvolix.anixartd.presentation.main.search.feed

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Presenters call these methods instead of the view itself. The inherited views collection and the
 * viewCommands queue are the only state, and one instance serves every view attached at the same
 * time.
 */
class `FeedSearchView$$State` : MvpViewState<FeedSearchView>(), FeedSearchView {
    override fun onShowContentLayout() {
        // No-argument commands receive their tag and strategy from this call site. Commands that
        // carry data fix both inside their own class.
        val command = OnShowContentLayoutCommand(
            "onShowContentLayout",
            OneExecutionStateStrategy::class.java
        )
        // The command is queued first, so it is recorded even when the early return below skips
        // delivery.
        viewCommands.beforeApply(command)
        // With no attached view the method returns before afterApply, so the command stays queued.
        // The next view to attach gets it through the command's apply method.
        if (hasNotView()) {
            return
        }
        // Every attached view gets the call in turn, in the order of the views collection.
        for (view in views) {
            view.onShowContentLayout()
        }
        // The strategy drops the command only after delivery. For example, a call made with two
        // attached views reaches both, and then its single queue entry is removed.
        viewCommands.afterApply(command)
    }

    override fun setQuery(query: String) {
        // The query string is captured for replay. setQuery("abc") and then setQuery("abcd") while
        // detached queue two commands, and both run in that order on attach, so the view ends with
        // "abcd".
        val command = SetQueryCommand(query)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setQuery(query)
        }
        viewCommands.afterApply(command)
    }

    override fun onArticle(articleId: Long) {
        // The id is stored in OnArticleCommand, so a request made while detached still reaches the
        // view exactly once, on the next attach.
        val command = OnArticleCommand(
            articleId
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onArticle(articleId)
        }
        viewCommands.afterApply(command)
    }

    override fun onArticleComments(articleId: Long) {
        // This is kept apart from onArticle, so queuing one never replaces the other even for the
        // same articleId.
        val command = OnArticleCommentsCommand(
            articleId
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onArticleComments(articleId)
        }
        viewCommands.afterApply(command)
    }

    override fun onChannel(channelId: Long) {
        // The channel id is captured the same way as article ids and replayed unchanged.
        val command = OnChannelCommand(
            channelId
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onChannel(channelId)
        }
        viewCommands.afterApply(command)
    }

    override fun onChannelsMore(isBlog: Boolean) {
        // The flag is stored in a field named blog, and replay passes it back as isBlog.
        val command = OnChannelsMoreCommand(
            isBlog
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onChannelsMore(isBlog)
        }
        viewCommands.afterApply(command)
    }

    override fun onCommentVoteInsufficientAccountAge() {
        // This is a signal with no data, so the command holds only its tag and strategy.
        val command = OnCommentVoteInsufficientAccountAgeCommand(
            "onCommentVoteInsufficientAccountAge",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onCommentVoteInsufficientAccountAge()
        }
        viewCommands.afterApply(command)
    }

    /**
     * All three strings are captured in the order url, service, embed, and a replay passes them back in
     * that same order.
     */
    override fun onEmbed(url: String, service: String, embed: String) {
        val command = OnEmbedCommand(
            url, service, embed
        )
        // The three strings are captured before delivery, so a detached call replays with the same
        // values.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onEmbed(url, service, embed)
        }
        viewCommands.afterApply(command)
    }

    override fun onFriendLimitReached() {
        // Like the other limit and block signals below, this is queued at most once per call and
        // shown once on the next attach.
        val command = OnFriendLimitReachedCommand(
            "onFriendLimitReached",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onFriendLimitReached()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        // Show and hide are separate commands. Show then hide while detached replays both in call
        // order, which leaves the progress view hidden.
        val command = OnHideProgressViewCommand(
            "onHideProgressView",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideProgressView()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        // This pairs with onShowRefreshView in the same way the progress calls pair, and replay
        // order decides the final state.
        val command = OnHideRefreshViewCommand(
            "onHideRefreshView",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onHideRefreshView()
        }
        viewCommands.afterApply(command)
    }

    override fun onLoaded() {
        // A detached onLoaded is delivered once on attach and not again on later attaches, because
        // afterApply removes it.
        val command = OnLoadedCommand(
            "onLoaded",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoaded()
        }
        viewCommands.afterApply(command)
    }

    override fun onOwnProfileBlocked() {
        // This is a no-data signal with the same queue-once behaviour as the others.
        val command = OnOwnProfileBlockedCommand(
            "onOwnProfileBlocked",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOwnProfileBlocked()
        }
        viewCommands.afterApply(command)
    }

    override fun onProfile(profileId: Long) {
        // The profile id is captured and replayed unchanged.
        val command = OnProfileCommand(
            profileId
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onProfile(profileId)
        }
        viewCommands.afterApply(command)
    }

    override fun onRepost(repostId: Long) {
        // The repost id is captured and replayed unchanged.
        val command = OnRepostCommand(
            repostId
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onRepost(repostId)
        }
        viewCommands.afterApply(command)
    }

    override fun onShowFailedLayout() {
        // Content and failed layouts are separate queued commands. Replay runs them in call order,
        // so whichever came last decides what stays on screen.
        val command = OnShowFailedLayoutCommand(
            "onShowFailedLayout",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowFailedLayout()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowNeedAuth() {
        // This is a no-data signal. A detached call shows the auth prompt once on the next attach.
        val command = OnShowNeedAuthCommand(
            "onShowNeedAuth",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowNeedAuth()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowProgressView() {
        // This is the counterpart of onHideProgressView, and both are queued independently.
        val command = OnShowProgressViewCommand(
            "onShowProgressView",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowProgressView()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowRefreshView() {
        // This is the counterpart of onHideRefreshView, and both are queued independently.
        val command = OnShowRefreshViewCommand(
            "onShowRefreshView",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowRefreshView()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowSimpleDialog(titleRes: Int, messageRes: Int) {
        // Both resource ids are captured in argument order. A dialog requested while detached
        // appears once on attach and not on later attaches.
        val command = OnShowSimpleDialogCommand(
            titleRes, messageRes
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowSimpleDialog(titleRes, messageRes)
        }
        viewCommands.afterApply(command)
    }

    override fun onShowToastMessage(messageRes: Int) {
        // The message resource id is captured, so a detached toast shows once on the next attach.
        val command = OnShowToastMessageCommand(
            messageRes
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onShowToastMessage(messageRes)
        }
        viewCommands.afterApply(command)
    }

    override fun onSubscribeLimitReached() {
        // This is a no-data signal with the same queue-once behaviour as the others.
        val command = OnSubscribeLimitReachedCommand(
            "onSubscribeLimitReached",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSubscribeLimitReached()
        }
        viewCommands.afterApply(command)
    }

    override fun onTag(tag: String) {
        // The tag text is captured for replay. It is separate from the command's own tag, which is
        // "onTag".
        val command = OnTagCommand(
            tag
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onTag(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun onTargetFriendLimitReached() {
        // This is a no-data signal with the same queue-once behaviour as the others.
        val command = OnTargetFriendLimitReachedCommand(
            "onTargetFriendLimitReached",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onTargetFriendLimitReached()
        }
        viewCommands.afterApply(command)
    }

    override fun onTargetFriendRequestsDisallowed() {
        // This is a no-data signal with the same queue-once behaviour as the others.
        val command = OnTargetFriendRequestsDisallowedCommand(
            "onTargetFriendRequestsDisallowed",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onTargetFriendRequestsDisallowed()
        }
        viewCommands.afterApply(command)
    }

    override fun onVoteBanned() {
        // The three vote outcomes here are separate commands, so several can queue and replay in
        // call order.
        val command = OnVoteBannedCommand(
            "onVoteBanned",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onVoteBanned()
        }
        viewCommands.afterApply(command)
    }

    override fun onVoteInBlockList() {
        val command = OnVoteInBlockListCommand(
            "onVoteInBlockList",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onVoteInBlockList()
        }
        viewCommands.afterApply(command)
    }

    override fun onVoteNegativeLimitReached() {
        val command = OnVoteNegativeLimitReachedCommand(
            "onVoteNegativeLimitReached",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onVoteNegativeLimitReached()
        }
        viewCommands.afterApply(command)
    }

    /**
     * No-argument commands take tag and strategy as constructor parameters and store nothing else,
     * so apply only repeats the bare call.
     */
    class OnShowContentLayoutCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onShowContentLayout()
        }
    }

    /**
     * Commands that carry data pass their method name as the tag and OneExecutionStateStrategy to
     * the superclass, so callers supply only the data.
     */
    class SetQueryCommand(val query: String) :
        ViewCommand<FeedSearchView>("setQuery", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.setQuery(query)
        }
    }

    class OnArticleCommand(val articleId: Long) :
        ViewCommand<FeedSearchView>("onArticle", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onArticle(articleId)
        }
    }

    class OnArticleCommentsCommand(val articleId: Long) :
        ViewCommand<FeedSearchView>("onArticleComments", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onArticleComments(articleId)
        }
    }

    class OnChannelCommand(val channelId: Long) :
        ViewCommand<FeedSearchView>("onChannel", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onChannel(channelId)
        }
    }

    class OnChannelsMoreCommand(val blog: Boolean) :
        ViewCommand<FeedSearchView>("onChannelsMore", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onChannelsMore(blog)
        }
    }

    class OnCommentVoteInsufficientAccountAgeCommand(
        tag: String?,
        strategy: Class<out StateStrategy?>?
    ) : ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onCommentVoteInsufficientAccountAge()
        }
    }

    /**
     * apply passes url, service and embed in constructor order. All three are Strings, so a
     * swapped order would still compile and would mix the values up.
     */
    class OnEmbedCommand(val url: String, val service: String, val embed: String) :
        ViewCommand<FeedSearchView>("onEmbed", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onEmbed(
               url, service, embed
            )
        }
    }

    class OnFriendLimitReachedCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onFriendLimitReached()
        }
    }

    class OnHideProgressViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onHideProgressView()
        }
    }

    class OnHideRefreshViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onHideRefreshView()
        }
    }

    class OnLoadedCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onLoaded()
        }
    }

    class OnOwnProfileBlockedCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onOwnProfileBlocked()
        }
    }

    class OnProfileCommand(val profileId: Long) :
        ViewCommand<FeedSearchView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onProfile(profileId)
        }
    }

    class OnRepostCommand(val repostId: Long) :
        ViewCommand<FeedSearchView>("onRepost", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onRepost(repostId)
        }
    }

    class OnShowFailedLayoutCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onShowFailedLayout()
        }
    }

    class OnShowNeedAuthCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onShowNeedAuth()
        }
    }

    class OnShowProgressViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onShowProgressView()
        }
    }

    class OnShowRefreshViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onShowRefreshView()
        }
    }

    /**
     * titleRes comes first and messageRes second, and both are plain Ints, so this order must
     * match the onShowSimpleDialog signature.
     */
    class OnShowSimpleDialogCommand(val titleRes: Int, val messageRes: Int) :
        ViewCommand<FeedSearchView>("onShowSimpleDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onShowSimpleDialog(
                titleRes,
                messageRes
            )
        }
    }

    class OnShowToastMessageCommand(val messageRes: Int) :
        ViewCommand<FeedSearchView>("onShowToastMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onShowToastMessage(messageRes)
        }
    }

    class OnSubscribeLimitReachedCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onSubscribeLimitReached()
        }
    }

    /**
     * The private field holds the onTag argument. ViewCommand receives the fixed tag "onTag"
     * separately.
     */
    class OnTagCommand(private val tag: String) :
        ViewCommand<FeedSearchView>("onTag", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onTag(tag)
        }
    }

    class OnTargetFriendLimitReachedCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onTargetFriendLimitReached()
        }
    }

    class OnTargetFriendRequestsDisallowedCommand(
        tag: String?,
        strategy: Class<out StateStrategy?>?
    ) : ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onTargetFriendRequestsDisallowed()
        }
    }

    /**
     * This is a no-data command. Its tag and strategy come from onVoteBanned.
     */
    class OnVoteBannedCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onVoteBanned()
        }
    }

    class OnVoteInBlockListCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onVoteInBlockList()
        }
    }

    /**
     * This is the last no-data command. Like the others, apply is the only behaviour it adds to
     * ViewCommand.
     */
    class OnVoteNegativeLimitReachedCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<FeedSearchView>(tag, strategy) {
        override fun apply(mvpView: FeedSearchView) {
            mvpView.onVoteNegativeLimitReached()
        }
    }
}
