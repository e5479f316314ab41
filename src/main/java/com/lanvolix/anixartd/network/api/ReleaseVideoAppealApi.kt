/*
 * Retrofit declarations for video appeals: listing them, deleting one, adding one and reading the
 * appeal categories. Each call sends the token as a query parameter.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.network.request.release.video.ReleaseVideoAppealRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.release.video.appeal.ReleaseVideoAppealResponse
import com.lanvolix.anixartd.network.response.release.video.appeal.ReleaseVideoCategoriesResponse
import com.lanvolix.anixartd.network.Response
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReleaseVideoAppealApi {

    /**
     * Takes no page parameter, yet answers with a PageableResponse of ReleaseVideo.
     */
    @GET("release/video/appeal/all")
    fun appeals(
        @Query("token") token: String
    ): Observable<PageableResponse<ReleaseVideo>>

    /**
     * Deletion is a GET with the appeal id in the path.
     */
    @GET("release/video/appeal/delete/{id}")
    fun delete(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<Response>

    /**
     * The appeal goes as a JSON body holding release_id, title, category_id and url.
     */
    @POST("release/video/appeal/add")
    fun add(
        @Body request: ReleaseVideoAppealRequest,
        @Query("token") token: String
    ): Observable<ReleaseVideoAppealResponse>

    @GET("release/video/appeal/categories")
    fun categories(
        @Query("token") token: String
    ): Observable<ReleaseVideoCategoriesResponse>
}
