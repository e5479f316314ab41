/*
 * State for a release's videos screen: the page, the videos, categories and appeals lists, each
 * with its own loaded flag, and a separate selectedVideos list.
 */
package com.lanvolix.anixartd.ui.logic.main.release.video

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class ReleaseVideosUiLogic : BaseUiLogic() {
    var releaseId: Long = 0
    var release: Release? = null
    var page: Int = 0
    /**
     * All four lists here are lateinit and must be assigned before any read.
     */
    lateinit var videos: ArrayList<Any>
    lateinit var categories: ArrayList<Any>
    lateinit var appeals: ArrayList<Any>
    var isVideosLoaded: Boolean = false
    lateinit var selectedVideos: ArrayList<Any>
    var isCategoriesLoaded: Boolean = false
    var isAppealsLoaded: Boolean = false
}
