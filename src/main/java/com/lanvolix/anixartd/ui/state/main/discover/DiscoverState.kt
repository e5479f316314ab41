package com.lanvolix.anixartd.ui.state.main.discover

import com.lanvolix.anixartd.ui.state.BaseState

class DiscoverState : BaseState() {
    /**
     * These lists are lateinit: reading one before it is assigned throws, so assign all of them
     * first.
     */
    lateinit var items: ArrayList<Any>
    var page: Int = 0
    lateinit var genres: ArrayList<Any>
    lateinit var years: ArrayList<Any>
    var total: Int = 0
    lateinit var types: ArrayList<Any>
    lateinit var categories: ArrayList<Any>
    lateinit var sorts: ArrayList<Any>
    var isLoading: Boolean = false
}
