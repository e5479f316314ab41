/*
 * State for the collections list of one release: sort order, total count, current page, the
 * accumulated collections and the largest list position seen.
 */
package com.lanvolix.anixartd.ui.logic.main.release

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class ReleaseCollectionsUiLogic : BaseUiLogic() {
    var releaseId: Long = 0
    var release: Release? = null
    var sortOrder: Int = 0
    var collectionsCount: Int = 0
    var page: Int = 0 // Страница подборок
    /**
     * This is lateinit, so reading it before assignment throws.
     */
    lateinit var collections: ArrayList<Any>

    var lastCollectionId: Long = 0 // Максимальная позиция списка
    var isLoaded: Boolean = false
}
