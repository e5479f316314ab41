/*
 * State for a recommendations list: the current page, an optional pagination object, the
 * accumulated items, the largest list position and a loaded flag.
 */
package com.lanvolix.anixartd.ui.logic.main.recommendation

import com.lanvolix.anixartd.ui.logic.BaseUiLogic
import com.lanvolix.anixartd.ui.state.Pagination

class RecommendationUiLogic : BaseUiLogic() {
    var page: Int = 0 // Страница релизов
    var pagination: Pagination? = null
    /**
     * This is lateinit, so reading it before assignment throws.
     */
    lateinit var items: ArrayList<Any>

    var lastId: Long = 0 // Максимальная позиция списка
    var isLoaded: Boolean = false
}
