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
    lateinit var sources: ArrayList<Source>
    var isEnd: Boolean = false
    var episode: Episode? = null
    var isLoading: Boolean = false
    lateinit var episodes: ArrayList<Episode>
    lateinit var release: Release
    var position: Int = 0
    lateinit var types: ArrayList<Type>
    var sortBy: String? = null
    var isFiltered: Boolean = false

    /**
     * Transient, so serializers that honour the flag skip it, and it returns as null or 0 after
     * restore.
     */
    @Transient
    @JvmField var selectedEpisode: Episode? = null

    var lastWatchedEpisode: LastWatchedEpisode? = null

    var nextEpisode: Episode? = null

    var isSwitching: Boolean = false

    @Transient
    var playbackPosition: Int = 0
    var isError: Boolean = false

    /** Which step shows: EpisodesPresenter.STATE_TYPES, STATE_SOURCES or STATE_EPISODES. */
    var stateName: String = ""
    var searchText: String = ""
    var sortOrder: Int = 1
    @JvmField var isActive: Boolean = false
    var sourcesBusy: Boolean = false
    var episodesBusy: Boolean = false
    var currentEpisode: Episode? = null
    var downloadEpisode: Episode? = null
    @JvmField var pendingEpisode: Episode? = null
    var pendingIndex: Int = 0

    /** The step callbacks' names for the last watched episode, the sources and the busy flags. */
    var lastWatched: LastWatchedEpisode?
        get() = lastWatchedEpisode
        set(value) { lastWatchedEpisode = value }
    val sourceItems: ArrayList<Source>
        get() = sources
    var sourcesPending: Boolean
        get() = sourcesBusy
        set(value) { sourcesBusy = value }
    var episodesPending: Boolean
        get() = episodesBusy
        set(value) { episodesBusy = value }

    /** Set once a type or source was chosen for the user (a single one, or the last watched). */
    var autoSelected: Boolean = false
    var typesLoaded: Boolean = false
    var sourcesLoaded: Boolean = false
    /** The list the last step filled: ACTION_TYPES, ACTION_SOURCES or ACTION_EPISODES. */
    var action: String = ""

    /**
     * Clears only the three lists, leaving filters, release and flags as they are; throws if a
     * list was never assigned.
     */
    fun clear() {
        episodes.clear()
        types.clear()
        sources.clear()
    }
}
