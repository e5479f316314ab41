/*
 * Declares the Retrofit calls to page through the block list and to remove a profile from it;
 * adding to the list is done through ProfileApi.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.response.PageableResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileBlockListApi {

    @GET("profile/blocklist/all/{page}")
    fun blockList(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Profile>>

    /**
     * Answers with the base Response only, so the list must be paged again to show the change.
     */
    @GET("profile/blocklist/remove/{id}")
    fun removeFromBlockList(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<Response>
}
