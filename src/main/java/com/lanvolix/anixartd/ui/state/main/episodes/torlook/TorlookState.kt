package com.lanvolix.anixartd.ui.state.main.episodes.torlook

import com.lanvolix.anixartd.ui.state.BaseState

class TorlookState : BaseState() {
    var isLoading: Boolean = false
    var torrentUrl: String? = null
    var searchQuery: String? = null
    /**
     * Reading torrents or items before they are assigned throws.
     */
    lateinit var torrents: ArrayList<Any>
    var filter: String? = null
    var isRefreshing: Boolean = false
    lateinit var items: ArrayList<Any>
    var page: Int = 0
    var isEnd: Boolean = false
    var isError: Boolean = false
    @JvmField var loaded: Boolean = false
    @JvmField var needForce: Boolean = false
    @JvmField var resultDate: String? = null
}
