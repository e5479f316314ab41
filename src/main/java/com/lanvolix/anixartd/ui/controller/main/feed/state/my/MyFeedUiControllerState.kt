/*
 * Builds the rows of the personal feed tab, choosing between two layouts by feedType. When
 * feedType is 0 it shows a few-subscriptions notice and then a list of channels. Any other value
 * gives a date filter, a strip of subscribed channels with a new-articles dot, a create or
 * navigate row, the articles and one footer. The dot compares each channel's lastArticleDate with
 * its entry in lastSeenDates and with the current clock, so building the same state again later
 * can switch dots off.
 */
package com.lanvolix.anixartd.ui.controller.main.feed.state.my

import android.util.Log
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.ui.controller.main.feed.FeedTabUiController
import com.lanvolix.anixartd.ui.controller.main.feed.state.FeedTabWithChannelsUiControllerState
import com.lanvolix.anixartd.ui.model.common.EmptyCompactModel_
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.articles.ArticleCreateModel_
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel_
import com.lanvolix.anixartd.ui.model.main.feed.FeedChannelModel_
import com.lanvolix.anixartd.ui.model.main.feed.FeedChannelNavigateModel_
import com.lanvolix.anixartd.ui.model.main.feed.FeedChannelsModelGroup
import com.lanvolix.anixartd.ui.model.main.feed.FeedFewSubscriptionsModel_
import com.lanvolix.anixartd.ui.model.main.feed.FeedFilterDateModel_
import com.lanvolix.anixartd.ui.model.main.feed.carousel.FeedChannelsCarouselModel_
import com.lanvolix.anixartd.utils.recyclerview.addArticlePreviewWithDefaults
import java.util.Collections

/**
 * profileId is used to recognise the user's own blog among the listed channels. lastSeenDates is
 * taken as a LinkedHashMap here, although the parent stores it as a plain Map.
 */
