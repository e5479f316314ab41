/*
 * Retrofit declarations for release videos: those tied to a profile, all of one release's videos,
 * and one category within a release. Each call sends the token as a query parameter.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.release.video.ReleaseVideosResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReleaseVideoApi {

    @GET("release/video/profile/{profile_id}/{page}")
    fun profileVideo(
        @Path("profile_id") profileId: Long,
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ReleaseVideo>>

    /**
     * Not paged, and its path starts with video/release rather than release/video. Answers with
     * ReleaseVideosResponse.
     */
    @GET("video/release/{release_id}")
    fun videos(
        @Path("release_id") releaseId: Long,
        @Query("token") token: String
    ): Observable<ReleaseVideosResponse>

    /**
     * The release id, the category id and the page all go in the path.
     */
    @GET("video/release/{release_id}/category/{category_id}/{page}")
    fun categoryVideos(
        @Path("release_id") releaseId: Long,
        @Path("category_id") categoryId: Long,
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<ReleaseVideo>>
}
