/*
 * State for the appeals of one video: the video id, the loaded appeals and a loaded flag.
 */
package com.lanvolix.anixartd.ui.logic.main.release.video.appeal

import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class ReleaseVideoAppealUiLogic : BaseUiLogic() {
    // Жалобы
    var videoId: Long = 0
    lateinit var appeals: ArrayList<Any>
    var isLoaded: Boolean = false
}
