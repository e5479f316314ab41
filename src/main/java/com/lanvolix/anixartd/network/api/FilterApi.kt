/*
 * Declares one Retrofit call that posts a FilterRequest body and gets a page of releases back.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.request.filter.FilterRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FilterApi {

    /**
     * extended is written into the query as true or false, and the page sits in the path.
     */
    @POST("filter/{page}")
    fun filter(
        @Path("page") page: Int,
        @Body request: FilterRequest,
        @Query("extended") extended: Boolean,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>
}
