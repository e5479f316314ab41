package com.lanvolix.anixartd.ui.state.main.genres

import com.lanvolix.anixartd.ui.state.BaseState

class ChooseGenresState: BaseState() {
    var genreNames: Array<String>? = null
    var hashMap = HashMap<Int, String>()
    var isInitialized = false

    /** The selection and the names, as the select-all button reads them. */
    val selectedGenres get() = hashMap
    val genres get() = genreNames!!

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
