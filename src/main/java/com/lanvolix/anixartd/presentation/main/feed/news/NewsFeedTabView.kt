/*
 * Turns the news feed tab's view calls into queued commands so a presenter can drive the screen
 * while no view is attached. Each interface method in State wraps its arguments in a ViewCommand,
 * records it in the shared viewCommands queue through beforeApply, forwards the call to every
 * attached view, and then calls afterApply. The strategy class chosen for each command decides
 * what the queue keeps. AddToEndStrategy commands stay queued and are replayed on each later
 * attach. OneExecutionStateStrategy commands are dropped once they have been delivered, so
 * navigation and error events fire once and are not repeated after a screen rebuild.
 */
package com.lanvolix.anixartd.presentation.main.feed.news

import com.lanvolix.anixartd.presentation.main.feed.FeedTabView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Under Moxy this annotation is the default strategy for methods declared here without their own
 * strategy. Every command created in State below names its strategy explicitly, so its behaviour
 * does not depend on this default.
 */
@StateStrategyType(AddToEndStrategy::class)
interface NewsFeedTabView : FeedTabView {

    /**
     * Holds the viewCommands queue and the views attached at the moment, and implements each view
     * method in the same order: build the command, beforeApply, return early if no view is
     * attached, call each view, then afterApply. The early return skips afterApply, so a one-shot
     * command stays queued until a view attaches and Moxy replays it. All command classes are
     * inner classes, so each holds a reference to this State instance.
     */
    class State : MvpViewState<NewsFeedTabView>(), NewsFeedTabView {
        /**
         * Each command's apply replays exactly one view call, and Moxy uses it when it restores
         * the queue onto a newly attached view. Commands of this shape take their tag and strategy
         * from the caller, which here is always the matching method further down.
         */
        inner class ResetEndlessScrollStateCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.resetEndlessScrollState()
        }

