/*
 * State for a related-releases list keyed by releaseId. It holds both titles, an optional search
 * query and release, a relation type code, the accumulated related items and a loaded flag.
 */
package com.lanvolix.anixartd.ui.logic.main.related

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class RelatedUiLogic : BaseUiLogic() {
    var releaseId: Long = 0
    var title: String? = null
    var originalTitle: String? = null

    var searchQuery: String? = null
    var release: Release? = null
    var relatedType: Int = 0

    lateinit var relatedItems: ArrayList<Any>

    var lastItemId: Long = 0 // Максимальная позиция списка
    var isLoaded: Boolean = false
}
