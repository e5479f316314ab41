/*
 * Retrofit declarations for fetching one release, either by id or at random. A random pick can be
 * unscoped or drawn from a collection, a profile's status list or the favorites. The file also
 * covers a release's badges and its rating. Each call sends the token in the query string, and the
 * fetches also send extended, which Retrofit writes as true or false.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.release.DeleteVoteReleaseResponse
import com.lanvolix.anixartd.network.response.release.ReleaseResponse
import com.lanvolix.anixartd.network.response.release.VoteReleaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReleaseApi {

    @GET("release/{id}")
    fun release(
        @Path("id") id: Long,
        @Query("extended") extended: Boolean,
        @Query("token") token: String
    ): Observable<ReleaseResponse>

    @GET("release/random")
    fun random(
        @Query("extended") extended: Boolean,
        @Query("token") token: String
    ): Observable<ReleaseResponse>

    @GET("release/random/collection/{id}")
    fun randomCollection(
        @Path("id") collectionId: Long,
        @Query("extended") extended: Boolean,
        @Query("token") token: String
    ): Observable<ReleaseResponse>

    /**
     * Both profile_id and status are path segments, so the random pick is limited to one status
     * list of one profile.
     */
    @GET("release/random/profileList/{profile_id}/{status}")
    fun randomProfileList(
        @Path("profile_id") profileId: Long,
        @Path("status") status: Int,
        @Query("extended") extended: Boolean,
        @Query("token") token: String
    ): Observable<ReleaseResponse>

    @GET("release/random/favorite")
    fun randomFavorite(
        @Query("extended") extended: Boolean,
        @Query("token") token: String
    ): Observable<ReleaseResponse>

    /**
     * type is a path segment, and the answer is a page of Badge items.
     */
    @GET("release/badges/{id}/{type}")
    fun badges(
        @Path("id") releaseId: Long,
        @Path("type") type: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Badge>>

    /**
     * Answers with DeleteVoteReleaseResponse, unlike ProfileReleaseVoteApi.deleteVote, which
     * returns the base Response.
     */
    @GET("release/vote/delete/{id}")
    fun deleteVote(
        @Path("id") releaseId: Long,
        @Query("token") token: String
    ): Observable<DeleteVoteReleaseResponse>

    @GET("release/vote/add/{id}/{vote}")
    fun vote(
        @Path("id") releaseId: Long,
        @Path("vote") vote: Int,
        @Query("token") token: String
    ): Observable<VoteReleaseResponse>
}
