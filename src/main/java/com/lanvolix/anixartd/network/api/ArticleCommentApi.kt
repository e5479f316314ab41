/*
 * Retrofit declarations for comments on articles, each returning an RxJava Observable and sending
 * the session token as a query parameter. Add, edit and process post JSON bodies, while fetch,
 * delete and vote are GETs with the id in the path. The listings take a page path segment and a
 * sort query. They reply with a PageableResponse of ArticleComment, or of Profile for votes.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.request.comments.CommentAddRequest
import com.lanvolix.anixartd.network.request.comments.CommentEditRequest
import com.lanvolix.anixartd.network.request.comments.CommentProcessRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.comments.ArticleCommentResponse
import com.lanvolix.anixartd.network.response.comments.CommentAddResponse
import com.lanvolix.anixartd.network.response.comments.CommentDeleteResponse
import com.lanvolix.anixartd.network.response.comments.CommentEditResponse
import com.lanvolix.anixartd.network.response.comments.CommentVoteResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ArticleCommentApi {

    /**
     * The generic CommentAddResponse is typed with ArticleComment here, so the added comment comes
     * back as an article comment.
     */
    @POST("article/comment/add/{id}")
    fun add(
        @Path("id") id: Long,
        @Body request: CommentAddRequest,
        @Query("token") token: String
    ): Observable<CommentAddResponse<ArticleComment>>

    @GET("article/comment/{id}")
    fun comment(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ArticleCommentResponse>

    @GET("article/comment/all/{id}/{page}")
    fun comments(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ArticleComment>>

    /**
     * Takes no page or sort, yet the reply is still wrapped in a PageableResponse.
     */
    @GET("article/comment/popular/{id}")
    fun commentsPopular(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<PageableResponse<ArticleComment>>

    /**
     * Deletion is a GET with the id in the path and no body.
     */
    @GET("article/comment/delete/{id}")
    fun delete(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<CommentDeleteResponse>

    @POST("article/comment/edit/{id}")
    fun edit(
        @Path("id") id: Long,
        @Body request: CommentEditRequest,
        @Query("token") token: String
    ): Observable<CommentEditResponse>

    /**
     * The reply is only the Response envelope, so success is read from its code.
     */
    @POST("article/comment/process/{id}")
    fun process(
        @Path("id") id: Long,
        @Body request: CommentProcessRequest,
        @Query("token") token: String
    ): Observable<Response>

    /**
     * Lists comments page by page for the profile id in the path.
     */
    @GET("article/comment/profile/{id}/{page}")
    fun profileComments(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ArticleComment>>

    /**
     * Lists replies page by page for the id in the path, in the order chosen by sort.
     */
    @GET("article/comment/replies/{id}/{page}")
    fun replies(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ArticleComment>>

    @GET("article/comment/vote/{id}/{vote}")
    fun vote(
        @Path("id") id: Long,
        @Path("vote") vote: Int,
        @Query("token") token: String
    ): Observable<CommentVoteResponse>

    /**
     * Unlike ArticleApi.votes, this listing sends the token and returns a PageableResponse.
     */
    @GET("article/comment/votes/{id}/{page}")
    fun votes(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Profile>>
}
