/*
 * Declares the Retrofit calls for comments on collections: adding, reading one, editing, deleting,
 * processing, voting and paging through lists. Retrofit builds the implementation, fills each {…}
 * placeholder from the @Path argument of the same name and appends token and sort as query
 * parameters. Each method returns a cold Observable, so no request goes out until it is
 * subscribed. The three POST calls send a request body. Every other call carries all of its input
 * in the URL, and the four paged calls all take an id, a page and a sort code.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.request.comments.CommentAddRequest
import com.lanvolix.anixartd.network.request.comments.CommentEditRequest
import com.lanvolix.anixartd.network.request.comments.CommentProcessRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.comments.CollectionCommentResponse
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

interface CollectionCommentApi {

    /**
     * The response type is parameterised with CollectionComment, the same entity the paged comment
     * lists return.
     */
    @POST("collection/comment/add/{id}")
    fun add(
        @Path("id") id: Long,
        @Body request: CommentAddRequest,
        @Query("token") token: String
    ): Observable<CommentAddResponse<CollectionComment>>

    @GET("collection/comment/{id}")
    fun comment(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<CollectionCommentResponse>

    @GET("collection/comment/all/{id}/{page}")
    fun comments(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<CollectionComment>>

    /**
     * Deletion is a GET, so there is no body and both the id and the token travel in the URL.
     */
    @GET("collection/comment/delete/{id}")
    fun delete(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<CommentDeleteResponse>

    @POST("collection/comment/edit/{id}")
    fun edit(
        @Path("id") id: Long,
        @Body request: CommentEditRequest,
        @Query("token") token: String
    ): Observable<CommentEditResponse>

    /**
     * Unlike edit, this answers with the base Response only, so the caller gets the outcome but no
     * comment data back.
     */
    @POST("collection/comment/process/{id}")
    fun process(
        @Path("id") id: Long,
        @Body request: CommentProcessRequest,
        @Query("token") token: String
    ): Observable<Response>

    @GET("collection/comment/profile/{id}/{page}")
    fun profileComments(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<CollectionComment>>

    /**
     * Same path shape, page and sort as comments and profileComments; only the segment after
     * comment differs.
     */
    @GET("collection/comment/replies/{id}/{page}")
    fun replies(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<CollectionComment>>

    /**
     * The vote value is a path segment rather than a query parameter, and the answer is a
     * CommentVoteResponse rather than the comment itself.
     */
    @GET("collection/comment/vote/{id}/{vote}")
    fun vote(
        @Path("id") id: Long,
        @Path("vote") vote: Int,
        @Query("token") token: String
    ): Observable<CommentVoteResponse>

    /**
     * Pages profiles for the given comment id, so the element type is Profile, not
     * CollectionComment.
     */
    @GET("collection/comment/votes/{id}/{page}")
    fun votes(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Profile>>
}
