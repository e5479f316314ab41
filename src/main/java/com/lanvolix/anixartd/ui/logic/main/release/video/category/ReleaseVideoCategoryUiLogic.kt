/*
 * State for the videos of one category within one release, with the current page, the accumulated
 * videos and a loaded flag.
 */
package com.lanvolix.anixartd.ui.logic.main.release.video.category

import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class ReleaseVideoCategoryUiLogic : BaseUiLogic() {
    var categoryId: Long = 0
    var releaseId: Long = 0 // Идентификатор релиза
    var page: Int = 0 // Страница видеороликов
    lateinit var videos: ArrayList<Any>

    var isLoaded: Boolean = false
}
