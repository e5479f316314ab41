/*
 * Retrofit declarations for achievements, each returning an RxJava Observable of the parsed reply:
 * fetch one by id, claim one by code, and preview a code.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.response.AchievementPreviewResponse
import com.lanvolix.anixartd.network.response.AchievementResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AchievementApi {

    @GET("achievement/get/{id}")
    fun getAchievement(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<AchievementResponse>

    /**
     * A POST with no body: the code and the token both travel as query parameters.
     */
    @POST("achievement/claim")
    fun claim(
        @Query("code") code: String,
        @Query("token") token: String
    ): Observable<AchievementResponse>

    /**
     * The one call here that sends no token.
     */
    @GET("achievement/preview")
    fun previewCode(
        @Query("code") code: String
    ): Observable<AchievementPreviewResponse>
}
