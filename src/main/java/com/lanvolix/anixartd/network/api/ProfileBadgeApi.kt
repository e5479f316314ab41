/*
 * Declares Retrofit calls for profile badges. It reads them grouped into sections, pages through
 * one section, and arranges the showcase by pinning, unpinning and reordering. The three showcase
 * calls share ProfileBadgeShowcaseResponse, while remove and edit share ProfileBadgeResponse.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.request.preferences.ReorderBadgeShowcaseRequest
import com.lanvolix.anixartd.network.response.ProfileBadgePageableResponse
import com.lanvolix.anixartd.network.response.ProfileBadgeResponse
import com.lanvolix.anixartd.network.response.ProfileBadgeSectionsResponse
import com.lanvolix.anixartd.network.response.ProfileBadgeShowcaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileBadgeApi {

    /**
     * recent is sent as a String query value, not as a Boolean or a number.
     */
    @GET("profile/badge/all/{profile_id}")
    fun list(
        @Path("profile_id") profileId: Long,
        @Query("recent") recent: String,
        @Query("token") token: String
    ): Observable<ProfileBadgeSectionsResponse>

    /**
     * Pages one section, so the caller must already hold both a profile id and a section id.
     */
    @GET("profile/badge/section/{profile_id}/{section_id}/{page}")
    fun section(
        @Path("profile_id") profileId: Long,
        @Path("section_id") sectionId: Long,
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<ProfileBadgePageableResponse>

    /**
     * The new order travels in the request body, while pin and unpin below carry only an id in the
     * path.
     */
    @POST("profile/badge/showcase/reorder")
    fun reorderShowcase(
        @Body request: ReorderBadgeShowcaseRequest,
        @Query("token") token: String
    ): Observable<ProfileBadgeShowcaseResponse>

    @GET("profile/badge/showcase/pin/{id}")
    fun pinToShowcase(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ProfileBadgeShowcaseResponse>

    @GET("profile/badge/showcase/unpin/{id}")
    fun unpinFromShowcase(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ProfileBadgeShowcaseResponse>

    /**
     * Takes no id, unlike edit below, which names a badge id in the path; both answer with
     * ProfileBadgeResponse.
     */
    @GET("profile/badge/remove")
    fun remove(
        @Query("token") token: String
    ): Observable<ProfileBadgeResponse>

    @GET("profile/badge/edit/{id}")
    fun edit(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ProfileBadgeResponse>
}
