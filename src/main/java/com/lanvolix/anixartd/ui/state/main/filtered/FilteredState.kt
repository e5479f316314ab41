package com.lanvolix.anixartd.ui.state.main.filtered

import com.lanvolix.anixartd.database.entity.CustomFilter
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * Paging counters start at zero, and every filter criterion and list starts null until assigned.
 */
class FilteredState: BaseState() {
    var page: Int = 0
    var pageCount: Int = 0
    var searchQuery: String? = null
    var fromDate: Long? = null
    var toDate: Long? = null
    var minYear: Int? = null
    var maxYear: Int? = null
    var season: String? = null
    var status: Any? = null
    var minScore: Int? = null
    var maxScore: Int? = null
    var sort: Any? = null
    var selectedGenre: Any? = null
    var minEpisodes: Int? = null
    var maxEpisodes: Int? = null
    var country: String? = null
    @JvmField var items: List<Any>? = null
    @JvmField var genres: ArrayList<Any>? = null
    @JvmField var totalCount: Int = 0
    @JvmField var hasMore: Boolean = false
    var filter: CustomFilter? = null
    val releases = ArrayList<Release>()
}
