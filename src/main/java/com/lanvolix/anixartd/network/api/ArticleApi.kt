/*
 * Retrofit declarations for articles, each returning an RxJava Observable that emits the parsed
 * reply once subscribed. Most calls put the article id in the path. Every call except votes also
 * sends the session token as a query parameter. Create and edit share ArticleCreateEditRequest as
 * a JSON body; create is keyed by channel id and edit by article id.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.request.articles.ArticleEventRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.articles.ArticleDeleteResponse
import com.lanvolix.anixartd.network.response.articles.ArticleEditPinnedResponse
import com.lanvolix.anixartd.network.response.articles.ArticleMuteResponse
import com.lanvolix.anixartd.network.response.articles.ArticleResponse
import com.lanvolix.anixartd.network.response.articles.ArticleVoteResponse
import com.lanvolix.anixartd.network.request.articles.ArticleCreateEditRequest
import com.lanvolix.anixartd.network.response.articles.ArticleCreateEditResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ArticleApi {

    @GET("article/{id}")
    fun article(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ArticleResponse>

    /**
     * Posts an ArticleEventRequest body, and the reply is only the bare Response envelope, so the
     * caller can check just its code or isSuccess.
     */
    @POST("article/hits")
    fun hits(
        @Body request: ArticleEventRequest,
        @Query("token") token: String
    ): Observable<Response>

    @GET("article/delete/{id}")
    fun delete(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ArticleDeleteResponse>

    /**
     * pinned goes as a query flag on a GET, so the same endpoint both sets and clears the pin.
     */
    @GET("article/pin/{id}")
    fun editIsPinned(
        @Path("id") id: Long,
        @Query("pinned") pinned: Boolean,
        @Query("token") token: String
    ): Observable<ArticleEditPinnedResponse>

    /**
     * mute and unmute are separate paths that share ArticleMuteResponse.
     */
    @GET("article/mute/{id}")
    fun mute(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ArticleMuteResponse>

    @GET("article/unmute/{id}")
    fun unmute(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ArticleMuteResponse>

    /**
     * Page and id are path segments and sort is a query integer; the reply is one page of articles
     * in a PageableResponse.
     */
    @GET("article/reposts/{id}/{page}")
    fun reposts(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Article>>

    /**
     * The vote is a path segment, so it is sent as its decimal number.
     */
    @GET("article/vote/{id}/{vote}")
    fun vote(
        @Path("id") id: Long,
        @Path("vote") vote: Int,
        @Query("token") token: String
    ): Observable<ArticleVoteResponse>

    /**
     * Unlike the other listings, this returns a plain List<Profile> rather than a
     * PageableResponse. It sends an adult flag instead of the token.
     */
    @GET("article/votes/{id}/{page}")
    fun votes(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("adult") adult: Boolean
    ): Observable<List<Profile>>

    @POST("article/create/{channel_id}")
    fun create(
        @Path("channel_id") channelId: Long,
        @Body request: ArticleCreateEditRequest,
        @Query("token") token: String
    ): Observable<ArticleCreateEditResponse>

    @POST("article/edit/{id}")
    fun edit(
        @Path("id") id: Long,
        @Body request: ArticleCreateEditRequest,
        @Query("token") token: String
    ): Observable<ArticleCreateEditResponse>
}
