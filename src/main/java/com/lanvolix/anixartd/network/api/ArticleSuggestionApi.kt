/*
 * Retrofit declarations for article suggestions, each returning an RxJava Observable and sending
 * the session token as a query parameter. Suggestions reuse the article types. The listing yields
 * PageableResponse<Article>, and one suggestion comes back as ArticleResponse. Create and publish
 * both send ArticleCreateEditRequest and get ArticleCreateEditResponse.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.network.request.articles.suggestions.ArticleSuggestionsFilterRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.articles.ArticleResponse
import com.lanvolix.anixartd.network.response.articles.suggestions.ArticleSuggestionDeleteResponse
import com.lanvolix.anixartd.network.request.articles.ArticleCreateEditRequest
import com.lanvolix.anixartd.network.response.articles.ArticleCreateEditResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ArticleSuggestionApi {

    /**
     * A POST, so the filter can travel as a JSON body while the page stays in the path.
     */
    @POST("article/suggestion/all/{page}")
    fun articleSuggestions(
        @Path("page") page: Int,
        @Body request: ArticleSuggestionsFilterRequest,
        @Query("token") token: String
    ): Observable<PageableResponse<Article>>

    @GET("article/suggestion/{id}")
    fun articleSuggestion(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ArticleResponse>

    @GET("article/suggestion/delete/{id}")
    fun delete(
        @Path("id") id: Long,
        @Query("token") token: String
    ): Observable<ArticleSuggestionDeleteResponse>

    /**
     * create is keyed by the channel id; publish below takes the suggestion id instead.
     */
    @POST("article/suggestion/create/{channel_id}")
    fun create(
        @Path("channel_id") channelId: Long,
        @Body request: ArticleCreateEditRequest,
        @Query("token") token: String
    ): Observable<ArticleCreateEditResponse>

    @POST("article/suggestion/publish/{id}")
    fun publish(
        @Path("id") id: Long,
        @Body request: ArticleCreateEditRequest,
        @Query("token") token: String
    ): Observable<ArticleCreateEditResponse>
}
