/*
 * Declares the Retrofit calls for notification preferences. my reads the current settings. The
 * eight edit calls are GETs that send nothing but the token, so each names its setting only
 * through the URL, and all of them return the same NotificationPreferenceResponse. The
 * release-type calls work per release: one reads the preferences for a release id and one posts a
 * request body to change them.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.request.preferences.ProfileReleaseTypeNotificationPreferencesEditRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.preferences.NotificationPreferenceResponse
import com.lanvolix.anixartd.network.response.preferences.ProfileReleaseTypeNotificationPreferencesResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationPreferenceApi {

    @GET("notification/preference/my")
    fun my(
        @Query("token") token: String
    ): Observable<NotificationPreferenceResponse>

    /**
     * No target value is sent, so the caller can learn the resulting setting only from the
     * returned response, not from its own input.
     */
    @GET("notification/preference/episode/edit")
    fun episodeNotificationsEdit(
        @Query("token") token: String
    ): Observable<NotificationPreferenceResponse>

    @GET("notification/preference/comment/edit")
    fun commentNotificationsEdit(
        @Query("token") token: String
    ): Observable<NotificationPreferenceResponse>

    /**
     * Same shape as the other edit calls; only the path segment names the setting.
     */
    @GET("notification/preference/myCollectionComment/edit")
    fun myCollectionCommentNotificationsEdit(
        @Query("token") token: String
    ): Observable<NotificationPreferenceResponse>

    @GET("notification/preference/article/edit")
    fun articleNotificationsEdit(
        @Query("token") token: String
    ): Observable<NotificationPreferenceResponse>

    @GET("notification/preference/myArticleComment/edit")
    fun myArticleCommentNotificationsEdit(
        @Query("token") token: String
    ): Observable<NotificationPreferenceResponse>

    @GET("notification/preference/firstEpisode/edit")
    fun firstEpisodeNotificationsEdit(
        @Query("token") token: String
    ): Observable<NotificationPreferenceResponse>

    @GET("notification/preference/relatedRelease/edit")
    fun relatedReleaseNotificationsEdit(
        @Query("token") token: String
    ): Observable<NotificationPreferenceResponse>

    @GET("notification/preference/reportProcess/edit")
    fun reportProcessNotificationsEdit(
        @Query("token") token: String
    ): Observable<NotificationPreferenceResponse>

    /**
     * Reads the preferences for a single release id and returns the same type that the POST edit
     * below returns.
     */
    @GET("notification/preference/releaseType/{release_id}")
    fun profileReleaseTypeNotificationPreferences(
        @Path("release_id") releaseId: Long,
        @Query("token") token: String
    ): Observable<ProfileReleaseTypeNotificationPreferencesResponse>

    /** The releases with dubbing types chosen for episode notifications, page by page. */
    @GET("notification/preference/releaseType/all/{page}")
    fun profileReleaseTypeNotificationPreferenceReleases(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>

    /**
     * The choice travels in the request body, unlike the GET edits above, and the answer has the
     * same type as the read by release id.
     */
    @POST("notification/preference/releaseType/edit")
    fun profileReleaseTypeNotificationPreferencesEdit(
        @Body request: ProfileReleaseTypeNotificationPreferencesEditRequest,
        @Query("token") token: String
    ): Observable<ProfileReleaseTypeNotificationPreferencesResponse>
}
