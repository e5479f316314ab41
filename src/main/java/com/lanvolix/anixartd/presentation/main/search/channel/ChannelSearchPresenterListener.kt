/*
 * Handles row actions from the channel search list: opening a blog profile or a channel, and
 * subscribing or unsubscribing. Each handler looks up the row in presenter.state.channels by id
 * and branches on isBlog. Blogs go through profileRepository with blogProfileId, and channels go
 * through channelRepository. Successful replies change the found channel object in place, then
 * presenter.updateUiState redraws from it; errors are dropped with no view update.
 */
package com.lanvolix.anixartd.presentation.main.search.channel

import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.ui.controller.main.search.state.ChannelSearchUiControllerState

class ChannelSearchPresenterListener(
    val presenter: ChannelSearchPresenter
) : ChannelSearchUiControllerState.ChannelSearchListener {
    override fun onAvatarClick(channelId: Long) {
        // While presenter.prefs.getFlag() is true, the tap only asks for auth.
        if (presenter.prefs.getFlag()) {
            presenter.viewState.onShowNeedAuth()
            return
        }

        // An id not in the list ends the call silently; with duplicates, the first match wins.
        val channel = presenter.state.channels.find { it.id == channelId } ?: return

        if (channel.isBlog) {
            // A blog with no blogProfileId does nothing.
            val observable = channel.blogProfileId?.let {
                presenter.profileRepository.getProfile(it)
            } ?: return
            observable.subscribe({
                // Profiles flagged isPrivacyHide are not opened.
                if (it.isPrivacyHide) {
                    return@subscribe
                }

                presenter.viewState.onProfile(channel.blogProfileId!!)
            }, {

            })
        } else {
            // Channels open by blogOrChannelId, not by id.
            presenter.viewState.onChannel(channel.blogOrChannelId)
        }
    }

    override fun onSubscribeClick(channelId: Long) {
        val channel = presenter.state.channels.find { it.id == channelId } ?: return

        if (channel.isBlog) {
            val observable = channel.blogProfileId?.let {
                presenter.profileRepository.sendFriendRequest(it)
            } ?: return
            observable.subscribe({
                // A refused request is the subscription limit; otherwise the blog is followed.
                if ((it as Response).isFailed) presenter.viewState.onSubscribeLimitReached()
                else channel.isSubscribed = true
                presenter.updateUiState()
            }, {

            })
        } else {
            presenter.channelRepository.subscribe(channel.id)
                .subscribe({
                    // A refused subscription is the subscription limit; otherwise the row counts one more.
                    if (it.isFailed) {
                        presenter.viewState.onSubscribeLimitReached()
                        return@subscribe
                    }
                    // Channel id 1 keeps its subscriberCount; any other gains one, e.g. 41 becomes
                    // 42.
                    if (channel.id != 1L) {
                        channel.subscriberCount++
                    }
                    channel.isSubscribed = true
                    presenter.updateUiState()
                }, {

                })
        }
    }

    override fun onUnsubscribeClick(channelId: Long) {
        val channel = presenter.state.channels.find { it.id == channelId } ?: return

        presenter.channelRepository.unsubscribe(channel.id)
            .subscribe({
                // Mirrors subscribe: id 1 keeps its count, and others drop one, e.g. 42 to 41.
                if (channel.id != 1L) {
                    channel.subscriberCount--
                }
                channel.isSubscribed = false
                presenter.updateUiState()
            }, {

            })
    }

    override fun onChannel(channelId: Long) {
        val channel = presenter.state.channels.find { it.id == channelId } ?: return

        // Unlike onAvatarClick, blogs open by blogOrChannelId with no auth or privacy check.
        if (channel.isBlog) {
            presenter.viewState.onProfile(channel.blogOrChannelId)
        } else {
            presenter.viewState.onChannel(channel.blogOrChannelId)
        }
    }
}
