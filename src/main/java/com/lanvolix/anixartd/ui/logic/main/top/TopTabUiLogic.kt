/*
 * Holds state for a top-list tab: an optional date range, the selected tab index, the loaded items
 * and whether they have loaded.
 */
package com.lanvolix.anixartd.ui.logic.main.top

import com.lanvolix.anixartd.ui.logic.BaseUiLogic

import java.util.ArrayList

class TopTabUiLogic(): BaseUiLogic() {
    var dateFrom: Long? = null
    var dateTo: Long? = null
    var selectedTab: Int = 0

    var items: ArrayList<*>? = null
    var isLoaded: Boolean = false
}
