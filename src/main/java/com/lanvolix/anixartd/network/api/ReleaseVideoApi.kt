package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.network.response.PageableResponse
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
}
