package com.lanvolix.anixartd.ui.state.main.recommendation

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState
import com.lanvolix.anixartd.ui.state.Pagination

class RecommendationState : BaseState() {
    @JvmField var isLoaded = false
    @JvmField var lastId = 0L
    var page = 0
    var initialized = false
    var releases = ArrayList<Release>()
    @JvmField var pagination = Pagination()
}
