/*
 * Receives the callbacks of the feed search list and routes them: article, profile, channel, tag
 * and embed actions go unchanged to the listener of the presenter's ArticlePresenterDelegate, a
 * section choice goes to the view, and subscribe and unsubscribe are handled here. Subscription
 * uses the profile repository for blog channels and the channel repository otherwise, then on
 * success updates the channel's flag and re-renders through the presenter.
 */
package com.lanvolix.anixartd.presentation.main.search.feed

import com.lanvolix.anixartd.ui.controller.main.search.state.FeedSearchUiControllerState
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener

import io.reactivex.functions.Consumer

class FeedSearchPresenterListener(val presenter: FeedSearchPresenter): FeedSearchUiControllerState.FeedSearchListener, ArticlePreviewListener {
    /**
     * Read once at construction, so every forwarding method below uses the listener the delegate
     * held at that moment.
     */
    val delegate = presenter.articlePresenterDelegate.listener

    override fun onArticleClick(articleId: Long) {
        delegate.onArticleClick(articleId)
    }

    override fun onArticleLongClick(articleId: Long) {
        delegate.onArticleLongClick(articleId)
    }

    override fun onArticleComments(articleId: Long) {
        delegate.onArticleComments(articleId)
    }

    override fun onAvatarClick(profileId: Long) {
        delegate.onAvatarClick(profileId)
    }

    override fun onTag(query: String) {
        delegate.onTag(query)
    }

    override fun onComments2(articleId: Long) {
        delegate.onComments2(articleId)
    }

    /**
     * Section 0 passes false and 1 passes true. Null or any other section does nothing.
     */
    override fun onSelected(section: Int?) {
        when (section) {
            FeedSearchPresenter.INITIAL_INDEX -> presenter.viewState.onChannelsMore(false)
            1 -> presenter.viewState.onChannelsMore(true)
        }
    }

    override fun onChannel(channelId: Long) {
        delegate.onChannel(channelId)
    }

    override fun onProfile(profileId: Long) {
        delegate.onProfile(profileId)
    }

    override fun onArticle(articleId: Long) {
        delegate.onArticle(articleId)
    }

    override fun onExpand(articleId: Long) {
        delegate.onExpand(articleId)
    }

    override fun onCollapse(articleId: Long) {
        delegate.onCollapse(articleId)
    }

    override fun onRepost(articleId: Long) {
        delegate.onRepost(articleId)
    }

    override fun onEmbed(url: String, service: String, embed: String) {
        delegate.onEmbed(url, service, embed)
    }

    override fun onVote(vote: Int, articleId: Long) {
        delegate.onVote(vote, articleId)
    }
    /**
     * Same path as onUnsubscribeClick, with subscribe true.
     */
    override fun onSubscribeClick(id: Long) = onSubscription(id, true)

    private fun onSubscription(id: Long, subscribe: Boolean) {
        // When prefs.flag is set the view shows the auth prompt and no request is sent.
        if (presenter.prefs.flag) {
            presenter.viewState.onShowNeedAuth()
            return
        }
        // An id that getChannel does not find gives null, and the click then does nothing.
        val channel = presenter.state.getChannel(id)

        channel?.let { channel ->
            val onError = Consumer<Throwable> {
            }
            // Blog channels are backed by a profile, regular channels by the channel repository
            if (channel.isBlog) {
                // A blog channel without blogProfileId is skipped.
                channel.blogProfileId?.let { blogProfileId ->
                    (if (subscribe) presenter.profileRepository.sendFriendRequest(blogProfileId)
                    else presenter.profileRepository.removeFriendRequest(blogProfileId))
                        .subscribe({ channel.isSubscribed = subscribe
                                   // isSubscribed changes only in the success callback, after the
                                   // request completes, and the whole UI state is rebuilt to show
                                   // it.
                                   presenter.updateUiState()}, onError)
                }
            } else {
                (if (subscribe) presenter.channelRepository.subscribe(channel.id)
                else presenter.channelRepository.unsubscribe(channel.id))
                    .subscribe({ channel.isSubscribed = subscribe
                                 // Same success handling as the blog branch; the failure consumer
                                 // is shared by both.
                                 presenter.updateUiState() }, onError)
            }
        }
    }

    override fun onUnsubscribeClick(id: Long) {
        onSubscription(id, false)
    }
}
