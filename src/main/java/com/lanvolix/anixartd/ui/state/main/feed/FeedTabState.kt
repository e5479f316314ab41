package com.lanvolix.anixartd.ui.state.main.feed

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.ui.state.BaseState
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation

/**
 * Базовый класс состояния для любой вкладки фида
 */
abstract class FeedTabState
    : BaseState(), ArticleDelegateContract.State {
    var lastChannel: Channel? = null
    var page: Int = 0
    var hasArticles: Boolean = false

    // These are fixed for every feed tab: avatar and cover shown, title hidden. Not open, so
    // subclasses cannot change them.
    fun isAvatarVisible(): Boolean = true
    fun isTitleVisible(): Boolean = false
    fun isCoverVisible(): Boolean = true

    @JvmField val channels = arrayListOf<Channel>()
    @JvmField val articles = arrayListOf<Article>()
    /** The articles under the name the page callbacks use. */
    @JvmField val items = articles

    var selectedChannel: Channel? = null
    var isRefreshing: Boolean = false
    var totalCount: Int = 0
    var isEnd: Boolean
        get() = !hasNextPage
        set(value) { hasNextPage = !value }
    @JvmField var hasNextPage: Boolean = true
    /** True while a page after the first is requested: its articles are appended. */
    @JvmField var isPaginating: Boolean = false
    @JvmField var isError: Boolean = false
    @JvmField var isLoading: Boolean = false

    /** Set once the first load was asked for; screens act on events only after it. */
    @JvmField var loaded: Boolean = false
    /** True while the first load after opening the tab runs. */
    var fetchingInitial: Boolean = false
    /** The signed-in user's own channel (blog), null while none exists. */
    @JvmField var channel: Channel? = null
    /** Index of the date filter chosen in the feed header. */
    var selectedFilter: Int = 0
    var restored: Boolean = false
    val isLastPage: Boolean get() = isEnd
    val filterChannel: Channel? get() = selectedChannel

    fun reset() {
        page = 0
        channels.clear()
        articles.clear()
        isRefreshing = false
        hasArticles = false
        isLoading = false
        isError = false
        isEnd = false
    }

    // Falls back to the channel inside a loaded article when the channel list lacks it.
    override fun getChannel(id: Long): Channel? =
        channels.find { it.id == id } ?: articles.find { it.channel.id == id }?.channel

    override fun getArticle(id: Long): Article? =
        articles.find { it.id == id }

    fun setArticles(newArticles: List<Article>) {
        // The first call appends to any existing items; every later call replaces them.
        if (hasArticles) {
            articles.clear()
        }
        articles.addAll(newArticles)
        hasArticles = true
    }

    fun setItems(newArticles: List<Article>) = setArticles(newArticles)

    fun applyMutation(channelId: Long, mutation: ChannelMutation): Boolean {
        var mutated = false

        channels.forEach { channel ->
            if (channel.id == channelId) {
                // The mutation is called first so that it runs for every match; with mutated
                // first, || would skip it once true.
                mutated = mutation.applyTo(channel) || mutated
            }
        }

        articles.forEach { article ->
            val channel = article.channel
            if (channel.id == channelId) {
                mutated = mutation.applyTo(channel) || mutated
            }
        }

        return mutated
    }
}
