/*
 * Declares a single Retrofit call that fetches the schedule, and unlike the profile calls it sends
 * no token.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.response.ScheduleResponse
import io.reactivex.Observable
import retrofit2.http.GET

interface ScheduleApi {

    @GET("schedule")
    fun schedule(): Observable<ScheduleResponse>

}
