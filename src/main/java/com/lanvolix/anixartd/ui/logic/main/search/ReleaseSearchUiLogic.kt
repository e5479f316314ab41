/*
 * Release search state with a sort code and an optional related filter. addReleases tags the
 * action and appends each page of results, while reset clears the results and the filter.
 */
package com.lanvolix.anixartd.ui.logic.main.search

import com.lanvolix.anixartd.database.entity.release.Related

class ReleaseSearchUiLogic(query: String?) : SearchUiLogic(query) {
    var releaseSort = 0 // Сортировка релизов
    lateinit var releases: ArrayList<Any>

    var relatedFilter: Related? = null
    var releasesLoaded: Boolean = false

    override fun reset() {
        super.reset()
        releases.clear()
        // The filter is cleared here, unlike releaseSort, which keeps its value.
        relatedFilter = null
        releasesLoaded = false
    }

    /**
     * Добавить результаты поиска релизов.
     */
    fun addReleases(releases: List<Any>) {
        // This is set on every call, so it is restored even after reset emptied action.
        action = "ACTION_RELEASES"

        // Both branches append. The first call also marks results as loaded, so after a reset the
        // next search fills a fresh list.
        if (!releasesLoaded) {
            if (releasesLoaded) {
                reset()
            }

            this.releases.addAll(releases)

            releasesLoaded = true
        } else {
            this.releases.addAll(releases)
        }
    }
}
