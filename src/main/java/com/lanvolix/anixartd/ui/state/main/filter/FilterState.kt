package com.lanvolix.anixartd.ui.state.main.filter

import com.lanvolix.anixartd.ui.state.BaseState

/**
 * State for the filter screen; the list starts null and hasChanges starts false.
 */
class FilterState : BaseState() {
    var filters: ArrayList<Any>? = null
    var hasChanges: Boolean = false
}
