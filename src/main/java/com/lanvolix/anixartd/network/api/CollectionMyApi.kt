package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.network.response.PageableResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CollectionMyApi {

    @GET("collection/my/{page}")
    fun collections(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Collection>>
}
