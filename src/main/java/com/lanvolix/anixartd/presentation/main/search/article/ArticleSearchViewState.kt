/*
 * Relays presenter calls to the article search screen through Moxy's view state, so a call made
 * while no screen is attached is kept and delivered when one attaches. Each override wraps its
 * arguments in a command object and hands it to viewCommands.beforeApply. It then forwards the
 * call to every attached view and calls afterApply. Every command here uses
 * OneExecutionStateStrategy, so a command is queued by beforeApply and dropped once it has reached
 * a view, instead of being replayed on each reattach. The inner command classes carry the call's
 * arguments and repeat the call in apply when the state is restored.
 */
package com.lanvolix.anixartd.presentation.main.search.article

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Implements ArticleSearchView itself, so a presenter can hold it in place of a real view. The
 * attached views, hasNotView and the viewCommands queue it relies on are inherited from
 * MvpViewState.
 */
class `ArticleSearchView$$State` : MvpViewState<ArticleSearchView>(), ArticleSearchView {
    /**
     * Every override below takes the same four steps: record the command, stop if nothing is
     * attached, call each attached view, then mark the command as applied. A command for a call
     * without arguments is built here with the method name as its tag and the one-execution
     * strategy; its command class takes both as constructor arguments.
     */
    override fun onShowNeedAuth() {
        val onShowNeedAuthCommand = OnShowNeedAuthCommand("onShowNeedAuth", OneExecutionStateStrategy::class.java)
        // The command has to be recorded before the attachment check. Otherwise a call made while
        // the screen is detached would be lost instead of replayed when a view attaches.
        viewCommands.beforeApply(onShowNeedAuthCommand)


        // With no view attached, the method returns before afterApply, so the command stays in the
        // queue and is applied to the first view that attaches.
        if (hasNotView()) {
            return
        }

        // Iterates over all attached views, so a presenter with several views notifies each of
        // them with the same call.
        for (view: ArticleSearchView in views) {
            view.onShowNeedAuth()
        }
        // Under the one-execution strategy, afterApply removes the command from the queue, so a
        // view that attaches later does not receive this command again.
        viewCommands.afterApply(onShowNeedAuthCommand)

    }

    /**
     * The resource id is stored in the command, so a delayed replay shows the same message that
     * was requested. The command's tag is fixed to the method name inside the command class.
     */
    override fun onShowToastMessage(messageRes: Int) {
        val onShowToastMessageCommand = OnShowToastMessageCommand(messageRes)
        viewCommands.beforeApply(onShowToastMessageCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onShowToastMessage(messageRes)
        }
        viewCommands.afterApply(onShowToastMessageCommand)

    }

    /**
     * The title and message ids are kept in that order in the command and passed back to
     * onShowSimpleDialog in the same order on replay.
     */
    override fun onShowSimpleDialog(titleRes: Int, messageRes: Int) {
        val onShowSimpleDialogCommand = OnShowSimpleDialogCommand(titleRes, messageRes)
        viewCommands.beforeApply(onShowSimpleDialogCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onShowSimpleDialog(titleRes, messageRes)
        }
        viewCommands.afterApply(onShowSimpleDialogCommand)

    }

    /**
     * The limit and blocking notices from here on are argument-free commands built like
     * onShowNeedAuth, each tagged with its own method name.
     */
    override fun onSubscribeLimitReached() {
        val onSubscribeLimitReachedCommand = OnSubscribeLimitReachedCommand("onSubscribeLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onSubscribeLimitReachedCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onSubscribeLimitReached()
        }
        viewCommands.afterApply(onSubscribeLimitReachedCommand)

    }

    override fun onFriendLimitReached() {
        val onFriendLimitReachedCommand = OnFriendLimitReachedCommand("onFriendLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onFriendLimitReachedCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onFriendLimitReached()
        }
        viewCommands.afterApply(onFriendLimitReachedCommand)

    }

    override fun onOwnProfileBlocked() {
        val onOwnProfileBlockedCommand = OnOwnProfileBlockedCommand("onOwnProfileBlocked", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onOwnProfileBlockedCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onOwnProfileBlocked()
        }
        viewCommands.afterApply(onOwnProfileBlockedCommand)

    }

