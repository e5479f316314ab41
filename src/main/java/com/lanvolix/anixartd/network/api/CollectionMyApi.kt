/*
 * Declares two Retrofit calls under collection/my: a paged list of collections and adding a
 * release to a collection, each returning a cold Observable.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.collection.ReleaseAddCollectionResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CollectionMyApi {

    /**
     * Here the page comes before profile_id in the path, and unlike releaseAdd no token is sent.
     */
    @GET("collection/my/{page}/{profile_id}")
    fun collections(
        @Path("page") page: Int,
        @Path("profile_id") profileId: Long
    ): Observable<PageableResponse<Collection>>

    @GET("collection/my/{id}/add/release/{release_id}")
    fun releaseAdd(
        @Path("id") id: Long,
        @Path("release_id") releaseId: Long,
        @Query("token") token: String
    ): Observable<ReleaseAddCollectionResponse>
}