        /**
         * Progress, refresh and loading show/hide commands are separate objects under
         * AddToEndStrategy, so both halves accumulate in the queue. Example: showProgressView then
         * hideProgressView while detached queue two commands, and on attach they replay in that
         * order, so the view ends up hidden.
         */
        inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.showProgressView()
        }

        inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.hideProgressView()
        }

        inner class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.showRefreshView()
        }

        inner class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.hideRefreshView()
        }

        inner class OnShowLoadingViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.showLoadingView()
        }

        inner class OnHideLoadingViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.hideLoadingView()
        }

        /**
         * Error and restriction notices such as this one use OneExecutionStateStrategy wherever
         * they are created, so a notice that was already shown is not raised again after the view
         * is recreated.
         */
        inner class OnFailedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.onFailed()
        }

        inner class OnShowNeedAuthCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.showNeedAuth()
        }

        inner class OnShowAllCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.showAll()
        }

        /**
         * Unlike the tag-taking commands, this one fixes its tag and OneExecutionStateStrategy in
         * the constructor and carries the profile id as payload, so the id that is replayed is the
         * one that was passed to showProfile.
         */
        inner class OnProfileCommand(val profileId: Long) : ViewCommand<NewsFeedTabView>("onProfile", OneExecutionStateStrategy::class.java) {
            override fun apply(view: NewsFeedTabView) = view.showProfile(profileId)
        }

        inner class OnFilterChannelCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.filterChannel()
        }

        inner class OnCreateBlogCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.createBlog()
        }

        inner class OnBlogCreatedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.blogCreated()
        }

        /**
         * Same fixed-strategy shape as OnProfileCommand, carrying the channel id that openChannel
         * forwards.
         */
        inner class OnChannelCommand(val channelId: Long) : ViewCommand<NewsFeedTabView>("onChannel", OneExecutionStateStrategy::class.java) {
            override fun apply(view: NewsFeedTabView) = view.openChannel(channelId)
        }

        /**
         * Keeps the title and content strings alive in the queue until the command is delivered
         * and afterApply removes it.
         */
        inner class OnCreateArticleCommand(val title: String, val content: String, val articleId: Long) : ViewCommand<NewsFeedTabView>("onCreateArticle", OneExecutionStateStrategy::class.java) {
            override fun apply(view: NewsFeedTabView) = view.createArticle(title, content, articleId)
        }

        inner class OnArticleCommand(val articleId: Long) : ViewCommand<NewsFeedTabView>("onArticle", OneExecutionStateStrategy::class.java) {
            override fun apply(view: NewsFeedTabView) = view.openArticle(articleId)
        }

        inner class OnArticleCommentsCommand(val articleId: Long) : ViewCommand<NewsFeedTabView>("onArticleComments", OneExecutionStateStrategy::class.java) {
            override fun apply(view: NewsFeedTabView) = view.openArticleComments(articleId)
        }

        inner class OnRepostCommand(val postId: Long) : ViewCommand<NewsFeedTabView>("onRepost", OneExecutionStateStrategy::class.java) {
            override fun apply(view: NewsFeedTabView) = view.openRepost(postId)
        }

        /**
         * Stores the value under the property tagName, while openTag receives it as a parameter
         * named tag. It is unrelated to the command tag, which is the fixed string "onTag".
         */
        inner class OnTagCommand(val tagName: String) : ViewCommand<NewsFeedTabView>("onTag", OneExecutionStateStrategy::class.java) {
            override fun apply(view: NewsFeedTabView) = view.openTag(tagName)
        }

        /**
         * The url, type and code values are forwarded to embed unchanged, in that order.
         */
        inner class OnEmbedCommand(val url: String, val type: String, val code: String) : ViewCommand<NewsFeedTabView>("onEmbed", OneExecutionStateStrategy::class.java) {
            override fun apply(view: NewsFeedTabView) = view.embed(url, type, code)
        }

        /**
         * The vote, friend, subscribe, level and ban notices from here to the end of the class
         * each take their tag and strategy from the matching method, and every one of those
         * methods passes OneExecutionStateStrategy.
         */
        inner class OnVoteNegativeLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.voteNegativeLimitReached()
        }

        inner class OnVoteBannedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.voteBanned()
        }

        inner class OnFriendLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.friendLimitReached()
        }

        inner class OnSubscribeLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.subscribeLimitReached()
        }

        inner class OnLevelTooLowCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.levelTooLow()
        }

        inner class OnTargetFriendLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.targetFriendLimitReached()
        }

        inner class OnTargetFriendRequestsDisallowedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.targetFriendRequestsDisallowed()
        }

        inner class OnBannedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<NewsFeedTabView>(tag, strategy) {
            override fun apply(view: NewsFeedTabView) = view.banned()
        }

        /**
         * Resets endless scrolling as a one-shot command. If no view is attached, the reset waits
         * in the queue and runs once on the next attach.
         */
        override fun resetEndlessScrollState() {
            val viewCommand = ResetEndlessScrollStateCommand("resetEndlessScrollState", OneExecutionStateStrategy::class.java)
            // beforeApply must come first. It adds the command to the queue, which is what lets a
            // detached presenter's call survive until a view exists.
            viewCommands.beforeApply(viewCommand)

            // With no view attached, nothing is forwarded and afterApply is skipped, so the queued
            // command is left for Moxy to replay on attach.
            if (hasNotView()) return

            // Every attached view receives the call directly. The queue copy is only used for
            // views attached later.
            views.forEach {
                it.resetEndlessScrollState()
            }

            // For OneExecutionStateStrategy, afterApply removes the command that was just
            // delivered. For AddToEndStrategy it leaves the command queued, so a later attach
            // replays it.
            viewCommands.afterApply(viewCommand)
        }

        /**
         * Queued with AddToEndStrategy, so every call adds another entry that is replayed on each
         * reattach, together with any later hideProgressView calls.
         */
        override fun showProgressView() {
            val viewCommand = OnShowProgressViewCommand("onShowProgressView", AddToEndStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.showProgressView()
            }

            viewCommands.afterApply(viewCommand)
        }

        /**
         * Pairs with showProgressView. Because both stay queued, replay order and not the count of
         * calls decides the final visibility.
         */
        override fun hideProgressView() {
            val viewCommand = OnHideProgressViewCommand("onHideProgressView", AddToEndStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.hideProgressView()
            }

            viewCommands.afterApply(viewCommand)
        }

        /**
         * The refresh indicator follows the same queuing rules as the progress view, accumulating
         * one entry per call.
         */
        override fun showRefreshView() {
            val viewCommand = OnShowRefreshViewCommand("onShowRefreshView", AddToEndStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.showRefreshView()
            }

            viewCommands.afterApply(viewCommand)
        }

        /**
         * Works like the other hide methods even though its local variable is named differently.
         */
        override fun hideRefreshView() {
            val hideRefreshViewCommand = OnHideRefreshViewCommand("onHideRefreshView", AddToEndStrategy::class.java)
            viewCommands.beforeApply(hideRefreshViewCommand)

            if (hasNotView()) return

            views.forEach {
                it.hideRefreshView()
            }

            viewCommands.afterApply(hideRefreshViewCommand)
        }

        /**
         * The loading view is also AddToEndStrategy, so replay after reattach restores whatever
         * the last queued show or hide call left.
         */
        override fun showLoadingView() {
            val viewCommand = OnShowLoadingViewCommand("onShowLoadingView", AddToEndStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.showLoadingView()
            }

            viewCommands.afterApply(viewCommand)
        }

        override fun hideLoadingView() {
            val viewCommand = OnHideLoadingViewCommand("onHideLoadingView", AddToEndStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.hideLoadingView()
            }

            viewCommands.afterApply(viewCommand)
        }

        /**
         * A one-shot failure notice. Calling it twice while detached queues two commands, and both
         * run on the next attach.
         */
        override fun onFailed() {
            val viewCommand = OnFailedCommand("onFailed", OneExecutionStateStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.onFailed()
            }

            viewCommands.afterApply(viewCommand)
        }

        /**
         * The only method outside the show/hide groups that uses AddToEndStrategy, so the
         * need-auth state is replayed on every reattach rather than shown once.
         */
        override fun showNeedAuth() {
            val viewCommand = OnShowNeedAuthCommand("onShowNeedAuth", AddToEndStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.showNeedAuth()
            }

            viewCommands.afterApply(viewCommand)
        }

        /**
         * Delivered once. An attach after the command has run does not trigger showAll again.
         */
        override fun showAll() {
            val viewCommand = OnShowAllCommand("onShowAll", OneExecutionStateStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.showAll()
            }

            viewCommands.afterApply(viewCommand)
        }

        /**
         * Example: showProfile(7) while detached queues OnProfileCommand(7). The next attached
         * view opens profile 7 once, afterApply then removes the command, and a later attach opens
         * nothing.
         */
        override fun showProfile(profileId: Long) {
            val viewCommand = OnProfileCommand(profileId)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.showProfile(profileId)
            }

            viewCommands.afterApply(viewCommand)
        }

        override fun filterChannel() {
            val viewCommand = OnFilterChannelCommand("onFilterChannel", OneExecutionStateStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.filterChannel()
            }

            viewCommands.afterApply(viewCommand)
        }

        override fun createBlog() {
            val viewCommand = OnCreateBlogCommand("onCreateBlog", OneExecutionStateStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.createBlog()
            }

            viewCommands.afterApply(viewCommand)
        }

        override fun blogCreated() {
            val viewCommand = OnBlogCreatedCommand("onBlogCreated", OneExecutionStateStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.blogCreated()
            }

            viewCommands.afterApply(viewCommand)
        }

        /**
         * Follows the same one-shot path as showProfile, but with the channel id.
         */
        override fun openChannel(channelId: Long) {
            val viewCommand = OnChannelCommand(channelId)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.openChannel(channelId)
            }

            viewCommands.afterApply(viewCommand)
        }

        /**
         * The three arguments reach the view in the same order as received, both on immediate
         * delivery and on replay from the queue.
         */
        override fun createArticle(title: String, content: String, articleId: Long) {
            val viewCommand = OnCreateArticleCommand(title, content, articleId)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.createArticle(title, content, articleId)
            }

            viewCommands.afterApply(viewCommand)
        }

        override fun openArticle(articleId: Long) {
            val viewCommand = OnArticleCommand(articleId)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.openArticle(articleId)
            }

            viewCommands.afterApply(viewCommand)
        }

        override fun openArticleComments(articleId: Long) {
            val viewCommand = OnArticleCommentsCommand(articleId)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.openArticleComments(articleId)
            }

            viewCommands.afterApply(viewCommand)
        }

        override fun openRepost(postId: Long) {
            val viewCommand = OnRepostCommand(postId)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.openRepost(postId)
            }

            viewCommands.afterApply(viewCommand)
        }

        /**
         * The parameter tag becomes OnTagCommand.tagName and is forwarded unchanged.
         */
        override fun openTag(tag: String) {
            val viewCommand = OnTagCommand(tag)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.openTag(tag)
            }

            viewCommands.afterApply(viewCommand)
        }

        /**
         * A one-shot forward of the embed's url, type and code. A duplicate call queues a second
         * command rather than replacing the first.
         */
        override fun embed(url: String, type: String, code: String) {
            val viewCommand = OnEmbedCommand(url, type, code)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.embed(url, type, code)
            }

            viewCommands.afterApply(viewCommand)
        }

        /**
         * Each limit or ban notice from here down is one-shot: shown to the views attached now, or
         * queued once for the next view if none is attached.
         */
        override fun voteNegativeLimitReached() {
            val viewCommand = OnVoteNegativeLimitReachedCommand("onVoteNegativeLimitReached", OneExecutionStateStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.voteNegativeLimitReached()
            }

            viewCommands.afterApply(viewCommand)
        }

        override fun voteBanned() {
            val viewCommand = OnVoteBannedCommand("onVoteBanned", OneExecutionStateStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.voteBanned()
            }

            viewCommands.afterApply(viewCommand)
        }

        override fun friendLimitReached() {
            val viewCommand = OnFriendLimitReachedCommand("onFriendLimitReached", OneExecutionStateStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.friendLimitReached()
            }

            viewCommands.afterApply(viewCommand)
        }

        override fun subscribeLimitReached() {
            val viewCommand = OnSubscribeLimitReachedCommand("onSubscribeLimitReached", OneExecutionStateStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.subscribeLimitReached()
            }

            viewCommands.afterApply(viewCommand)
        }

        override fun levelTooLow() {
            val viewCommand = OnLevelTooLowCommand("onLevelTooLow", OneExecutionStateStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.levelTooLow()
            }

            viewCommands.afterApply(viewCommand)
        }

        override fun targetFriendLimitReached() {
            val viewCommand = OnTargetFriendLimitReachedCommand("onTargetFriendLimitReached", OneExecutionStateStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.targetFriendLimitReached()
            }

            viewCommands.afterApply(viewCommand)
        }

        override fun targetFriendRequestsDisallowed() {
            val viewCommand = OnTargetFriendRequestsDisallowedCommand("onTargetFriendRequestsDisallowed", OneExecutionStateStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.targetFriendRequestsDisallowed()
            }

            viewCommands.afterApply(viewCommand)
        }

        /**
         * The last one-shot notice in the class. Its early return on a detached state keeps the
         * command queued, exactly as in the methods above.
         */
        override fun banned() {
            val viewCommand = OnBannedCommand("onBanned", OneExecutionStateStrategy::class.java)
            viewCommands.beforeApply(viewCommand)

            if (hasNotView()) return

            views.forEach {
                it.banned()
            }

            // Reached only when views were attached. It removes this one-shot command from the
            // queue so it is not replayed later.
            viewCommands.afterApply(viewCommand)
        }
    }

}
