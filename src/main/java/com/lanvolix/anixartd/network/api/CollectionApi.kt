/*
 * Retrofit declarations for collections of releases, each returning an RxJava Observable and
 * sending the session token as a query parameter. Create and edit share
 * CollectionCreateEditRequest as a JSON body. The image goes up in its own multipart call, and the
 * listings return PageableResponse pages.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.request.collection.CollectionCreateEditRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.collection.CollectionCreateEditResponse
import com.lanvolix.anixartd.network.response.collection.CollectionDeleteResponse
import com.lanvolix.anixartd.network.response.collection.CollectionEditImageResponse
import com.lanvolix.anixartd.network.response.collection.CollectionResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CollectionApi {

    @GET("collection/{id}")
    fun collection(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<CollectionResponse>

    @GET("collection/releases/{id}/{page}")
    fun releases(
        @Path("id") id: Long,
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>

    /**
     * Lists a profile's collections by page. previews is a query integer sent next to sort, and
     * the reply is a PageableResponse<Collection>.
     */
    @GET("collection/all/{profile_id}/{page}")
    fun collections(
        @Path("profile_id") profileId: Long,
        @Path("page") page: Int,
        @Query("previews") previews: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Collection>>

    /**
     * Lists collections for the release id in the path, page by page.
     */
    @GET("collection/all/release/{release_id}/{page}")
    fun releaseCollections(
        @Path("release_id") releaseId: Long,
        @Path("page") page: Int,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Collection>>

    @POST("collection/create")
    fun create(
        @Body request: CollectionCreateEditRequest,
        @Query("token") token: String
    ): Observable<CollectionCreateEditResponse>

    @POST("collection/edit/{id}")
    fun edit(
        @Path("id") id: Long,
        @Body request: CollectionCreateEditRequest,
        @Query("token") token: String
    ): Observable<CollectionCreateEditResponse>

    @Multipart
    @POST("collection/editImage/{id}")
    fun editImage(
        @Path("id") id: Long,
        @Part image: MultipartBody.Part,
        @Part("name") name: RequestBody,
        @Query("token") token: String
    ): Observable<CollectionEditImageResponse>

    /**
     * Deletion is a GET with the id in the path and no body.
     */
    @GET("collection/delete/{id}")
    fun delete(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<CollectionDeleteResponse>
}
