/*
 * Keeps per-episode watch state and playback position in the local episode table, records the last
 * watched episode, and forwards history and episode queries to the network APIs. The local writes
 * run synchronously on the caller's thread. They update an existing row when one matches the
 * episode's position, release and type, and insert the given episode otherwise. The history and
 * target calls move work to the IO scheduler and deliver on the main thread, while updates leaves
 * scheduling to the caller.
 */
package com.lanvolix.anixartd.repository

import androidx.room.RoomDatabase
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.dao.EpisodeDao
import com.lanvolix.anixartd.database.dao.LastWatchedEpisodeDao
import com.lanvolix.anixartd.database.dao.LastWatchedEpisodeDao_Impl
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.episode.LastWatchedEpisode
import com.lanvolix.anixartd.network.api.EpisodeApi
import com.lanvolix.anixartd.network.api.HistoryApi
import com.lanvolix.anixartd.network.response.release.episode.EpisodeTargetResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableObserveOn
import io.reactivex.schedulers.Schedulers

class EpisodeRepository(
    @JvmField val historyApi: HistoryApi,
    @JvmField val episodeApi: EpisodeApi,
    @JvmField val prefs: Prefs,
    @JvmField val episodeDao: EpisodeDao,
    @JvmField val lastWatchedEpisodeDao: LastWatchedEpisodeDao,
) {
    /**
     * Returns the updated or inserted episode
     */
    fun markWatched(
        releaseId: Long,
        typeId: Long,
        episode: Episode,
        watched: Boolean
    ): Episode {
        // A row is looked up by the episode's position within the release and type, so two Episode
        // objects at the same position resolve to the same row.
        val episodeInDb = episodeDao.findEpisode(episode.position, releaseId, typeId)
        if (episodeInDb != null) {
            episodeInDb.isWatched = watched
            // Unmarking resets the saved position to 0, so the episode starts from the beginning
            // next time; marking as watched keeps the old position.
            if (!watched) episodeInDb.playbackPosition = 0L
            episodeDao.update(episodeInDb)
            return episodeInDb
        }
        // New rows take their release and source ids from the nested objects, falling back to 0
        // when either is null.
        episode.releaseId = episode.release?.id ?: 0L
        episode.sourceId = episode.source?.id ?: 0L
        episode.isWatched = watched
        episodeDao.insert(episode)
        return episode
    }

    fun addToHistory(episodeId: Int, releaseId: Long, sourceId: Long): ObservableObserveOn<*> {
        return historyApi.add(releaseId, sourceId, episodeId, prefs.conditionalGetAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) as ObservableObserveOn<*>
    }

    fun savePlaybackPosition(
        releaseId: Long,
        typeId: Long,
        episode: Episode,
        playbackPosition: Long
    ): Episode {
        // update playback position with playbackPosition in episode with correct releaseId, typeId and position
        val episodeInDb = episodeDao.findEpisode(episode.position, releaseId, typeId)
        if (episodeInDb != null) {
            episodeInDb.playbackPosition = playbackPosition
            episodeDao.update(episodeInDb)
            return episodeInDb
        }
        episode.playbackPosition = playbackPosition
        episodeDao.insert(episode)
        return episode
    }

    /**
     * A page of the release's episode updates, newest first.
     */
    fun updates(releaseId: Long, page: Int) = episodeApi.updates(releaseId, page, prefs.address)

    fun getEpisodeTarget(
        targetPostId: Int,
        sourceId: Long,
        releaseId: Long
    ): Observable<EpisodeTargetResponse> {
        return episodeApi.episodeTarget(sourceId, releaseId, targetPostId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveLastWatched(
        releaseId: Long,
        typeId: Long,
        sourceId: Long,
        episodeId: Long
    ) {
        val lastWatchedEpisode = LastWatchedEpisode()
        lastWatchedEpisode.apply {
            this.releaseId = releaseId
            this.typeId = typeId
            this.sourceId = sourceId
            this.episodeId = episodeId
            // Stored in whole seconds, for example 1700000000999 ms becomes 1700000000.
            this.timestamp = System.currentTimeMillis() / 1000
        }

        // Goes through the concrete DAO class to reach its database and insertion adapter; any
        // other LastWatchedEpisodeDao implementation makes this cast throw ClassCastException.
        val impl = lastWatchedEpisodeDao as LastWatchedEpisodeDao_Impl
        val database: RoomDatabase = impl.database
        database.assertNotSuspendingTransaction()
        // If setTransactionSuccessful is not reached, endTransaction in the finally block rolls
        // the insert back.
        database.beginTransaction()
        try {
            impl.insertionAdapter.insert(lastWatchedEpisode)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

}
