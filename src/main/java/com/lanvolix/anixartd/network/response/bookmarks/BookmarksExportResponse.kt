/*
 * Carries a list of releases, which stays empty when the reply omits the key.
 */
package com.lanvolix.anixartd.network.response.bookmarks

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.Response

class BookmarksExportResponse : Response() {
    var releases: List<Release> = emptyList()
}
