/*
 * Renders channel search results as ChannelModel_ rows on the search controller, one per channel
 * in list order. Emptiness counts only after a query is set, and paging is off. Before each model
 * is built, a join flag is worked out from the channel's mute state and whether it is a blog owned
 * by profileId.
 */
package com.lanvolix.anixartd.ui.controller.main.search.state

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel_

class ChannelSearchUiControllerState(
    type: Int,
    title: String?,
    items: List<*>?,
    subtitle: String?,
    emptyMessage: String?,
    isLoading: Boolean,
    val profileId: Long,
    val query: String?,
    val channels: List<Channel>,
    presenterListener: ChannelSearchListener,
    val compact: Boolean
) : SearchUiControllerState(type, title, items, subtitle, emptyMessage, isLoading) {
    val listener: ChannelSearchListener = presenterListener

    /**
     * Only a non-null query with no channels counts as empty, so the state before any search is
     * not reported as empty.
     */
    val empty = query != null && channels.isEmpty()

    override val isEmpty: Boolean
        get() = empty

    override val hasMore: Boolean
        get() = false

    override fun buildModels(controller: SearchUiController) {
        for (channel in channels) {
            // Not a blog owned by the current profile
            val notOwnBlog = !channel.isBlog || channel.blogProfileId == null || channel.blogProfileId != profileId
            // A muted channel always gives false. An unmuted blog whose blogProfileId equals
            // profileId gives notOwnBlog false, so the result is also false. Any other unmuted
            // channel gives true.
            val allowJoin = !channel.isMuted && notOwnBlog
            ChannelModel_()
                .id("channel_${channel.id}")
                .channelId(channel.id)
                .title(channel.title)
                .highlightQuery(query)
                .avatarUrl(channel.avatar)
                .subscriberCount(channel.subscriberCount)
                .hasDescription(channel.isVerified)
                .animationId(channel.badgeId)
                .animationMode(channel.badgeType)
                .animationUrl(channel.badgeUrl)
                .isBlog(channel.isBlog)
                .isSubscribed(channel.isSubscribed)
                .isOwner(allowJoin)
                .isCircleAvatar(compact)
                .listener(listener)
                .addTo(controller)
        }
    }

    interface ChannelSearchListener : ChannelModel.Listener
}
