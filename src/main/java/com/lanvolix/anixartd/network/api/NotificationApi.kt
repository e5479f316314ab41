/*
 * Declares the Retrofit calls for a profile's notifications: a count, paged lists by category, and
 * deletion of one notification or of all of them. Every call is a GET with the token as a query
 * parameter and returns a cold Observable. The paged lists all answer with a PageableResponse of
 * ProfileNotification, so one element type serves every category. The per-item deletes take a
 * notification id in the path and answer with the base Response only.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.notification.ProfileNotification
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.notifications.NotificationCountResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {

    /**
     * Fetches only a count, without loading any page of items.
     */
    @GET("notification/count")
    fun count(
        @Query("token") token: String
    ): Observable<NotificationCountResponse>

    /**
     * Shares its element type with the category lists below, so choosing among them changes only
     * the URL segment.
     */
    @GET("notification/all/{page}")
    fun all(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ProfileNotification>>

    @GET("notification/friends/{page}")
    fun friends(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ProfileNotification>>

    @GET("notification/episodes/{page}")
    fun episodes(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ProfileNotification>>

    @GET("notification/releaseComments/{page}")
    fun releaseComments(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ProfileNotification>>

    @GET("notification/collectionComments/{page}")
    fun collectionComments(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ProfileNotification>>

    @GET("notification/relatedReleases/{page}")
    fun relatedReleases(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ProfileNotification>>

    @GET("notification/articles/{page}")
    fun articles(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ProfileNotification>>

    @GET("notification/articleComments/{page}")
    fun articleComments(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ProfileNotification>>

    /**
     * Every single delete below has this shape: a GET whose path names the category and the id,
     * answered with the base Response and no item data. A caller that needs an updated list must
     * therefore page again.
     */
    @GET("notification/friend/delete/{id}")
    fun deleteFriendNotification(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<Response>

    @GET("notification/episode/delete/{id}")
    fun deleteEpisodeNotification(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<Response>

    @GET("notification/releaseComment/delete/{id}")
    fun deleteReleaseCommentNotification(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<Response>

    @GET("notification/collectionComment/delete/{id}")
    fun deleteCollectionCommentNotification(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<Response>

    /**
     * This category and myArticleComment below have delete calls but no paged list of their own in
     * this interface, so their ids must come from another list.
     */
    @GET("notification/myCollectionComment/delete/{id}")
    fun deleteMyCollectionCommentNotification(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<Response>

    @GET("notification/article/delete/{id}")
    fun deleteArticleNotification(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<Response>

    @GET("notification/articleComment/delete/{id}")
    fun deleteArticleCommentNotification(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<Response>

    @GET("notification/myArticleComment/delete/{id}")
    fun deleteMyArticleCommentNotification(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<Response>

    @GET("notification/relatedRelease/delete/{id}")
    fun deleteRelatedReleaseNotification(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<Response>

    /**
     * Takes only the token and, like the single deletes, answers with the base Response.
     */
    @GET("notification/delete/all")
    fun deleteAll(
        @Query("token") token: String
    ): Observable<Response>
}
