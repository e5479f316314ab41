/*
 * Declares Retrofit calls that fetch configuration, each returned as a Single, so a subscription
 * yields exactly one response or one error. toggles and urls both send version_code and is_beta as
 * query values, and Boolean parameters are written as true or false.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.response.config.AnixPlayerConfigResponse
import com.lanvolix.anixartd.network.response.config.ConfigUrlsResultResponse
import com.lanvolix.anixartd.network.response.config.TogglesResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {

    @GET("config/toggles")
    fun toggles(
        @Query("version_code") versionCode: Int,
        @Query("is_beta") isBeta: Boolean,
        @Query("flag") flag: Boolean,
        @Query("token") token: String
    ): Single<TogglesResponse>

    @GET("config/urls")
    fun urls(
        @Query("version_code") versionCode: Int,
        @Query("is_beta") isBeta: Boolean,
        @Query("parameter") parameter: String
    ): Single<ConfigUrlsResultResponse>

    /**
     * Takes no arguments and sends no token.
     */
    @GET("config/anixPlayer")
    fun anixPlayer(): Single<AnixPlayerConfigResponse>
}
