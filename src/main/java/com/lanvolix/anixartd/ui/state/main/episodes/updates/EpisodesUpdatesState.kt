package com.lanvolix.anixartd.ui.state.main.episodes.updates

import com.lanvolix.anixartd.ui.state.BaseState

class EpisodesUpdatesState : BaseState() {
    var isLoading: Boolean = false
    var lastTime: Long = 0L
    var lastId: Long = 0L
    var page: Int = 0
    /**
     * lateinit, so it must be assigned before the first read.
     */
    lateinit var episodes: ArrayList<Any>
    var isEnd: Boolean = false
    var isRefreshing: Boolean = false
}
