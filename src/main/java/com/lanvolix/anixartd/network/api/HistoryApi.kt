/*
 * Declares Retrofit calls to page through history, add an entry to it and delete a release from
 * it. add and delete both answer with HistoryResponse.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.response.HistoryResponse
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.response.PageableResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HistoryApi {

    @GET("history/{page}")
    fun history(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>

    @GET("history/delete/{release_id}")
    fun delete(
        @Path("release_id") releaseId: Long,
        @Query("token") token: String
    ): Observable<HistoryResponse>

    /**
     * Needs the release, the source and a position, all in the path, so the caller must know which
     * source and position it is recording.
     */
    @GET("history/add/{release_id}/{source_id}/{position}")
    fun add(
        @Path("release_id") releaseId: Long,
        @Path("source_id") sourceId: Long,
        @Path("position") position: Int,
        @Query("token") token: String
    ): Observable<HistoryResponse>
}
