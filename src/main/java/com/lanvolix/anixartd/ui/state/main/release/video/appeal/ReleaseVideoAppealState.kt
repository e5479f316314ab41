package com.lanvolix.anixartd.ui.state.main.release.video.appeal

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoCategory
import com.lanvolix.anixartd.ui.state.BaseState

class ReleaseVideoAppealState : BaseState() {
    @JvmField var isLoading = false
    var appealId = 0L
    /**
     * Reading before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var appeals: ArrayList<ReleaseVideoCategory>
    /** The release the appeal is about (the screen's ID_VALUE), as loadAppeals receives it. */
    var releaseId = 0L
}
