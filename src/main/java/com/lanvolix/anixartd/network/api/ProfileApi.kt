/*
 * Declares Retrofit calls that read a profile or act on one by id. It also covers short lists of
 * recent incoming and outgoing friend requests and a paged history of login changes. Each call
 * sends the token as a query parameter and returns a cold Observable.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.profile.LoginChange
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.request.profile.ProfileProcessRequest
import com.lanvolix.anixartd.network.response.BlockProfileListAddResponse
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.profile.ProfileInfoResponse
import com.lanvolix.anixartd.network.response.profile.ProfileResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApi {

    @GET("profile/info")
    fun info(
        @Query("token") token: String
    ): Observable<ProfileInfoResponse>

    @GET("profile/{id}")
    fun profile(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ProfileResponse>

    /**
     * Posts a ProfileProcessRequest for the profile id and answers with the same ProfileResponse
     * that the plain read returns.
     */
    @POST("profile/process/{id}")
    fun process(
        @Path("id") id: Long,
        @Body request: ProfileProcessRequest,
        @Query("token") token: String
    ): Observable<ProfileResponse>

    /**
     * Adding to the block list sits here, while paging the block list and removing from it are in
     * ProfileBlockListApi.
     */
    @GET("profile/blocklist/add/{id}")
    fun addToBlockList(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<BlockProfileListAddResponse>

    /**
     * The number in the path is named count, not page, yet the result is still a PageableResponse
     * of Profile; requestsOutLast below works the same way.
     */
    @GET("profile/friend/requests/in/last/{count}")
    fun requestsInLast(
        @Path("count") count: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Profile>>

    @GET("profile/friend/requests/out/last/{count}")
    fun requestsOutLast(
        @Path("count") count: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Profile>>

    /**
     * Needs both a profile id and a page, and each page holds LoginChange entries.
     */
    @GET("profile/login/history/{id}/{page}")
    fun changeLoginHistory(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<LoginChange>>
}
