/*
 * Retrofit declarations for comments on releases: adding, reading, editing, deleting, processing
 * and voting. It also covers paged lists by release, by profile, of replies and of voters. Each
 * call sends the token as a query parameter and puts the target id, and for lists the page, in the
 * URL path. Add, edit and process are POSTs with a JSON body, and the rest are GETs.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.request.comments.CommentAddRequest
import com.lanvolix.anixartd.network.request.comments.CommentEditRequest
import com.lanvolix.anixartd.network.request.comments.CommentProcessRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.comments.CommentAddResponse
import com.lanvolix.anixartd.network.response.comments.CommentDeleteResponse
import com.lanvolix.anixartd.network.response.comments.CommentEditResponse
import com.lanvolix.anixartd.network.response.comments.CommentVoteResponse
import com.lanvolix.anixartd.network.response.comments.ReleaseCommentResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReleaseCommentApi {

    /**
     * Answers with CommentAddResponse typed to ReleaseComment.
     */
    @POST("release/comment/add/{id}")
    fun add(
        @Path("id") id: Long,
        @Body request: CommentAddRequest,
        @Query("token") token: String
    ): Observable<CommentAddResponse<ReleaseComment>>

    @GET("release/comment/{id}")
    fun comment(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ReleaseCommentResponse>

    /**
     * The paged lists take sort as a query number. comments, profileComments and replies all
     * return pages of ReleaseComment.
     */
    @GET("release/comment/all/{id}/{page}")
    fun comments(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ReleaseComment>>

    /**
     * Deletion is a GET that sends only the id and the token.
     */
    @GET("release/comment/delete/{id}")
    fun delete(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<CommentDeleteResponse>

    /**
     * Edit keeps the id in the path and sends the edit in a CommentEditRequest body.
     */
    @POST("release/comment/edit/{id}")
    fun edit(
        @Path("id") id: Long,
        @Body request: CommentEditRequest,
        @Query("token") token: String
    ): Observable<CommentEditResponse>

    /**
     * process sends a CommentProcessRequest body and gets back the base Response.
     */
    @POST("release/comment/process/{id}")
    fun process(
        @Path("id") id: Long,
        @Body request: CommentProcessRequest,
        @Query("token") token: String
    ): Observable<Response>

    @GET("release/comment/profile/{id}/{page}")
    fun profileComments(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ReleaseComment>>

    @GET("release/comment/replies/{id}/{page}")
    fun replies(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ReleaseComment>>

    /**
     * The vote value goes in the path after the comment id.
     */
    @GET("release/comment/vote/{id}/{vote}")
    fun vote(
        @Path("id") id: Long,
        @Path("vote") vote: Int,
        @Query("token") token: String
    ): Observable<CommentVoteResponse>

    /**
     * Lists Profile entries, not comments, one page at a time with its own sort.
     */
    @GET("release/comment/votes/{id}/{page}")
    fun votes(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Profile>>
}
