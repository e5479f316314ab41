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

    val channels = arrayListOf<Channel>()
    val articles = arrayListOf<Article>()

    var selectedChannel: Channel? = null
    var isRefreshing: Boolean = false
    var totalCount: Int = 0
    var isEnd: Boolean = false
    var isError: Boolean = false
    var isLoading: Boolean = false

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
