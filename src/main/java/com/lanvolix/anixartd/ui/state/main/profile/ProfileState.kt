/*
 * Holds what a profile screen shows: the profile, its channel and articles, subscription and block
 * flags, and preview lists of its sections. As ArticleDelegateContract.State it answers article
 * and channel lookups from its own fields and reports CHANNEL as the entry point. clearState
 * resets part of this data, and addArticleForPreview places a preview copy in the article feed.
 */
package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.profile.ProfileWatchDynamics
import com.lanvolix.anixartd.database.entity.profile.RoleDto
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest
import com.lanvolix.anixartd.presentation.main.common.ArticleDelegateContract
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.ui.state.BaseState

class ProfileState : BaseState(), ArticleDelegateContract.State {
    @JvmField
    var profileId: Long = 0L
    var isOwnProfile: Boolean = false
    /**
     * Reading profile before it is assigned throws, so check hasProfile first.
     */
    lateinit var profile: Profile
    var page: Int = 0
    @JvmField
    var articlePage: Int = 0
    var hasMoreArticles: Boolean = false
    var isArticlesLoading: Boolean = false
    @JvmField
    var channel: Channel? = null
    var hasChannel: Boolean = false
    var isCommentsEnabled: Boolean = false
    var isBanned: Boolean = false
    @JvmField
    var isSubscribed: Boolean = false
    /**
     * Reads and writes isSubscribed; Java sees its setter as setSubscribedValue.
     */
    var subscribed: Boolean
        get() = isSubscribed
        @JvmName("setSubscribedValue") set(value) { isSubscribed = value }
    var isExpanded: Boolean = false
    var isPrivate: Boolean = false
    var isEmpty: Boolean = false
    var lastLoadTime: Long = 0L
    var isRefreshing: Boolean = false
    @JvmField
    var isBlocked: Boolean = false
    var isLoaded: Boolean = false
    @JvmField
    var badgeEditMode: Boolean = false
    @JvmField
    val badges: ArrayList<Badge> = ArrayList()

    val pendingArticles: ArrayList<Any> = ArrayList()
    val comments: ArrayList<Any> = ArrayList()
    val subscribers: ArrayList<Any> = ArrayList()
    val friends: ArrayList<Any> = ArrayList()
    val followers: ArrayList<Any> = ArrayList()
    val following: ArrayList<Any> = ArrayList()
    val likes: ArrayList<Any> = ArrayList()
    val favorites: ArrayList<Any> = ArrayList()

    val articles: ArrayList<Article> = ArrayList()

    // The profile's sections as the last load left them.
    val roles: ArrayList<RoleDto> = ArrayList()
    val votes: ArrayList<Release> = ArrayList()
    val collectionsPreview: ArrayList<Collection> = ArrayList()
    val releaseVideos: ArrayList<ReleaseVideo> = ArrayList()
    val dynamicsPreview: ArrayList<ProfileWatchDynamics> = ArrayList()
    val history: ArrayList<Release> = ArrayList()
    /**
     * Returns the articles list object itself, not a copy.
     */
    val pageItems: ArrayList<Article> get() = articles

    override val entryPoint: ArticleEventRequest.EntryPoint =
        ArticleEventRequest.EntryPoint.CHANNEL

    fun hasArticleActions(): Boolean = true
    fun isAuthorShown(): Boolean = true
    fun isAuthorHidden(): Boolean = false

    override fun getArticle(id: Long): Article? = articles.find { it.id == id }
    /**
     * Returns the stored channel only when its id matches; a null channel gives null.
     */
    override fun getChannel(id: Long): Channel? =
        if (channel?.id == id) channel else null

    fun hasProfile(): Boolean = ::profile.isInitialized

    /**
     * Clears articles, pending articles, comments, likes, favorites and friends and resets paging
     * and the flags below; profile, channel, isBlocked, badges, roles, votes, history and the
     * other lists stay as they are.
     */
    fun clearState() {
        articles.clear()
        pendingArticles.clear()
        comments.clear()
        likes.clear()
        favorites.clear()
        friends.clear()
        hasMoreArticles = false
        isSubscribed = false
        hasChannel = false
        isCommentsEnabled = false
        isBanned = false
        isExpanded = false
        isPrivate = false
        page = 0
        lastLoadTime = 0L
    }

    /**
     * For example, with [pinned 50, 40, 30] and a new article dated 35, index 2 is found and the
     * list becomes [pinned 50, 40, 35, 30]; an equal date puts the new article first, and only the
     * copyForPreview result is stored.
     */
    fun addArticleForPreview(article: Article) {
        // Вставляем перед первой незакреплённой публикацией, которая не новее данной; иначе в конец.
        val insertAt = articles.indexOfFirst { !it.isPinned && it.creationDate <= article.creationDate }
            .takeIf { it != -1 } ?: articles.size
        articles.add(insertAt, article.copyForPreview())
    }
}
