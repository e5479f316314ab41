package com.lanvolix.anixartd.ui.state.main.episodes.torlook

import com.lanvolix.anixartd.ui.state.BaseState

class TorlookState : BaseState() {
    var isLoading: Boolean = false
    var torrentUrl: String? = null
    /** The search text and the chosen dub type, as the filter menus set them. */
    @JvmField var query: String? = null
    /**
     * Reading torrents or items before they are assigned throws.
     */
    lateinit var torrents: ArrayList<Any>
    @JvmField var selectedType: String? = null
    /** The filter dialog's sort, forced search and proxy trackers. */
    @JvmField var sort: Int = 0
    @JvmField var forcedSearch: Boolean = false
    @JvmField var proxyTrackers: Boolean = false
    var isRefreshing: Boolean = false
    lateinit var items: ArrayList<Any>
    var page: Int = 0
    var isEnd: Boolean = false
    var isError: Boolean = false
    @JvmField var loaded: Boolean = false
    @JvmField var needForce: Boolean = false
    @JvmField var resultDate: String? = null
}
