package com.lanvolix.anixartd.ui.state.player

import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

class PlayerState : BaseState() {

    @JvmField var release: Release? = null
    lateinit var episodes: ArrayList<Episode>
    @JvmField var episodeIndex = 0
    var repeatMode = 0

    /**
     * Returns null when episodeIndex is outside the list, which includes an empty list. The
     * episodes list must be assigned first.
     */
    val currentEpisode: Episode?
        get() = episodes.getOrNull(episodeIndex)

    // Mode 1 walks the list forwards, mode 2 backwards; any other mode has no neighbour.
    fun hasNextEpisode() = currentEpisode != null && when (repeatMode) {
        // For example, with 3 episodes at index 2, mode 1 has no next episode, while mode 2 does
        // (index 1).
        1 -> episodeIndex + 1 != episodes.size
        2 -> episodeIndex > 0
        else -> false
    }

    /**
     * This mirrors hasNextEpisode with the directions of the two modes swapped.
     */
    fun hasPreviousEpisode() = currentEpisode != null && when (repeatMode) {
        1 -> episodeIndex > 0
        2 -> episodeIndex + 1 != episodes.size
        else -> false
    }
}
