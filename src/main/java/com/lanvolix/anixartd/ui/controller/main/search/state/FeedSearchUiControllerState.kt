/*
 * Turns one snapshot of feed search results into list models inside the SearchUiController.
 * buildModels adds up to four sections in a fixed order: trending tags, channels, blogs, then
 * article previews. A section appears only when its list is non-empty, and each section except
 * articles ends with a separator. One FeedSearchListener is handed to every header, tag, channel
 * and article model, so it must implement every one of their listener interfaces. hasMore is fixed
 * at false, and isEmpty depends only on the four lists.
 */
package com.lanvolix.anixartd.ui.controller.main.search.state

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel
import com.lanvolix.anixartd.ui.model.common.SectionHeaderModel_
import com.lanvolix.anixartd.ui.model.common.SeparatorModel_
import com.lanvolix.anixartd.ui.model.main.articles.tags.ArticleTagModel
import com.lanvolix.anixartd.ui.model.main.articles.tags.ArticleTagModel_
import com.lanvolix.anixartd.ui.model.main.articles.tags.TrendingTagsCarouselModel_
import com.lanvolix.anixartd.ui.model.main.articles.tags.TrendingTagsColumnModelGroup
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel
import com.lanvolix.anixartd.ui.model.main.search.SearchChannelModel_
import com.lanvolix.anixartd.ui.model.main.search.SearchChannelsCarouselModel_
import com.lanvolix.anixartd.utils.recyclerview.ArticlePreviewListener
import com.lanvolix.anixartd.utils.recyclerview.addArticlePreviewWithDefaults
import unnamed.SpanOverrideCallback

/**
 * The first six parameters go straight to the base state. The totals channelsCount, blogsCount and
 * articlesCount are kept apart from the list sizes, and they drive the header subtitles and action
 * visibility.
 */
