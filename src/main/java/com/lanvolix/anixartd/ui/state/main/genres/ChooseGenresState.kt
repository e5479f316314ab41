package com.lanvolix.anixartd.ui.state.main.genres

import com.lanvolix.anixartd.ui.state.BaseState

class ChooseGenresState: BaseState() {
    var genreNames: Array<String>? = null
    var hashMap = HashMap<Int, String>()
    var isInitialized = false

    /**
     * Throws if genreNames is still null.
     */
    fun isAllSelected(): Boolean {
        val genreNames = genreNames!!

        // Names containing '@' are left out of the count. For example, 4 names with one '@' match
        // a map of 3 entries.
        return hashMap.size == genreNames.count {
            !it.contains("@")
        }
    }
}
