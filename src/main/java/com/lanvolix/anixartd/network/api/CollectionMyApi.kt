package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.network.response.PageableResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface CollectionMyApi {

    @GET("collection/my/{page}/{profile_id}")
    fun collections(
        @Path("page") page: Int,
        @Path("profile_id") profileId: Long
    ): Observable<PageableResponse<Collection>>
}
