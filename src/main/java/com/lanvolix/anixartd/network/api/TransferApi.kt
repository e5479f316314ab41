/*
 * Declares the Retrofit endpoints for transfers, each returning an RxJava Observable that does
 * nothing until subscribed; every call sends the session token as a query parameter.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.request.transfer.TransferBookmarksRequest
import com.lanvolix.anixartd.network.response.StatusTransferResponse
import com.lanvolix.anixartd.network.response.TransferBookmarksResponse
import com.lanvolix.anixartd.network.response.TransferSponsorResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TransferApi{

    @POST("transfer/status")
    fun status(
        @Query("token") token: String
    ): Observable<StatusTransferResponse>

    @GET("transfer/sponsor")
    fun sponsor(
        @Query("login") login: String,
        @Query("token") token: String
    ): Observable<TransferSponsorResponse>

    /**
     * The six bookmark lists travel in the request body, serialized by the Retrofit converter,
     * while the token stays in the query string.
     */
    @POST("transfer/bookmarks")
    fun bookmarks(
        @Body request: TransferBookmarksRequest,
        @Query("token") token: String
    ): Observable<TransferBookmarksResponse>

}
