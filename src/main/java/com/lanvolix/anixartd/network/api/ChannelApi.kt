/*
 * Retrofit declarations for channels and blogs, each returning an RxJava Observable. Every call
 * except profileChannel and subscriptions sends the session token as a query parameter. Reads,
 * subscription, mute, block and delete actions are GETs with ids in the path. Filtered listings,
 * block and permission management, and create and edit post JSON bodies. Covers and avatars go up
 * as multipart parts.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.network.request.channels.ChannelBlockManageRequest
import com.lanvolix.anixartd.network.request.channels.ChannelPermissionManageRequest
import com.lanvolix.anixartd.network.request.channels.ChannelPermissionsFilterRequest
import com.lanvolix.anixartd.network.request.channels.ChannelsFilterRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.articles.ArticleMuteResponse
import com.lanvolix.anixartd.network.response.articles.EditorAvailableResponse
import com.lanvolix.anixartd.network.response.articles.EditorChannelsResponse
import com.lanvolix.anixartd.network.response.channels.BlogCreateResponse
import com.lanvolix.anixartd.network.response.channels.ChannelBlockResponse
import com.lanvolix.anixartd.network.response.channels.ChannelCreateEditResponse
import com.lanvolix.anixartd.network.response.channels.ChannelDeleteResponse
import com.lanvolix.anixartd.network.response.channels.ChannelMutesResponse
import com.lanvolix.anixartd.network.response.channels.ChannelPermissionManageResponse
import com.lanvolix.anixartd.network.response.channels.ChannelResponse
import com.lanvolix.anixartd.network.response.channels.ChannelSubscribeResponse
import com.lanvolix.anixartd.network.response.channels.ChannelUnsubscribeResponse
import com.lanvolix.anixartd.network.response.channels.ChannelUploadCoverAvatarResponse
import com.lanvolix.anixartd.network.response.feed.SubscriptionCountResponse
import com.lanvolix.anixartd.network.request.channels.ChannelCreateEditRequest
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ChannelApi {

    @GET("channel/{id}")
    fun channel(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ChannelResponse>

    /**
     * A separate path from channel, yet it replies with the same ChannelResponse.
     */
    @GET("channel/blog/{id}")
    fun blog(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ChannelResponse>

    /**
     * The path id here is a profile id, not a channel id, and no token is sent.
     */
    @GET("channel/profile/{id}")
    fun profileChannel(
        @Path("id") profileId: Long
    ): Observable<ChannelResponse>

    @GET("channel/articles/{id}/{page}")
    fun articles(
        @Path("id") channelId: Long,
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Article>>

    /**
     * A POST, so the ChannelsFilterRequest can travel as a JSON body next to the page path
     * segment.
     */
    @POST("channel/all/{page}")
    fun channels(
        @Path("page") page: Int,
        @Body request: ChannelsFilterRequest,
        @Query("token") token: String
    ): Observable<PageableResponse<Channel>>

    @GET("channel/subscribe/{id}")
    fun subscribe(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ChannelSubscribeResponse>

    @GET("channel/unsubscribe/{id}")
    fun unsubscribe(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ChannelUnsubscribeResponse>

    /**
     * Channel mute and unmute reuse ArticleMuteResponse as their reply type.
     */
    @GET("channel/mute/{id}")
    fun mute(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ArticleMuteResponse>

    @GET("channel/unmute/{id}")
    fun unmute(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ArticleMuteResponse>

    /**
     * Takes only a page and replies with ChannelMutesResponse rather than a PageableResponse.
     */
    @GET("channel/mutes/{page}")
    fun mutes(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<ChannelMutesResponse>

    /**
     * Both path values are Long, id first and channel_id second, so swapped arguments still
     * compile but address other entities.
     */
    @GET("channel/block/{id}/{channel_id}")
    fun block(
        @Path("id") id: Long,
        @Path("channel_id") channelId: Long,
        @Query("token") token: String
    ): Observable<ChannelBlockResponse>

    /**
     * The block details travel in a ChannelBlockManageRequest body, and the reply type is the same
     * as block's.
     */
    @POST("channel/block/manage/{id}")
    fun blockManage(
        @Path("id") id: Long,
        @Body request: ChannelBlockManageRequest,
        @Query("token") token: String
    ): Observable<ChannelBlockResponse>

    @GET("channel/blocks/{id}/{page}")
    fun blocks(
        @Path("id") channelId: Long,
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ChannelProfile>>

    /**
     * A POST, so the permission filter can go as a body while the channel id and page stay in the
     * path.
     */
    @POST("channel/permissions/{id}/{page}")
    fun permissions(
        @Path("id") channelId: Long,
        @Path("page") page: Int,
        @Body request: ChannelPermissionsFilterRequest,
        @Query("token") token: String
    ): Observable<PageableResponse<ChannelProfile>>

    @POST("channel/permission/manage/{id}")
    fun permissionManage(
        @Path("id") channelId: Long,
        @Body request: ChannelPermissionManageRequest,
        @Query("token") token: String
    ): Observable<ChannelPermissionManageResponse>

    @Multipart
    @POST("channel/cover/upload/{id}")
    fun coverUpload(
        @Path("id") channelId: Long,
        @Part cover: MultipartBody.Part,
        @Query("token") token: String
    ): Observable<ChannelUploadCoverAvatarResponse>

    @Multipart
    @POST("channel/avatar/upload/{id}")
    fun avatarUpload(
        @Path("id") channelId: Long,
        @Part avatar: MultipartBody.Part,
        @Query("token") token: String
    ): Observable<ChannelUploadCoverAvatarResponse>

    /**
     * Deleting the cover replies with the same type as the uploads.
     */
    @GET("channel/cover/delete/{id}")
    fun coverDelete(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ChannelUploadCoverAvatarResponse>

    /**
     * Takes only the token: a GET that creates the caller's blog.
     */
    @GET("channel/blog/create")
    fun createBlog(
        @Query("token") token: String
    ): Observable<BlogCreateResponse>

    @GET("channel/delete/{id}")
    fun delete(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ChannelDeleteResponse>

    /**
     * Both flags are always sent as true or false, since they are not nullable.
     */
    @GET("channel/editor/available/{id}")
    fun editorAvailable(
        @Path("id") channelId: Long,
        @Query("is_suggestion") isSuggestion: Boolean,
        @Query("is_edit") isEdit: Boolean,
        @Query("token") token: String
    ): Observable<EditorAvailableResponse>

    @GET("channel/editor/channels")
    fun editorAvailableChannels(
        @Query("token") token: String,
        @Query("is_mine") isMine: Boolean
    ): Observable<EditorChannelsResponse>

    /**
     * The filters are nullable Booleans, so passing null leaves that parameter out of the URL and
     * the filter unset.
     */
    @GET("channel/recommendations/{page}")
    fun recommendations(
        @Path("page") page: Int,
        @Query("token") token: String,
        @Query("is_subscribed") isSubscribed: Boolean?,
        @Query("is_blog") isBlog: Boolean?
    ): Observable<PageableResponse<Channel>>

    @GET("channel/subscription/count")
    fun subscriptionCount(
        @Query("token") token: String
    ): Observable<SubscriptionCountResponse>

    /**
     * The page comes before profile_id in the path, the reverse of most calls here. No token is
     * sent.
     */
    @GET("channel/subscriptions/{page}/{profile_id}")
    fun subscriptions(
        @Path("page") page: Int,
        @Path("profile_id") profileId: Long,
        @Query("sort") sort: Int
    ): Observable<PageableResponse<Channel>>

    @POST("channel/create")
    fun create(
        @Body request: ChannelCreateEditRequest,
        @Query("token") token: String
    ): Observable<ChannelCreateEditResponse>

    @POST("channel/edit/{id}")
    fun edit(
        @Path("id") id: Long,
        @Body request: ChannelCreateEditRequest,
        @Query("token") token: String
    ): Observable<ChannelCreateEditResponse>
}
