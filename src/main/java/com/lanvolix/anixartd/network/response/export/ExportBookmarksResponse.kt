/*
 * Response subclass adding two status code constants, 2 and 3, plus a nullable list of Release
 * objects.
 */
package com.lanvolix.anixartd.network.response.export

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.Response

class ExportBookmarksResponse : Response() {

    companion object {
        const val INVALID_PROFILE_LISTS = 2
        const val INVALID_EXTRA_FIELDS = 3
    }

    /**
     * Starts as null until it is assigned.
     */
    var releases: List<Release>? = null

}