class FeedSearchUiControllerState(
    type: Int,
    title: String,
    items: List<*>?,
    subtitle: String,
    hint: String,
    loading: Boolean,
    val profileId: Long,
    val query: String,
    val trendingTags: List<String>,
    val channels: List<Channel>,
    val blogs: List<Channel>,
    val articles: List<Article>,
    val channelsCount: Long,
    val blogsCount: Long,
    val articlesCount: Long,
    val showCounts: Boolean,
    val compact: Boolean,
    val listener: FeedSearchListener,
) : SearchUiControllerState(type, title, items, subtitle, hint, loading) {

    /**
     * Computed once at construction from the lists alone, so totals do not count. For example,
     * channelsCount 10 with an empty channels list still leaves the state empty.
     */
    val empty = trendingTags.isEmpty()
            && channels.isEmpty()
            && blogs.isEmpty()
            && articles.isEmpty()

    /**
     * Always false, so this state never reports further results to load.
     */
    override val hasMore get() = false

    override val isEmpty get() = empty

    override fun buildModels(controller: SearchUiController) = with(controller) {
        // The local copy makes later uses of listener inside the apply blocks refer to this
        // state's listener, because a local name takes priority over members of the with and apply
        // receivers.
        val listener = listener

        if (trendingTags.isNotEmpty()) {
            add(SectionHeaderModel_().apply {
                id("section_header_trending_tags")
                titleResId(R.string.section_trending_tags)
                textSize(20f)
                listener(listener)
            })

            // Tags are split into columns of up to four. For example, 10 tags give columns of 4, 4
            // and 2, with ids trending_tags_column_0 to trending_tags_column_2.
            val columns = trendingTags.chunked(4)
            val columnModels = columns.mapIndexed { index, columnTags ->
                TrendingTagsColumnModelGroup(
                    R.layout.item_trending_tags_column,
                    columnTags.mapTo(mutableListOf()) { tagName ->
                        ArticleTagModel_()
                            .id("article_tag_$tagName")
                            .tagName("#$tagName")
                            .listener(listener)
                    }
                ).id("trending_tags_column_$index")
            }

            TrendingTagsCarouselModel_()
                .id("trending_tags_carousel")
                .models(columnModels)
                .addTo(this)

            SeparatorModel_()
                .id("separator")
                .spanSizeOverride(SpanOverrideCallback(12))
                .addTo(this)
        }

        // A count is shown only when it exceeds 3 and showCounts is set. With showCounts on, a
        // count of 3 gives an empty subtitle and 12 gives "12". The same rule applies to blogs and
        // articles below.
        val channelsCountText = if (channelsCount > 3 && showCounts) {
            channelsCount.toString()
        } else {
            ""
        }

        val blogsCountText = if (blogsCount > 3 && showCounts) {
            blogsCount.toString()
        } else {
            ""
        }

        val articlesCountText = if (articlesCount > 3 && showCounts) {
            articlesCount.toString()
        } else {
            ""
        }

        val profileId = profileId
        if (channels.isNotEmpty()) {
            add(SectionHeaderModel_().apply {
                id("section_header_channels")
                titleResId(R.string.section_channels)
                subtitle(channelsCountText)
                textSize(20f)
                // This header sets count to 0, and the blogs header sets it to 1. The articles
                // header sets neither count nor actionVisible.
                count = 0
                // Action visibility depends only on the total being above 3, not on showCounts.
                // The action can therefore appear without a count in the subtitle.
                actionVisible(channelsCount > 3)
                listener(listener)
            })

            SearchChannelsCarouselModel_()
                .id("channels_carousel")
                .models(
                    channels.map { channel ->
                        val subscribed = (!channel.isBlog || channel.blogProfileId != profileId) && !channel.isMuted
                        // The "channel_" id prefix here and the "blog_" prefix below keep model
                        // ids apart when the same id occurs in both lists.
                        SearchChannelModel_()
                            .id("channel_${channel.id}")
                            .channelId(channel.id)
                            .name(channel.title)
                            .avatarUrl(channel.avatar)
                            .subscribersCount(channel.subscriberCount)
                            .hasCover(channel.isBlog)
                            .subscribable(channel.isSubscribed)
                            .subscribed(subscribed)
                            .circleAvatar(compact)
                            .listener(listener)
                    }
                )
                .addTo(this)

            SeparatorModel_()
                .id("separator")
                .spanSizeOverride(SpanOverrideCallback(12))
                .addTo(this)
        }

        if (blogs.isNotEmpty()) {
            add(SectionHeaderModel_().apply {
                id("section_header_blogs")
                titleResId(R.string.section_blogs)
                subtitle(blogsCountText)
                textSize(20f)
                count = 1
                actionVisible(blogsCount > 3)
                listener(listener)
            })

            SearchChannelsCarouselModel_()
                .id("blogs_carousel")
                .models(
                    blogs.map { blog ->
                        val subscribed = (!blog.isBlog || blog.blogProfileId != profileId) && !blog.isMuted
                        SearchChannelModel_()
                            .id("blog_${blog.id}")
                            .channelId(blog.id)
                            .name(blog.title)
                            .avatarUrl(blog.avatar)
                            .subscribersCount(blog.subscriberCount)
                            .hasCover(blog.isBlog)
                            .subscribable(blog.isSubscribed)
                            .subscribed(subscribed)
                            .circleAvatar(compact)
                            .listener(listener)
                    }
                )
                .addTo(this)

            SeparatorModel_()
                .id("separator")
                .spanSizeOverride(SpanOverrideCallback(12))
                .addTo(this)
        }

        if (articles.isNotEmpty()) {
            add(SectionHeaderModel_().apply {
                id("section_header_articles")
                titleResId(R.string.section_articles)
                subtitle(articlesCountText)
                textSize(20f)
                listener(listener)
            })
            // Every article is added without a cap. The query and the compact flag are passed to
            // the helper, and compact also sets circleAvatar on channel and blog models.
            articles.forEach { article ->
                addArticlePreviewWithDefaults(
                    model = article,
                    searchQuery = query,
                    isRounded = compact,
                    listener = listener
                )
            }
        }
    }

    /**
     * Combines all four listener interfaces, so the single listener can be given to every model
     * type built above.
     */
    interface FeedSearchListener : SectionHeaderModel.Listener, ArticleTagModel.Listener, ChannelModel.Listener, ArticlePreviewListener
}
