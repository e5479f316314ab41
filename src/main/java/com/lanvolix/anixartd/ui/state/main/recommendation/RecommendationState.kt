package com.lanvolix.anixartd.ui.state.main.recommendation

import com.lanvolix.anixartd.ui.state.BaseState
import com.lanvolix.anixartd.ui.state.Pagination

class RecommendationState : BaseState() {
    var isLoaded = false
    var lastId = 0L
    var page = 0
    lateinit var items: ArrayList<Any>
    /**
     * Nullable; stays null until a pagination object is assigned.
     */
    var pagination: Pagination? = null
}