class MyFeedUiControllerState(
    avatarUrl: String,
    channel: Channel?,
    dateFilter: Int,
    channels: List<Channel>,
    articles: List<Article>,
    isLoadable: Boolean,
    hasError: Boolean,
    articlesHidden: Boolean,
    isCreateHidden: Boolean,
    isAvatarRounded: Boolean,
    val profileId: Long,
    val feedType: Int,
    val subscriptionCount: Int,
    lastSeenDates: LinkedHashMap<Long, Long>
) : FeedTabWithChannelsUiControllerState(
    avatarUrl,
    channel,
    dateFilter,
    channels,
    articles,
    isLoadable,
    hasError,
    articlesHidden,
    isCreateHidden,
    isAvatarRounded,
    lastSeenDates
) {
    override fun buildModels(controller: FeedTabUiController, listener: FeedTabUiController.Listener) {
        // feedType 0 selects the channel-list layout; every other value selects the full feed.
        if (feedType == 0) {
            FeedFewSubscriptionsModel_(R.layout.item_feed_few_subscriptions)
                .id("no_subscriptions")
                .subscriptionCount(subscriptionCount)
                .addTo(controller)


            if (channels.isEmpty()) {
                // The override makes the notice span 12 columns, whatever total span, position or
                // item count Epoxy passes in.
                EmptyCompactModel_()
                    .id("empty")
                    .text(R.string.empty_channels)
                    .spanSizeOverride { _, _, _ -> 12 }
                    .addTo(controller)
            } else {
                for (channel in channels) {
                    // Set only for channels that are neither the user's own blog nor muted
                    val isOwner = !((channel.isBlog && channel.blogProfileId?.equals(profileId) == true) || channel.isMuted)

                    // Subscriber count and badge data pass through unchanged, and isVerified is
                    // what feeds hasDescription.
                    ChannelModel_()
                        .id("channel_no_subscriptions_" + channel.id)
                        .channelId(channel.id)
                        .title(channel.title)
                        .avatarUrl(channel.avatar)
                        .subscriberCount(channel.subscriberCount)
                        .hasDescription(channel.isVerified)
                        .animationId(channel.badgeId)
                        .animationMode(channel.badgeType)
                        .animationUrl(channel.badgeUrl)
                        .isBlog(channel.isBlog)
                        .isSubscribed(channel.isSubscribed)
                        .isOwner(isOwner)
                        .isCircleAvatar(isAvatarRounded)
                        .listener(listener)
                        .addTo(controller)
                }
            }

            // This layout adds only a loading row, and only while more can load and no error is
            // set.
            if (isLoadable && !hasError) {
                LoadingModel_()
                    .id("loading")
                    .addTo(controller)
            }
        } else {
            // The date filter row comes first in the full layout, and it also receives
            // isCreateHidden.
            FeedFilterDateModel_(R.layout.item_feed_filter_date)
                .id("filter")
                .dateFilter(dateFilter)
                .isCreateHidden(isCreateHidden)
                .listener(listener)
                .addTo(controller)


            if (channels.isNotEmpty()) {
                // The child models are built here but never added to the controller one by one;
                // they reach it only through the group below.
                val carousel = FeedChannelsCarouselModel_()
                    .id("subscriptions")
                    .models(channels.map { item ->
                        val isMoveOverride = channel != null && channel.id != item.id
                        // A channel with no last-seen entry falls back to 0, so any positive
                        // lastArticleDate counts as newer than what was seen.
                        val lastSeen = lastSeenDates[item.id] ?: 0L
                        // Milliseconds are divided down to seconds, so lastArticleDate and the
                        // last-seen values are compared as epoch seconds.
                        val currentTimeSeconds = System.currentTimeMillis() / 1000
                        val timeSinceLastArticle = currentTimeSeconds - item.lastArticleDate
                        // 48 hours is 172800 seconds.
                        val twoDaysInSeconds = 48 * 60 * 60

                        // For example, an article posted 100000 seconds ago counts as recent,
                        // while one posted 200000 seconds ago does not, whatever lastSeen holds.
                        val isRecent = timeSinceLastArticle < twoDaysInSeconds

                        // All three conditions must hold. A lastArticleDate of 0 never lights the
                        // dot, and a lastArticleDate of 1000 with lastSeen 1000 stays off because
                        // the comparison is strict.
                        val hasNewArticles = item.lastArticleDate > 0L &&
                                              item.lastArticleDate > lastSeen &&
                                              isRecent

                        // LOG INDICATOR STATUS
                        if (hasNewArticles) {
                            // Only channels whose dot is on are logged, together with the two
                            // values that decided it.
                            Log.d(
                                "ChannelLastSeen",
                                "[Indicator: ON] channelId=${item.id}, " +
                                "title='${item.title}', " +
                                "lastArticleDate=${item.lastArticleDate}, " +
                                "lastSeen=$lastSeen"
                            )
                        }

                        // isNotCurrent is true only when a channel is selected and this item is a
                        // different one. With no selection, every item gets false.
                        FeedChannelModel_(R.layout.item_feed_channel)
                            .id("channel_${item.id}")
                            .channelId(item.id)
                            .title(item.title)
                            .avatarUrl(item.avatar)
                            .isNotCurrent(isMoveOverride)
                            .isCircleAvatar(isAvatarRounded)
                            .hasNewArticles(hasNewArticles)
                            .listener(listener)

                    })

                // The carousel is wrapped in a one-element group under the fixed id channels,
                // using the item_feed_channels layout.
                FeedChannelsModelGroup(R.layout.item_feed_channels, Collections.singletonList(carousel))
                    .id("channels")
                    .addTo(controller)
            }

            if (!isCreateHidden) {
                // With no selected channel the create row appears. When a channel is selected, a
                // navigate row for that channel, carrying whether it is a blog, takes its place.
                if (channel == null) {
                    ArticleCreateModel_()
                        .id("create")
                        .imageUrl(avatarUrl)
                        .textResId(R.string.blog_create_article)
                        .imageRounded(isAvatarRounded)
                        .listener(listener)
                        .addTo(controller)
                } else {
                    FeedChannelNavigateModel_(R.layout.item_feed_channel_navigate)
                        .id("navigate")
                        .channelId(channel.id)
                        .isBlog(channel.isBlog)
                        .listener(listener)
                        .addTo(controller)
                }
            }

            // When articlesHidden is set, neither previews nor the empty notice are added, and the
            // footer below shows a spinner instead.
            if (!articlesHidden) {
                if (articles.isEmpty() && !isLoadable && !hasError) {
                    EmptyCompactModel_()
                        .id("empty")
                        .text(R.string.empty_articles)
                        .addTo(controller)
                } else {
                    for (article in articles) {
                        controller.addArticlePreviewWithDefaults(
                            article,
                            isRounded = isAvatarRounded,
                            listener = listener
                        )
                    }
                }
            }

            // Loading shows when articles are hidden or more can load, as long as there is no
            // error, and an error always replaces it. With articlesHidden true and hasError false,
            // the spinner shows even when isLoadable is false.
            if ((articlesHidden || isLoadable) && !hasError) {
                LoadingModel_()
                    .id("loading")
                    .addTo(controller)
            } else if (hasError) {
                ErrorModel_()
                    .id("error")
                    .listener(listener)
                    .addTo(controller)
            }
        }
    }
}
