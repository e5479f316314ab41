/*
 * Retrofit declarations for the signed-in profile's settings: avatar, status, pinned section,
 * theme, social pages, e-mail, login, password, privacy and linked outside sign-in accounts. Every
 * method sends the token as a query parameter and returns an Observable that runs the request once
 * subscribed. The plain POST methods send a request object as the JSON body. The avatar upload
 * sends multipart parts, and the GET methods put their values in the query string. Several calls
 * answer with ProfilePreferenceResponse.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.request.preferences.SelectPinnedSectionRequest
import com.lanvolix.anixartd.network.request.preferences.SelectThemeRequest
import com.lanvolix.anixartd.network.request.profile.PrivacyEditRequest
import com.lanvolix.anixartd.network.request.profile.SocialPagesEditRequest
import com.lanvolix.anixartd.network.request.profile.StatusEditRequest
import com.lanvolix.anixartd.network.response.ChangeLoginResponse
import com.lanvolix.anixartd.network.response.preferences.ProfileSelectThemeResponse
import com.lanvolix.anixartd.network.response.profile.ChangeEmailResendResponse
import com.lanvolix.anixartd.network.response.profile.ChangeEmailVerifyResponse
import com.lanvolix.anixartd.network.response.profile.ChangeLoginInfoResponse
import com.lanvolix.anixartd.network.response.profile.ChangePasswordResponse
import com.lanvolix.anixartd.network.response.profile.GoogleBindResponse
import com.lanvolix.anixartd.network.response.profile.GoogleUnbindResponse
import com.lanvolix.anixartd.network.response.profile.ProfilePreferenceResponse
import com.lanvolix.anixartd.network.response.profile.ProfileSocialResponse
import com.lanvolix.anixartd.network.response.profile.SocialEditResponse
import com.lanvolix.anixartd.network.response.profile.TelegramBindResponse
import com.lanvolix.anixartd.network.response.profile.TelegramUnbindResponse
import com.lanvolix.anixartd.network.response.profile.VkBindResponse
import com.lanvolix.anixartd.network.response.profile.VkUnbindResponse
import com.lanvolix.anixartd.network.response.profile.YandexBindResponse
import com.lanvolix.anixartd.network.response.profile.YandexUnbindResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ProfilePreferenceApi {

    @GET("profile/preference/my")
    fun my(
        @Query("token") token: String
    ): Observable<ProfilePreferenceResponse>

    @Multipart
    @POST("profile/preference/avatar/edit")
    fun avatarEdit(
        @Query("token") token: String,
        @Part avatar: MultipartBody.Part,
        @Part("use_radius") useRadius: RequestBody
    ): Observable<ProfilePreferenceResponse>

    /**
     * Removes the avatar and answers with the same response type as my and avatarEdit.
     */
    @GET("profile/preference/avatar/delete")
    fun avatarDelete(
        @Query("token") token: String
    ): Observable<ProfilePreferenceResponse>

    /**
     * The status text goes in a JSON body, and the answer is the base Response type.
     */
    @POST("profile/preference/status/edit")
    fun statusEdit(
        @Body request: StatusEditRequest,
        @Query("token") token: String
    ): Observable<Response>

    @POST("profile/preference/section/pin")
    fun pinSection(
        @Body request: SelectPinnedSectionRequest,
        @Query("token") token: String
    ): Observable<Response>

    /**
     * The theme id goes in the body as theme_id, and the answer has its own response type.
     */
    @POST("profile/preference/theme/select")
    fun selectTheme(
        @Body request: SelectThemeRequest,
        @Query("token") token: String
    ): Observable<ProfileSelectThemeResponse>

    @GET("profile/preference/social")
    fun social(
        @Query("token") token: String
    ): Observable<ProfileSocialResponse>

    /**
     * All five social page fields are sent at once, and each of them may be null.
     */
    @POST("profile/preference/social/edit")
    fun socialPagesEdit(
        @Body request: SocialPagesEditRequest,
        @Query("token") token: String
    ): Observable<SocialEditResponse>

    /**
     * Every value for the e-mail change goes in the query string: the new address, the password,
     * and a key and value pair.
     */
    @GET("profile/preference/email/change/resend")
    fun changeEmailResend(
        @Query("email") email: String,
        @Query("password") password: String,
        @Query("key") key: String,
        @Query("value") value: String,
        @Query("token") token: String
    ): Observable<ChangeEmailResendResponse>

    @GET("profile/preference/login/change")
    fun changeLogin(
        @Query("login") login: String,
        @Query("token") token: String
    ): Observable<ChangeLoginResponse>

    @GET("profile/preference/login/info")
    fun changeLoginInfo(
        @Query("token") token: String
    ): Observable<ChangeLoginInfoResponse>

    /**
     * Friend-request privacy is a POST with a PrivacyEditRequest body, while the incognito call
     * below is a GET.
     */
    @POST("profile/preference/privacy/friendRequests/edit")
    fun privacyFriendRequestsEdit(
        @Body request: PrivacyEditRequest,
        @Query("token") token: String
    ): Observable<ProfilePreferenceResponse>

    /**
     * Sends no setting value, only the token.
     */
    @GET("profile/preference/privacy/incognito/edit")
    fun privacyIncognitoEdit(
        @Query("token") token: String
    ): Observable<ProfilePreferenceResponse>

    /**
     * Retrofit writes hidden into the query as the text true or false.
     */
    @GET("profile/preference/episodeWidget/edit")
    fun episodeWidgetEdit(
        @Query("hidden") hidden: Boolean,
        @Query("token") token: String
    ): Observable<ProfilePreferenceResponse>

    /**
     * Each binding call passes the outside account's credential under its own query name. The
     * matching unbind calls further down send only the token.
     */
    @GET("profile/preference/vk/bind")
    fun vkBind(
        @Query("vk_access_token") vkAccessToken: String,
        @Query("token") token: String
    ): Observable<VkBindResponse>

    @GET("profile/preference/google/bind")
    fun googleBind(
        @Query("google_id_token") googleIdToken: String,
        @Query("token") token: String
    ): Observable<GoogleBindResponse>

    /**
     * Clears the login history and answers with the base Response.
     */
    @GET("profile/preference/login/history/delete")
    fun deleteLoginHistory(
        @Query("token") token: String
    ): Observable<Response>

    @GET("profile/preference/yandex/bind")
    fun yandexBind(
        @Query("yandex_access_token") yandexAccessToken: String,
        @Query("token") token: String
    ): Observable<YandexBindResponse>

    /**
     * Completes the e-mail change with the code, the address and the hash, all sent as query
     * parameters.
     */
    @GET("profile/preference/email/change/verify")
    fun changeEmailVerify(
        @Query("code") code: String,
        @Query("email") email: String,
        @Query("hash") hash: String,
        @Query("token") token: String
    ): Observable<ChangeEmailVerifyResponse>

    @GET("profile/preference/telegram/bind")
    fun telegramBind(
        @Query("telegram_id_token") telegramIdToken: String,
        @Query("token") token: String
    ): Observable<TelegramBindResponse>

    /**
     * Each unbind call carries only the token and has its own response type.
     */
    @GET("profile/preference/vk/unbind")
    fun vkUnbind(
        @Query("token") token: String
    ): Observable<VkUnbindResponse>

    @GET("profile/preference/google/unbind")
    fun googleUnbind(
        @Query("token") token: String
    ): Observable<GoogleUnbindResponse>

    @GET("profile/preference/yandex/unbind")
    fun yandexUnbind(
        @Query("token") token: String
    ): Observable<YandexUnbindResponse>

    @GET("profile/preference/telegram/unbind")
    fun telegramUnbind(
        @Query("token") token: String
    ): Observable<TelegramUnbindResponse>

    /**
     * Both passwords go in the query string, as current and new, next to the token.
     */
    @GET("profile/preference/password/change")
    fun changePassword(
        @Query("current") current: String,
        @Query("new") new: String,
        @Query("token") token: String
    ): Observable<ChangePasswordResponse>
}
