/*
 * Keeps the state of a paged collection list: the pagination object, the loaded collections, total
 * count, page, selected position and a loading flag.
 */
package com.lanvolix.anixartd.ui.logic.main.collection.list

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.ui.logic.BaseUiLogic
import com.lanvolix.anixartd.ui.state.Pagination

class CollectionListUiLogic : BaseUiLogic() {

    var pagination: Pagination? = null
    var collections: ArrayList<Collection>? = null

    var totalCount: Int = 0
    var page: Int = 0
    var selectedPosition: Int = 0

    var loading: Boolean = false

    fun removeCollection(collection: Collection) {
        // Throws NullPointerException if collections was never set, and removes every entry with
        // the same id, not only the same object.
        collections!!.removeAll { it.id == collection.id }
    }
}
