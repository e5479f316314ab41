package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.request.search.ArticlesSearchRequest
import com.lanvolix.anixartd.network.request.search.ChannelsSearchRequest
import com.lanvolix.anixartd.network.request.search.SearchRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.search.FeedSearchResponse
import com.lanvolix.anixartd.network.response.search.ReleaseSearchResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchApi {

    @POST("search/releases/{page}")
    fun releaseSearch(
        @Path("page") page: Int,
        @Body request: SearchRequest,
        @Query("token") token: String,
        @Query("api") api: String
    ): Observable<ReleaseSearchResponse>

    @POST("search/history/{page}")
    fun historySearch(
        @Path("page") page: Int,
        @Body request: SearchRequest,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>

    @POST("search/favorites/{page}")
    fun favoritesSearch(
        @Path("page") page: Int,
        @Body request: SearchRequest,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>

    @POST("search/profileList/{status}/{page}")
    fun profileListSearch(
        @Path("status") status: Int,
        @Path("page") page: Int,
        @Body request: SearchRequest,
        @Query("token") token: String
    ): Observable<PageableResponse<Release>>

    @POST("search/collections/{page}")
    fun collectionSearch(
        @Path("page") page: Int,
        @Body request: SearchRequest,
        @Query("token") token: String
    ): Observable<PageableResponse<Collection>>

    @POST("search/favoriteCollections/{page}")
    fun favoriteCollectionsSearch(
        @Path("page") page: Int,
        @Body request: SearchRequest,
        @Query("token") token: String
    ): Observable<PageableResponse<Collection>>

    @POST("search/profileCollections/{profile_id}/{page}")
    fun profileCollectionSearch(
        @Path("profile_id") profileId: Long,
        @Path("page") page: Int,
        @Body request: SearchRequest,
        @Query("release_id") releaseId: Long,
        @Query("token") token: String
    ): Observable<PageableResponse<Collection>>

    @POST("search/profiles/{page}")
    fun profileSearch(
        @Path("page") page: Int,
        @Body request: SearchRequest,
        @Query("token") token: String
    ): Observable<PageableResponse<Profile>>

    @POST("search/channels/{page}")
    fun channelSearch(
        @Path("page") page: Int,
        @Body request: ChannelsSearchRequest,
        @Query("token") token: String
    ): Observable<PageableResponse<Channel>>

    @POST("search/channel/subscribers/{id}/{page}")
    fun channelSubscribersSearch(
        @Path("id") channelId: Long,
        @Path("page") page: Int,
        @Body request: SearchRequest,
        @Query("token") token: String
    ): Observable<PageableResponse<Profile>>

    @POST("search/articles/{page}")
    fun articleSearch(
        @Path("page") page: Int,
        @Body request: ArticlesSearchRequest,
        @Query("token") token: String
    ): Observable<PageableResponse<Article>>

    @POST("search/feed/{page}")
    fun feedSearch(
        @Path("page") page: Int,
        @Body request: SearchRequest,
        @Query("token") token: String
    ): Observable<FeedSearchResponse>
}
