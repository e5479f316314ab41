/*
 * Retrofit declarations for listing the report reasons of a type and for sending a report.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.report.ReportReason
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.report.ReportResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReportApi {

    @GET("report/reasons/{type}")
    fun reasons(
        @Path("type") type: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ReportReason>>

    /**
     * A POST with no body. The type and the entity id go in the path, while reason, message and
     * token go in the query string.
     */
    @POST("report/{type}/{id}")
    fun report(
        @Path("type") type: Int,
        @Path("id") entityId: Long,
        @Query("reason") reasonId: Long,
        @Query("message") message: String,
        @Query("token") token: String
    ): Observable<ReportResponse>
}
