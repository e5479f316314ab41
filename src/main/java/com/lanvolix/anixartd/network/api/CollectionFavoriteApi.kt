/*
 * Declares three Retrofit calls for favourite collections: one paged read, plus an add and a
 * delete that each take a collection id. All three are GET requests that put the page or the id in
 * the path and the token in the query. Each returns a cold Observable that fires its request on
 * subscription.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.response.collection.FavoriteCollectionAddResponse
import com.lanvolix.anixartd.network.response.collection.FavoriteCollectionDeleteResponse
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.network.response.PageableResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CollectionFavoriteApi {

    @GET("collection/favorite/all/{page}")
    fun favorites(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Collection>>

    @GET("collection/favorite/add/{id}")
    fun add(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<FavoriteCollectionAddResponse>

    @GET("collection/favorite/delete/{id}")
    fun delete(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<FavoriteCollectionDeleteResponse>
}