    override fun onTargetFriendLimitReached() {
        val onTargetFriendLimitReachedCommand = OnTargetFriendLimitReachedCommand("onTargetFriendLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onTargetFriendLimitReachedCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onTargetFriendLimitReached()
        }
        viewCommands.afterApply(onTargetFriendLimitReachedCommand)

    }

    override fun onTargetFriendRequestsDisallowed() {
        val onTargetFriendRequestsDisallowedCommand = OnTargetFriendRequestsDisallowedCommand("onTargetFriendRequestsDisallowed", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onTargetFriendRequestsDisallowedCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onTargetFriendRequestsDisallowed()
        }
        viewCommands.afterApply(onTargetFriendRequestsDisallowedCommand)

    }

    /**
     * The tag argument is stored as the command's payload, while the command itself is identified
     * by the fixed tag onTag set in OnTagCommand.
     */
    override fun onTag(tag: String) {
        val onTagCommand = OnTagCommand(tag)
        viewCommands.beforeApply(onTagCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onTag(tag)
        }
        viewCommands.afterApply(onTagCommand)

    }

    /**
     * Navigation calls such as this one carry only an id. The command keeps the id, so a replay
     * passes the same value to onProfile.
     */
    override fun onProfile(profileId: Long) {
        val onProfileCommand = OnProfileCommand(profileId)
        viewCommands.beforeApply(onProfileCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onProfile(profileId)
        }
        viewCommands.afterApply(onProfileCommand)

    }

    override fun onChannel(channelId: Long) {
        val onChannelCommand = OnChannelCommand(channelId)
        viewCommands.beforeApply(onChannelCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onChannel(channelId)
        }
        viewCommands.afterApply(onChannelCommand)

    }

    /**
     * onArticle and onArticleComments take the same articleId but build different command classes,
     * so each replays to its own view method.
     */
    override fun onArticle(articleId: Long) {
        val onArticleCommand = OnArticleCommand(articleId)
        viewCommands.beforeApply(onArticleCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onArticle(articleId)
        }
        viewCommands.afterApply(onArticleCommand)

    }

    override fun onArticleComments(articleId: Long) {
        val onArticleCommentsCommand = OnArticleCommentsCommand(articleId)
        viewCommands.beforeApply(onArticleCommentsCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onArticleComments(articleId)
        }
        viewCommands.afterApply(onArticleCommentsCommand)

    }

    override fun onRepost(repostId: Long) {
        val onRepostCommand = OnRepostCommand(repostId)
        viewCommands.beforeApply(onRepostCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onRepost(repostId)
        }
        viewCommands.afterApply(onRepostCommand)

    }

    /**
     * All three strings are stored in the command and replayed in the order url, service, embed.
     * Swapping the parameter order here or in OnEmbedCommand would send the values to the wrong
     * parameters.
     */
    override fun onEmbed(url: String, service: String, embed: String) {
        val onEmbedCommand = OnEmbedCommand(url, service, embed)
        viewCommands.beforeApply(onEmbedCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onEmbed(url, service, embed)
        }
        viewCommands.afterApply(onEmbedCommand)

    }

    /**
     * The vote and comment-vote notices below follow the argument-free pattern. Each is delivered
     * once, so a view that attaches after delivery does not get the notice again.
     */
    override fun onVoteNegativeLimitReached() {
        val onVoteNegativeLimitReachedCommand = OnVoteNegativeLimitReachedCommand("onVoteNegativeLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onVoteNegativeLimitReachedCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onVoteNegativeLimitReached()
        }
        viewCommands.afterApply(onVoteNegativeLimitReachedCommand)

    }

    override fun onVoteBanned() {
        val onVoteBannedCommand = OnVoteBannedCommand("onVoteBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onVoteBannedCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onVoteBanned()
        }
        viewCommands.afterApply(onVoteBannedCommand)

    }

    override fun onVoteInBlockList() {
        val onVoteInBlockListCommand = OnVoteInBlockListCommand("onVoteInBlockList", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onVoteInBlockListCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onVoteInBlockList()
        }
        viewCommands.afterApply(onVoteInBlockListCommand)

    }

