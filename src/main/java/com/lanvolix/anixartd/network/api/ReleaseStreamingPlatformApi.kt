/*
 * Retrofit declaration for a release's streaming platforms. It is sent as one call with no page
 * parameter, yet the answer comes back as a PageableResponse.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.release.ReleaseStreamingPlatform
import com.lanvolix.anixartd.network.response.PageableResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReleaseStreamingPlatformApi {

    @GET("release/streaming/platform/{release_id}")
    fun platforms(
        @Path("release_id") releaseId: Long,
        @Query("token") token: String
    ): Observable<PageableResponse<ReleaseStreamingPlatform>>
}
