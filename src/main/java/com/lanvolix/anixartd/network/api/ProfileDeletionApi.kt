/*
 * Declares Retrofit calls to check, request and cancel the deletion of a profile. All three answer
 * with ProfileDeletionResponse, so one response type covers every outcome.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.response.profile.ProfileDeletionResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileDeletionApi {

    @GET("profile/deletion/status")
    fun status(
        @Query("token") token: String
    ): Observable<ProfileDeletionResponse>

    @POST("profile/deletion/request")
    fun request(
        @Query("token") token: String,
        @Query("password") password: String
    ): Observable<ProfileDeletionResponse>

    /**
     * Like status, this is a GET that sends only the token.
     */
    @GET("profile/deletion/cancel")
    fun cancel(
        @Query("token") token: String
    ): Observable<ProfileDeletionResponse>
}
