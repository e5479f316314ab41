package com.lanvolix.anixartd.database.dao

import com.lanvolix.anixartd.database.entity.episode.Episode

/**
 * The watched marks and playback positions of episodes, by release, source and position.
 */
interface EpisodeDao {
    fun findEpisode(position: Int, releaseId: Long, sourceId: Long): Episode?

    fun episodeExists(releaseId: Long, sourceId: Long, position: Int): Boolean

    fun insert(episode: Episode)

    fun update(episode: Episode)

    fun updateWatched(isWatched: Boolean, releaseId: Long, sourceId: Long)

    fun updatePlaybackPosition(playbackPosition: Long, releaseId: Long, sourceId: Long)
}
