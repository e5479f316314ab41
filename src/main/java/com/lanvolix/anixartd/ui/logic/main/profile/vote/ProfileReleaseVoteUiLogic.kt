/*
 * Keeps paging state and the accumulated release list for a profile, where addReleases appends
 * each fetched page to releases and marks the list as loaded after the first page.
 */
package com.lanvolix.anixartd.ui.logic.main.profile.vote

import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class ProfileReleaseVoteUiLogic : BaseUiLogic() {
    var profileId: Long = 0
    var page: Int = 0
    var lastReleaseId: Long = 0
    var releasesCount: Int = 0
    /**
     * This is lateinit, so it must be assigned before addReleases runs, or the first append
     * throws.
     */
    lateinit var releases: ArrayList<Any>
    var releasesLoaded: Boolean = false
    var isLoading: Boolean = false
    var isLastPage: Boolean = false

    /**
     * Добавление релизов.
     *
     * @param releases Список релизов.
     */
    fun addReleases(releases: List<Any>) {
        // Both branches append. The only difference is that the first call also sets
        // releasesLoaded, so later pages simply extend the list.
        if (!releasesLoaded) {
            if (releasesLoaded) this.releases.clear()
            this.releases.addAll(releases)

            releasesLoaded = true
        } else {
            this.releases.addAll(releases)
        }
    }
}
