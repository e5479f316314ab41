/*
 * Declares Retrofit calls that add a release to favourites, remove it and page through favourites.
 * add and delete both answer with FavoritesResponse.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.response.FavoritesResponse
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.response.PageableResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoriteApi {

    @GET("favorite/add/{release_id}")
    fun add(
        @Path("release_id") releaseId: Long,
        @Query("token") token: String
    ): Observable<FavoritesResponse>

    @GET("favorite/delete/{release_id}")
    fun delete(
        @Path("release_id") releaseId: Long,
        @Query("token") token: String
    ): Observable<FavoritesResponse>
    /**
     * Besides the page in the path, sort and filter are numeric codes sent as query parameters.
     */
    @GET("favorite/all/{page}")
    fun favorites(
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("filter") filter: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>
}
