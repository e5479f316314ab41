/*
 * Holds the matching releases, which default to an empty list, and one related entry that stays
 * null when absent.
 */
package com.lanvolix.anixartd.network.response.search

import com.lanvolix.anixartd.database.entity.release.Related
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.Response

class ReleaseSearchResponse : Response() {
    var releases: List<Release> = emptyList()

    var related: Related? = null
}
