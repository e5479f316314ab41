/*
 * Declares Retrofit calls for articles: a filtered news page, the single latest article, pages of
 * the latest articles, and a personal feed. Every call except latestArticle answers with a
 * PageableResponse of Article.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.network.request.articles.ArticlesFilterRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.articles.LatestArticleResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedApi {

    /**
     * A POST, so the ArticlesFilterRequest travels in the body while page and token stay in the
     * URL.
     */
    @POST("feed/news/{page}")
    fun news(
        @Path("page") page: Int,
        @Body request: ArticlesFilterRequest,
        @Query("token") token: String
    ): Observable<PageableResponse<Article>>

    @GET("feed/latest")
    fun latestArticle(
        @Query("token") token: String
    ): Observable<LatestArticleResponse>

    @GET("feed/latest/{page}")
    fun latestArticles(
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Article>>

    /**
     * channelId is nullable, and Retrofit leaves a null query value out of the URL, so passing
     * null sends no channel_id at all.
     */
    @GET("feed/my/{page}")
    fun feed(
        @Path("page") page: Int,
        @Query("channel_id") channelId: Long?,
        @Query("subscription_count") subscriptionCount: Int,
        @Query("token") token: String
    ): Observable<PageableResponse<Article>>
}
