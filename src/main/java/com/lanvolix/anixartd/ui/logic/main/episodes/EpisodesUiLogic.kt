/*
 * Keeps the state of the episode list for one release: the release, three episode lists, the
 * first, last and last-watched episodes, a string cursor and hasNext for paging, and type and
 * source filters with a hasFilter flag. Flags cover loading, first load, sort order and watched
 * state.
 */
package com.lanvolix.anixartd.ui.logic.main.episodes

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.episode.LastWatchedEpisode
import com.lanvolix.anixartd.database.entity.episode.source.Source
import com.lanvolix.anixartd.database.entity.episode.type.Type
import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class EpisodesUiLogic : BaseUiLogic() {

    var releaseId: Long = 0
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var release: Release
    /**
     * This and the next two lists start null and must be set before clearLists is called.
     */
    var episodes: ArrayList<Episode>? = null
    var watchedEpisodes: ArrayList<Episode>? = null
    var downloadedEpisodes: ArrayList<Episode>? = null

    var firstEpisode: Episode? = null
    var lastEpisode: Episode? = null

    var cursor: String? = null
    var title: String? = null
    var lastWatchedEpisode: LastWatchedEpisode? = null

    var selectedIndex: Int = 0

    var hasNext: Boolean = false
    var loading: Boolean = false
    var firstLoad: Boolean = false
    var sortAscending: Boolean = false

    var watched: Boolean = false

    var episodeType: Type? = null
    var episodeSource: Source? = null
    var hasFilter: Boolean = false

    /**
     * Empties the lists in place, so any other holder of the same objects sees them empty. Each !!
     * throws on null; if watchedEpisodes is null, episodes has already been cleared before the
     * throw.
     */
    fun clearLists() {
        episodes!!.clear()
        watchedEpisodes!!.clear()
        downloadedEpisodes!!.clear()
    }
}
