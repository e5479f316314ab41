package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.response.FavoritesResponse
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
}
