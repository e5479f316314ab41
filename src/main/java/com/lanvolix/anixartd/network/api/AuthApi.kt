/*
 * Retrofit declarations for sign-in, sign-up, verification and password restore, each returning an
 * RxJava Observable. Every value travels as a query parameter, and no call has a body. Each
 * outside provider has a sign-in call taking only its token, and a sign-up call that adds login
 * and email. verify, resend and restoreVerify carry the hash, and verify and restoreVerify also
 * carry the code.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.response.auth.CheckLoginResponse
import com.lanvolix.anixartd.network.response.auth.GoogleResponse
import com.lanvolix.anixartd.network.response.auth.ResendResponse
import com.lanvolix.anixartd.network.response.auth.RestoreResponse
import com.lanvolix.anixartd.network.response.auth.SignInResponse
import com.lanvolix.anixartd.network.response.auth.SignUpResponse
import com.lanvolix.anixartd.network.response.auth.TelegramResponse
import com.lanvolix.anixartd.network.response.auth.VerifyResponse
import com.lanvolix.anixartd.network.response.auth.VkResponse
import com.lanvolix.anixartd.network.response.auth.YandexResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    @POST("auth/signIn")
    fun signIn(
        @Query("login") login: String,
        @Query("password") password: String
    ): Observable<SignInResponse>

    @POST("auth/signUp")
    fun signUp(
        @Query("login") login: String,
        @Query("email") email: String,
        @Query("password") password: String
    ): Observable<SignUpResponse>

    @POST("auth/google")
    fun signInWithGoogle(
        @Query("google_id_token") googleIdToken: String
    ): Observable<GoogleResponse>

    @POST("auth/vk")
    fun signInWithVk(
        @Query("vk_access_token") vkAccessToken: String
    ): Observable<VkResponse>

    @POST("auth/yandex")
    fun signInWithYandex(
        @Query("yandex_access_token") yandexAccessToken: String
    ): Observable<YandexResponse>

    @POST("auth/telegram")
    fun signInWithTelegram(
        @Query("telegram_id_token") telegramIdToken: String
    ): Observable<TelegramResponse>

    @POST("auth/google/signUp")
    fun signUpWithGoogle(
        @Query("login") login: String,
        @Query("email") email: String,
        @Query("google_id_token") googleIdToken: String
    ): Observable<GoogleResponse>

    @POST("auth/telegram/signUp")
    fun signUpWithTelegram(
        @Query("login") login: String,
        @Query("email") email: String,
        @Query("telegram_id_token") telegramIdToken: String
    ): Observable<TelegramResponse>

    @POST("auth/vk/signUp")
    fun signUpWithVk(
        @Query("login") login: String,
        @Query("email") email: String,
        @Query("vk_access_token") vkAccessToken: String
    ): Observable<VkResponse>

    @POST("auth/yandex/signUp")
    fun signUpWithYandex(
        @Query("login") login: String,
        @Query("email") email: String,
        @Query("yandex_access_token") yandexAccessToken: String
    ): Observable<YandexResponse>

    /**
     * The identity fields are nullable because Retrofit leaves out a query parameter whose value
     * is null. The caller passes only the fields of the sign-up route it took, plus the hash and
     * code.
     */
    @POST("auth/verify")
    fun verify(
        @Query("login") login: String?,
        @Query("email") email: String?,
        @Query("password") password: String?,
        @Query("vk_access_token") vkAccessToken: String?,
        @Query("google_id_token") googleIdToken: String?,
        @Query("telegram_id_token") telegramIdToken: String?,
        @Query("yandex_access_token") yandexAccessToken: String?,
        @Query("hash") hash: String,
        @Query("code") code: String
    ): Observable<VerifyResponse>

    /**
     * The parameters differ from verify in order and in set: this adds vk_user_id and
     * google_access_token and has no Telegram or Yandex token. Positional calls must follow this
     * order.
     */
    @POST("auth/resend")
    fun resend(
        @Query("email") email: String?,
        @Query("login") login: String?,
        @Query("password") password: String?,
        @Query("hash") hash: String,
        @Query("vk_user_id") vkUserId: String?,
        @Query("vk_access_token") vkAccessToken: String?,
        @Query("google_id_token") googleIdToken: String?,
        @Query("google_access_token") googleAccessToken: String?
    ): Observable<ResendResponse>

    /**
     * restore sends one data string. restoreVerify then sends the same data with the new password,
     * the hash and the code.
     */
    @POST("auth/restore")
    fun restore(
        @Query("data") data: String
    ): Observable<RestoreResponse>

    @POST("auth/restore/verify")
    fun restoreVerify(
        @Query("data") data: String,
        @Query("password") password: String,
        @Query("hash") hash: String,
        @Query("code") code: String
    ): Observable<VerifyResponse>

    /**
     * The only GET in this interface.
     */
    @GET("auth/checkLogin")
    fun checkLogin(
        @Query("login") login: String
    ): Observable<CheckLoginResponse>
}
