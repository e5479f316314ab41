package com.lanvolix.anixartd.ui.state.main.filter

import com.lanvolix.anixartd.database.entity.episode.type.Type
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * State for the filter screen: the translation types offered, and whether they were loaded.
 */
class FilterState : BaseState() {
    var filters = ArrayList<Type>()
    var hasChanges: Boolean = false
    var isLoaded: Boolean = false
}
