/*
 * Declares Retrofit calls for friends: a paged friend list for a profile id, sending, removing and
 * hiding requests by profile id, and paged lists of incoming and outgoing requests. Every call is
 * a GET with the token in the query and returns a cold Observable.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.profile.RemoveFriendRequestResponse
import com.lanvolix.anixartd.network.response.profile.SendFriendRequestResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileFriendApi {

    /**
     * Takes both a profile id and a page, unlike requestsIn and requestsOut, which take only a
     * page.
     */
    @GET("profile/friend/all/{id}/{page}")
    fun friends(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Profile>>

    @GET("profile/friend/request/send/{id}")
    fun requestSend(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<SendFriendRequestResponse>

    @GET("profile/friend/request/remove/{id}")
    fun requestRemove(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<RemoveFriendRequestResponse>

    /**
     * Answers with the base Response, while send and remove have response types of their own.
     */
    @GET("profile/friend/request/hide/{id}")
    fun requestHide(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<Response>

    /**
     * The paged counterparts of requestsInLast and requestsOutLast in ProfileApi, which take a
     * count instead of a page.
     */
    @GET("profile/friend/requests/in/{page}")
    fun requestsIn(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Profile>>

    @GET("profile/friend/requests/out/{page}")
    fun requestsOut(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Profile>>
}
