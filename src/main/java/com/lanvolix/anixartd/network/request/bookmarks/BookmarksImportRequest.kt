package com.lanvolix.anixartd.network.request.bookmarks

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Request

/**
 * Bookmarks read from another tracker's export: the titles of each list, by the list they go to.
 */
class BookmarksImportRequest(
    val importer: String?,
    val watching: Collection<String>,
    val plans: Collection<String>,
    val completed: Collection<String>,
    @get:JsonProperty("hold_on")
    val holdOn: Collection<String>,
    val dropped: Collection<String>
) : Request()
