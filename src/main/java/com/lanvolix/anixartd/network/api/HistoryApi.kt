package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.response.HistoryResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HistoryApi {

    @GET("history/add/{release_id}/{source_id}/{position}")
    fun add(
        @Path("release_id") releaseId: Long,
        @Path("source_id") sourceId: Long,
        @Path("position") position: Int,
        @Query("token") token: String
    ): Observable<HistoryResponse>
}
