/*
 * Plain state holder for a profile's paged release list: profile id, page, items and an
 * end-of-list flag.
 */
package com.lanvolix.anixartd.ui.logic.main.profile.vote

import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class ProfileReleaseUnvotedUiLogic : BaseUiLogic() {
    var profileId: Long = 0
    var page: Int = 0
    lateinit var releases: ArrayList<Any>
    var isLastPage: Boolean = false
}
