/*
 * Declares Retrofit endpoints for a profile's health: an overall status, paged lists of
 * enforcements against the account and against its content, a single enforcement by id, and filing
 * an appeal on one. Every call sends the session token as a query parameter and returns an RxJava
 * Observable, so the request only runs once a caller subscribes.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import com.lanvolix.anixartd.network.request.profile.ProfileEnforcementAppealRequest
import com.lanvolix.anixartd.network.response.profile.enforcement.ProfileEnforcementAppealResponse
import com.lanvolix.anixartd.network.response.profile.enforcement.ProfileEnforcementResponse
import com.lanvolix.anixartd.network.response.profile.enforcement.ProfileHealthStatusResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileHealthApi {

    @GET("profile/health/status")
    fun status(
        @Query("token") token: String
    ): Observable<ProfileHealthStatusResponse>

    /**
     * The page index goes into the path. The result is a bare list with no page count or total,
     * unlike the PageableResponse used by other endpoints.
     */
    @GET("profile/health/enforcement/account/all/{page}")
    fun account(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<List<ProfileEnforcement>>

    @GET("profile/health/enforcement/content/all/{page}")
    fun content(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<List<ProfileEnforcement>>

    @GET("profile/health/enforcement/{id}")
    fun enforcement(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ProfileEnforcementResponse>

    /**
     * The path id names the enforcement being appealed. The request object travels as the body,
     * converted by whatever converter the Retrofit instance is built with.
     */
    @POST("profile/health/enforcement/{id}/appeal")
    fun appeal(
        @Path("id") enforcementId: Long,
        @Body profileEnforcementAppealRequest: ProfileEnforcementAppealRequest,
        @Query("token") token: String
    ): Observable<ProfileEnforcementAppealResponse>
}
