/*
 * Retrofit declaration for one page of releases grouped under a related id, with the token as a
 * query parameter.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.response.PageableResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RelatedApi {

    @GET("related/{id}/{page}")
    fun related(
        @Path("id") relatedId: Long,
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>
}
