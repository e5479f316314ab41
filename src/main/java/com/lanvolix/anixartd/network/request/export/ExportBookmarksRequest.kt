/*
 * Request subclass whose only data is one mutable list of integers, bookmarksExportProfileLists.
 */
package com.lanvolix.anixartd.network.request.export

import com.lanvolix.anixartd.network.Request

class ExportBookmarksRequest(
    var bookmarksExportProfileLists: List<Int>
) : Request()
