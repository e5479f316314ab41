/*
 * Release search with an optional Related entry; reset also drops related and isLoaded.
 */
package com.lanvolix.anixartd.ui.state.main.search

import com.lanvolix.anixartd.database.entity.release.Related
import com.lanvolix.anixartd.database.entity.release.Release

class ReleaseSearchState(query: String) : SearchState(query) {
    var isLoaded = false
    var page4 = 0
    lateinit var releases: ArrayList<Release>
    var isLoading = false
    var related: Related? = null

    override fun reset() {
        super.reset()
        releases.clear()
        related = null
        isLoaded = false
    }

    /**
     * Sets filter to FILTER_FEED on every call, then appends the page; the first call after reset
     * marks isLoaded and later calls keep adding, so 20 releases followed by 20 more leave 40.
     */
    fun addReleases(releases: List<Release>) {
        val releaseList = this.releases
        filter = FILTER_FEED
        if (!isLoaded) {
            if (isLoaded) {
                reset()
            }

            releaseList.addAll(releases)
            isLoaded = true
        } else {
            // If loading more
            releaseList.addAll(releases)
        }
    }
}
