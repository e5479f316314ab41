package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.response.bookmarks.BookmarksImportStatusResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ImportApi {

    @GET("import/status")
    fun status(
        @Query("token") token: String
    ): Observable<BookmarksImportStatusResponse>
}
