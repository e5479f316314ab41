package com.lanvolix.anixartd.presentation.main.common

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.repository.ProfileRepository

/**
 * What a screen that lists articles shares with [ArticlePresenterDelegate]: the state it looks
 * articles and channels up in, the repositories of its presenter, and the view it routes to.
 */
interface ArticleDelegateContract {

    interface State {
        /** Where the shown articles were opened from; sent with the view and open hits. */
        val entryPoint: ArticleEventRequest.EntryPoint

        /** Whether view and open hits are sent for this list. */
        val isTracking: Boolean get() = true

        /** Whether the list belongs to the signed-in user's own channel or blog. */
        val isOwn: Boolean get() = false

        /** Whether the signed-in user administers the channel of the list. */
        val isAdmin: Boolean get() = false

        fun getArticle(id: Long): Article?

        fun getChannel(id: Long): Channel?
    }

    interface Presenter {
        val prefs: Prefs
        val profileRepository: ProfileRepository
        val channelRepository: ChannelRepository
        val articleRepository: ArticleRepository

        fun getState(): State

        /** The view the delegate's replies (vote limits, bans) go to. */
        fun getArticleViewState(): View = (this as BasePresenter<*, *>).viewState as View

        /** Redraws after a reply changed an article; list screens redraw on the mutation event. */
        fun showArticle() {}
    }

    interface View {
        fun onVoteInBlockList()
        fun onVoteBanned()
        fun onOwnProfileBlocked()
        fun onFriendLimitReached()
        fun onTargetFriendLimitReached()
        fun onTargetFriendRequestsDisallowed()
        fun onSubscribeLimitReached()
        fun onVoteNegativeLimitReached()
        fun onCommentVoteInsufficientAccountAge()
        fun onShowToastMessage(messageRes: Int)
        fun onShowSimpleDialog(titleRes: Int, messageRes: Int)
        fun onShowNeedAuth()
        fun onArticle(id: Long)
        fun onProfile(id: Long)
        fun onChannel(id: Long)
        fun onTag(tag: String)
        fun onArticleComments(id: Long)
        fun onRepost(id: Long)
        fun onEmbed(url: String, service: String, embed: String)

        // Screens that have nothing to show for these leave them as they are.
        fun onFailed() {}
        fun onArticleDeleted() {}
        fun onStateRefreshed() {}
    }
}
