/*
 * Declares Retrofit calls that add a release video to favourites, remove one, and page through a
 * given profile's favourite videos.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.network.response.FavoritesResponse
import com.lanvolix.anixartd.network.response.PageableResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReleaseVideoFavoriteApi {

    /**
     * Adding and removing both use GET, with the video id in the path, and both return a
     * FavoritesResponse.
     */
    @GET("releaseVideoFavorite/add/{r_id}")
    fun add(
        @Path("r_id") id: Long,
        @Query("token") token: String
    ): Observable<FavoritesResponse>

    @GET("releaseVideoFavorite/delete/{r_id}")
    fun delete(
        @Path("r_id") id: Long,
        @Query("token") token: String
    ): Observable<FavoritesResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path. This only matters when the base URL has a path segment.
     */
    @GET("/releaseVideoFavorite/all/{p_id}/{page}")
    fun favorites(
        @Path("p_id") profileId: Long,
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ReleaseVideo>>

}
