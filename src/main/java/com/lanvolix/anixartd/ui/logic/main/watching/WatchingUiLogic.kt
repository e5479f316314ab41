/*
 * Holds paging state for a watching list: current and total pages, loaded items, the last id seen
 * and whether more remain.
 */
package com.lanvolix.anixartd.ui.logic.main.watching

import com.lanvolix.anixartd.ui.logic.BaseUiLogic

import java.util.ArrayList

class WatchingUiLogic(): BaseUiLogic() {
    var page: Int = 0
    var totalPages: Int = 0
    var items: ArrayList<*>? = null

    var lastId: Long = 0
    var hasMore: Boolean = false
}
