/*
 * Wraps ChannelApi calls for channel pages, blogs, articles, subscriptions, unmuting and blocks.
 * Every call appends prefs.address, subscribes on the RxJava io scheduler and observes on the
 * Android main thread, so callers get results on the UI thread. The constructor also takes
 * channelLastSeenDao, which none of these methods use. unblockProfile is the only method built on
 * another one, reusing manageBlock.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.dao.ChannelLastSeenDao
import com.lanvolix.anixartd.network.api.ChannelApi
import com.lanvolix.anixartd.network.request.channels.ChannelBlockManageRequest
import com.lanvolix.anixartd.network.request.channels.ChannelsFilterRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChannelRepository(
    @JvmField val api: ChannelApi,
    @JvmField val prefs: Prefs,
    @JvmField val channelLastSeenDao: ChannelLastSeenDao
) {

    /** The API under the name the blog-create click reads. */
    val channelApi: ChannelApi get() = api

    fun loadBlog(channelId: Long) = api.blog(channelId, prefs.address)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun channel(channelId: Long) = api.channel(channelId, prefs.address)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun loadArticles(page: Int, channelId: Long) = api.articles(channelId, page, prefs.address)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun unmute(channelId: Long) = api.unmute(channelId, prefs.address)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * A constant 1 always fills the fourth slot of ChannelsFilterRequest. A null sort, isNew or
     * isFavorite passes through as null.
     */
    fun loadChannels(
        page: Int,
        sort: Int?,
        isNew: Boolean?,
        isFavorite: Boolean?,
    ) = api.channels(page, ChannelsFilterRequest(sort, isNew, isFavorite, 1), prefs.address)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun subscribe(channelId: Long) = api.subscribe(channelId, prefs.address)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun unsubscribe(channelId: Long) = api.unsubscribe(channelId, prefs.address)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun block(
        id: Long,
        channelId: Long
    ) = api.block(id, channelId, prefs.address)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * id goes to blockManage directly, while the other six values are packed into one
     * ChannelBlockManageRequest in the order given. For example, unblockProfile(7, 42) arrives
     * here as id 7 and profileId 42, with state false, null reason and expireDate, and isNotify
     * and isDelete both false.
     */
    fun manageBlock(
        id: Long,
        profileId: Long,
        state: Boolean,
        reason: String?,
        expireDate: Long?,
        isNotify: Boolean,
        isDelete: Boolean
    ) = api.blockManage(id, ChannelBlockManageRequest(profileId, state, reason, expireDate, isNotify, isDelete), prefs.address)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Lifts the channel's block of the profile.
     */
    fun unblockProfile(channelId: Long, profileId: Long) =
        manageBlock(channelId, profileId, false, null, null, false, false)

}
