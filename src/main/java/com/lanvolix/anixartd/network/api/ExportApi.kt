package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.request.export.ExportBookmarksRequest
import com.lanvolix.anixartd.network.response.export.ExportBookmarksResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ExportApi {

    /** The releases of the given profile lists (their statuses), with the list and the own vote. */
    @POST("export/bookmarks")
    fun bookmarks(
        @Body request: ExportBookmarksRequest,
        @Query("token") token: String
    ): Observable<ExportBookmarksResponse>
}
