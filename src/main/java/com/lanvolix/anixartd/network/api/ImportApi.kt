/*
 * Declares Retrofit calls to start a bookmarks import with a request body and to read the import
 * status.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.request.bookmarks.BookmarksImportRequest
import com.lanvolix.anixartd.network.response.bookmarks.BookmarksImportResponse
import com.lanvolix.anixartd.network.response.bookmarks.BookmarksImportStatusResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ImportApi {

    /**
     * Sends only the token, so a caller that gets code 2 from bookmarks can check the status here
     * before it tries again.
     */
    @GET("import/status")
    fun status(
        @Query("token") token: String
    ): Observable<BookmarksImportStatusResponse>

    /** Puts the titles into the profile's lists; code 2 while an earlier import still runs. */
    @POST("import/bookmarks")
    fun bookmarks(
        @Body request: BookmarksImportRequest,
        @Query("token") token: String
    ): Observable<BookmarksImportResponse>
}
