/*
 * Holds the Int ids of the bookmark lists to export in a reassignable list property.
 */
package com.lanvolix.anixartd.network.request.bookmarks

import com.lanvolix.anixartd.network.Request

class BookmarksExportRequest(
    var bookmarksExportProfileLists: List<Int>
) : Request()
