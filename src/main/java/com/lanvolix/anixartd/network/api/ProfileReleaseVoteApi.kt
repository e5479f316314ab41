/*
 * Retrofit declarations for a profile's release ratings: listing rated and unrated releases, and
 * setting or removing one rating. Each call sends the token as a query parameter, and ids, page
 * and vote go in the URL path.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.release.VoteReleaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileReleaseVoteApi {

    /** The releases a profile rated; sort is the vote_sort menu's position, from 1. */
    @GET("profile/vote/release/voted/{id}/{page}")
    fun votes(
        @Path("id") profileId: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>

    /** The signed-in user's completed releases that have no rating yet. */
    @GET("profile/vote/release/unvoted/{page}")
    fun unvoted(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>

    /**
     * The vote value is a path segment. ReleaseApi.vote sends the same kind of value under
     * release/vote/add and returns the same response type.
     */
    @GET("profile/vote/release/add/{id}/{vote}")
    fun vote(
        @Path("id") releaseId: Long,
        @Path("vote") vote: Int,
        @Query("token") token: String
    ): Observable<VoteReleaseResponse>

    /**
     * Answers with the base Response, while ReleaseApi.deleteVote answers with
     * DeleteVoteReleaseResponse.
     */
    @GET("profile/vote/release/delete/{id}")
    fun deleteVote(
        @Path("id") releaseId: Long,
        @Query("token") token: String
    ): Observable<Response>
}
