/*
 * Keeps the state of the collection list on a profile: owner id, whether it is the viewer's own
 * profile, page, total count, the loaded collections and a loading flag.
 */
package com.lanvolix.anixartd.ui.logic.main.collection.list

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class CollectionProfileListUiLogic : BaseUiLogic() {

    var totalCount: Int = 0
    var userId: Long = 0
    var ownProfile: Boolean = false
    var page: Int = 0
    var collections: ArrayList<Collection>? = null
    var loading: Boolean = false

    fun removeCollection(collection: Collection) {
        // The !! makes this throw NullPointerException when collections is still null.
        val list = collections!!
        // The number of matches is computed but not used
        list.count { it.id == collection.id }
        // Removes each entry whose id matches, so duplicates of one collection all go at once.
        list.removeAll { it.id == collection.id }
    }
}
