/*
 * Retrofit declarations for types: listing them, reading one type's channel, hiding or unhiding
 * its widget, and pinning or unpinning it. Each call sends the token as a query parameter.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.common.TypeResponse
import com.lanvolix.anixartd.network.response.release.episode.TypeChannelResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TypeApi {

    @GET("type/all")
    fun types(
        @Query("token") token: String
    ): Observable<TypeResponse>

    @GET("type/channel/{id}")
    fun channel(
        @Path("id") typeId: Long,
        @Query("token") token: String
    ): Observable<TypeChannelResponse>

    /**
     * Sends hide as a true or false query value, and unhideWidget is a separate endpoint.
     */
    @GET("type/widget/hide/{id}")
    fun hideWidget(
        @Path("id") typeId: Long,
        @Query("hide") hide: Boolean,
        @Query("token") token: String
    ): Observable<Response>

    @GET("type/widget/unhide/{id}")
    fun unhideWidget(
        @Path("id") typeId: Long,
        @Query("token") token: String
    ): Observable<Response>

    /**
     * Two ids go in the path, id first and then type_id, and unpin takes the same pair.
     */
    @GET("type/pin/{id}/{type_id}")
    fun pin(
        @Path("id") id: Long,
        @Path("type_id") typeId: Long,
        @Query("token") token: String
    ): Observable<Response>

    @GET("type/unpin/{id}/{type_id}")
    fun unpin(
        @Path("id") id: Long,
        @Path("type_id") typeId: Long,
        @Query("token") token: String
    ): Observable<Response>
}
