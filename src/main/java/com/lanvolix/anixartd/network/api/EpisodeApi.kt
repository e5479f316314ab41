/*
 * Declares the Retrofit calls that lead from a release to its episodes and record which ones were
 * watched. The parameters form a chain: a caller needs a type id before it can ask for sources,
 * and a source id before it can list episodes, which also take a sort code. watch and unwatch each
 * come as two overloads that differ only by an optional position path segment. Every call returns
 * a cold Observable.
 */
package com.lanvolix.anixartd.network.api

import com.lanvolix.anixartd.network.response.release.episode.EpisodeResponse
import com.lanvolix.anixartd.network.response.release.episode.EpisodeTargetResponse
import com.lanvolix.anixartd.network.response.release.episode.EpisodeUnwatchResponse
import com.lanvolix.anixartd.network.response.release.episode.EpisodeUpdatesResponse
import com.lanvolix.anixartd.network.response.release.episode.EpisodeWatchResponse
import com.lanvolix.anixartd.network.response.release.episode.SourcesResponse
import com.lanvolix.anixartd.network.response.release.episode.TypesResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EpisodeApi {

    @GET("episode/types/{release_id}")
    fun types(
        @Path("release_id") releaseId: Long,
        @Query("token") token: String
    ): Observable<TypesResponse>

    /**
     * Unlike types and episodes, this call sends no token.
     */
    @GET("episode/sources/{release_id}/{type_id}")
    fun sources(
        @Path("release_id") releaseId: Long,
        @Path("type_id") typeId: Long
    ): Observable<SourcesResponse>

    @GET("episode/all/{release_id}/{type_id}/{source_id}")
    fun episodes(
        @Path("release_id") releaseId: Long,
        @Path("type_id") typeId: Long,
        @Path("source_id") sourceId: Long,
        @Query("sort") sort: Int,
        @Query("token") token: String
    ): Observable<EpisodeResponse>

    /**
     * Like sources, this call carries no token.
     */
    @GET("episode/target/{release_id}/{source_id}/{position}")
    fun episodeTarget(
        @Path("release_id") sourceId: Long,
        @Path("source_id") releaseId: Long,
        @Path("position") position: Int
    ): Observable<EpisodeTargetResponse>

    /**
     * Pages the updates of one release; the page is the second path segment.
     */
    @GET("episode/updates/{release_id}/{page}")
    fun updates(
        @Path("release_id") releaseId: Long,
        @Path("page") page: Int,
        @Query("token") token: String
    ): Observable<EpisodeUpdatesResponse>

    /**
     * This overload has no position argument, so Kotlin picks it when the caller passes none, and
     * the URL ends at the source id.
     */
    @GET("episode/watch/{release_id}/{source_id}")
    fun watch(
        @Path("release_id") releaseId: Long,
        @Path("source_id") sourceId: Long,
        @Query("token") token: String
    ): Observable<EpisodeWatchResponse>

    /**
     * Adds the position as a third path segment; the response type is the same as in the overload
     * above.
     */
    @GET("episode/watch/{release_id}/{source_id}/{position}")
    fun watch(
        @Path("release_id") releaseId: Long,
        @Path("source_id") sourceId: Long,
        @Path("position") position: Int,
        @Query("token") token: String
    ): Observable<EpisodeWatchResponse>

    /**
     * Mirrors the watch overloads: this form omits the position segment and the one below adds it.
     */
    @GET("episode/unwatch/{release_id}/{source_id}")
    fun unwatch(
        @Path("release_id") releaseId: Long,
        @Path("source_id") sourceId: Long,
        @Query("token") token: String
    ): Observable<EpisodeUnwatchResponse>

    @GET("episode/unwatch/{release_id}/{source_id}/{position}")
    fun unwatch(
        @Path("release_id") releaseId: Long,
        @Path("source_id") sourceId: Long,
        @Path("position") position: Int,
        @Query("token") token: String
    ): Observable<EpisodeUnwatchResponse>
}
