/*
 * Declares the Retrofit calls behind the discover sections, each returning a cold Observable.
 * Three of them answer with a PageableResponse of Release, while interesting and commentsWeek use
 * their own types and send no token.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.release.Interesting
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.discover.CommentsWeekResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscoverApi {

    /**
     * Both the previous page and the current page go into the path, so the caller must keep the
     * page it last loaded and pass it along with the new one.
     */
    @GET("discover/recommendations/{previous_page}/{page}")
    fun recommendations(
        @Path("previous_page") previousPage: Int,
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>

    @GET("discover/interesting")
    fun interesting(): Observable<PageableResponse<Interesting>>

    /**
     * status is a numeric code placed in the path, not a query value.
     */
    @GET("discover/watching/{status}")
    fun watching(
        @Path("status") status: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>

    @GET("discover/discussing")
    fun discussing(
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>

    @GET("discover/comments")
    fun commentsWeek(): Observable<CommentsWeekResponse>
}