    override fun onCommentVoteInsufficientAccountAge() {
        val onCommentVoteInsufficientAccountAgeCommand = OnCommentVoteInsufficientAccountAgeCommand("onCommentVoteInsufficientAccountAge", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onCommentVoteInsufficientAccountAgeCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onCommentVoteInsufficientAccountAge()
        }
        viewCommands.afterApply(onCommentVoteInsufficientAccountAgeCommand)

    }

    /**
     * The layout and loading-state calls from here on are separate one-execution commands. While
     * no view is attached they pile up in call order and are replayed in that order, so a queued
     * show followed by a hide is replayed as show, then hide.
     */
    override fun onShowContentLayout() {
        val onShowContentLayoutCommand = OnShowContentLayoutCommand("onShowContentLayout", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowContentLayoutCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onShowContentLayout()
        }
        viewCommands.afterApply(onShowContentLayoutCommand)

    }

    /**
     * onShowProgressView and onHideProgressView do not replace or merge with each other: both stay
     * queued if they are issued while no view is attached.
     */
    override fun onShowProgressView() {
        val onShowProgressViewCommand = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowProgressViewCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onShowProgressView()
        }
        viewCommands.afterApply(onShowProgressViewCommand)

    }

    override fun onHideProgressView() {
        val onHideProgressViewCommand = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onHideProgressViewCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onHideProgressView()
        }
        viewCommands.afterApply(onHideProgressViewCommand)

    }

    /**
     * Refresh show and hide work like the progress pair above, as two independent commands.
     */
    override fun onShowRefreshView() {
        val onShowRefreshViewCommand = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowRefreshViewCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onShowRefreshView()
        }
        viewCommands.afterApply(onShowRefreshViewCommand)

    }

    override fun onHideRefreshView() {
        val onHideRefreshViewCommand = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onHideRefreshViewCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onHideRefreshView()
        }
        viewCommands.afterApply(onHideRefreshViewCommand)

    }

    /**
     * onLoaded carries no arguments, so replaying it after a reattach repeats only the signal, not
     * any loaded data.
     */
    override fun onLoaded() {
        val onLoadedCommand = OnLoadedCommand("onLoaded", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onLoadedCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onLoaded()
        }
        viewCommands.afterApply(onLoadedCommand)

    }

    /**
     * setQuery forwards the query text unchanged. The view receives the string given to this call,
     * not one read at replay time.
     */
    override fun setQuery(query: String) {
        val setQueryCommand = SetQueryCommand(query)
        viewCommands.beforeApply(setQueryCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.setQuery(query)
        }
        viewCommands.afterApply(setQueryCommand)

    }

    /**
     * Like the other layout switches, a failed-layout command issued while no view is attached is
     * applied once when a view attaches and then removed.
     */
    override fun onShowFailedLayout() {
        val onShowFailedLayoutCommand = OnShowFailedLayoutCommand("onShowFailedLayout", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowFailedLayoutCommand)


        if (hasNotView()) {
            return
        }

        for (view: ArticleSearchView in views) {
            view.onShowFailedLayout()
        }
        viewCommands.afterApply(onShowFailedLayoutCommand)

    }


    /**
     * Command classes without arguments take their tag and strategy from the caller. The overrides
     * above pass the method name and OneExecutionStateStrategy, and that strategy is what makes
     * beforeApply queue these commands and afterApply drop them.
     */
    inner class OnShowNeedAuthCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onShowNeedAuth()
        }
    }

    /**
     * The query is held in a property so a delayed replay sends the value from the time of the
     * call.
     */
    inner class SetQueryCommand(val query: String) : ViewCommand<ArticleSearchView>("setQuery", OneExecutionStateStrategy::class.java) {
        /**
         * Replays setQuery with the stored text on the single view passed in, unlike the overrides
         * above, which loop over every attached view.
         */
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.setQuery(
                query
            )
        }
    }

    /**
     * Repeats onShowContentLayout on the single view that Moxy passes in during state restore.
     */
    inner class OnShowContentLayoutCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onShowContentLayout()
        }
    }

    /**
     * Holds the message resource id as a public property and fixes the tag and strategy in the
     * superclass call, so callers pass only the id.
     */
    inner class OnShowToastMessageCommand(val messageRes: Int) :
        ViewCommand<ArticleSearchView>("onShowToastMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onShowToastMessage(
                messageRes
            )
        }
    }

    /**
     * Carries both resource ids. apply passes titleRes first and messageRes second, matching
     * onShowSimpleDialog.
     */
    inner class OnShowSimpleDialogCommand(val titleRes: Int, val messageRes: Int) :
        ViewCommand<ArticleSearchView>("onShowSimpleDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onShowSimpleDialog(
                titleRes, messageRes
            )
        }
    }

    /**
     * Each refresh and progress command class that follows maps to exactly one view method and
     * holds no state besides its tag and strategy.
     */
    inner class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onShowRefreshView()
        }
    }

    inner class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onHideRefreshView()
        }
    }

    inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onHideProgressView()
        }
    }

    inner class OnLoadedCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onLoaded()
        }
    }

    /**
     * Repeats onShowFailedLayout for a view that attaches after the failure was reported, if the
     * command had not yet been delivered.
     */
    inner class OnShowFailedLayoutCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onShowFailedLayout()
        }
    }

    /**
     * The private tag property is the value passed to onTag. The command's identifying tag is the
     * literal onTag given to ViewCommand.
     */
    inner class OnTagCommand(private val tag: String) : ViewCommand<ArticleSearchView>("onTag", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onTag(
                tag
            )
        }
    }

    /**
     * Each id command below stores one Long and hard-codes its method name as its tag, so a
     * presenter cannot give it another strategy.
     */
    inner class OnProfileCommand(val profileId: Long) :
        ViewCommand<ArticleSearchView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onProfile(
                profileId
            )
        }
    }

    inner class OnChannelCommand(val channelId: Long) :
        ViewCommand<ArticleSearchView>("onChannel", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onChannel(
                channelId
            )
        }
    }

    inner class OnArticleCommand(val articleId: Long) :
        ViewCommand<ArticleSearchView>("onArticle", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onArticle(
                articleId
            )
        }
    }

    /**
     * Uses the same articleId field name as OnArticleCommand but replays onArticleComments
     * instead.
     */
    inner class OnArticleCommentsCommand(val articleId: Long) :
        ViewCommand<ArticleSearchView>("onArticleComments", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onArticleComments(
                articleId
            )
        }
    }

    inner class OnRepostCommand(val repostId: Long) :
        ViewCommand<ArticleSearchView>("onRepost", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onRepost(
                repostId
            )
        }
    }

    /**
     * apply passes url, service and embed in the stored order. All three are plain strings, so the
     * type checker would not catch them being mixed up.
     */
    inner class OnEmbedCommand(val url: String, val service: String, val embed: String) :
        ViewCommand<ArticleSearchView>("onEmbed", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onEmbed(
                url, service, embed
            )
        }
    }

    /**
     * The vote, subscribe, friend and profile-block command classes below take their tag and
     * strategy from the constructor, like the other argument-free commands, and each replays a
     * single call.
     */
    inner class OnVoteNegativeLimitReachedCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onVoteNegativeLimitReached()
        }
    }

    inner class OnVoteBannedCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onVoteBanned()
        }
    }

    inner class OnVoteInBlockListCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onVoteInBlockList()
        }
    }

    inner class OnCommentVoteInsufficientAccountAgeCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onCommentVoteInsufficientAccountAge()
        }
    }

    inner class OnSubscribeLimitReachedCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onSubscribeLimitReached()
        }
    }

    inner class OnFriendLimitReachedCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onFriendLimitReached()
        }
    }

    inner class OnOwnProfileBlockedCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onOwnProfileBlocked()
        }
    }

    inner class OnTargetFriendLimitReachedCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onTargetFriendLimitReached()
        }
    }

    /**
     * As with the other argument-free commands, this apply is reached only through Moxy's queue.
     * The overrides above call the views directly rather than through apply.
     */
    inner class OnTargetFriendRequestsDisallowedCommand(tag: String, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ArticleSearchView>(tag, strategy) {
        override fun apply(mvpView: ArticleSearchView) {
            mvpView.onTargetFriendRequestsDisallowed()
        }
    }
}
