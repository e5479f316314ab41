package com.lanvolix.anixartd.ui.state.main.episodes.updates

import com.lanvolix.anixartd.database.entity.episode.EpisodeUpdate
import com.lanvolix.anixartd.ui.state.BaseState

class EpisodesUpdatesState : BaseState() {
    var isLoading: Boolean = false
    var lastTime: Long = 0L
    var lastId: Long = 0L
    var page: Int = 0
    /**
     * lateinit, so it must be assigned before the first read.
     */
    lateinit var episodes: ArrayList<EpisodeUpdate>
    var isEnd: Boolean = false
    var isRefreshing: Boolean = false
    var isInitialized: Boolean = false
    var releaseId: Long = 0L
    var nextUpdateId: Long = 0L
    var showProgress: Boolean = false
    var loadMore: Boolean = false

    /** The first page has come (EpisodesUpdatesCallback). */
    @JvmField var isLoaded: Boolean = false
    /** The number of updates the server reported with the last page. */
    @JvmField var totalCount: Long = 0L
}
