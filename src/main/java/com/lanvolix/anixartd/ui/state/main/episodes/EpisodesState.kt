package com.lanvolix.anixartd.ui.state.main.episodes

import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.episode.LastWatchedEpisode
import com.lanvolix.anixartd.database.entity.episode.source.Source
import com.lanvolix.anixartd.database.entity.episode.type.Type
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

class EpisodesState : BaseState() {
    var type: Type? = null
    var query: String? = null
    var source: Source? = null
    var isSourceChanged: Boolean = false
    var releaseId: Long = 0L
    lateinit var sources: ArrayList<Any>
    var isEnd: Boolean = false
    var episode: Episode? = null
    var isLoading: Boolean = false
    lateinit var episodes: ArrayList<Any>
    var release: Release? = null
    var position: Int = 0
    lateinit var types: ArrayList<Any>
    var sortBy: String? = null
    var isFiltered: Boolean = false

    /**
     * Transient, so serializers that honour the flag skip it, and it returns as null or 0 after
     * restore.
     */
    @Transient
    var selectedEpisode: Episode? = null

    var lastWatchedEpisode: LastWatchedEpisode? = null

    var nextEpisode: Episode? = null

    var isSwitching: Boolean = false

    @Transient
    var playbackPosition: Int = 0
    var isError: Boolean = false

    /**
     * Clears only the three lists, leaving filters, release and flags as they are; throws if a
     * list was never assigned.
     */
    fun reset() {
        episodes.clear()
        types.clear()
        sources.clear()
    }
}
