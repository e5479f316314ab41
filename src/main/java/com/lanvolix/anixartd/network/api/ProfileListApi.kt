/*
 * Retrofit declarations for a profile's release lists, where each list is chosen by a numeric
 * status. The calls add one release to a list, remove one, and page through the lists. Each call
 * puts its ids, status and page into the URL path and sends the token as a query parameter.
 * Nothing is sent until the returned Observable is subscribed.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.profile.ProfileListResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileListApi {

    @GET("profile/list/add/{status}/{release_id}")
    fun add(
        @Path("status") status: Int,
        @Path("release_id") releaseId: Long,
        @Query("token") token: String
    ): Observable<ProfileListResponse>

    @GET("profile/list/delete/{status}/{release_id}")
    fun delete(
        @Path("status") status: Int,
        @Path("release_id") releaseId: Long,
        @Query("token") token: String
    ): Observable<ProfileListResponse>

    /**
     * This call has no profile id in the path, unlike profileList, and it also sends a filter
     * query value.
     */
    @GET("profile/list/all/{status}/{page}")
    fun list(
        @Path("status") status: Int,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("filter") filter: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>

    @GET("profile/list/all/{id}/{status}/{page}")
    fun profileList(
        @Path("id") profileId: Long,
        @Path("status") status: Int,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>
}
