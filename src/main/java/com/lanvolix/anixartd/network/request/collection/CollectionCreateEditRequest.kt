/*
 * Mutable collection payload of title, description, release ids and privacy flag, all null or
 * false until set.
 */
package com.lanvolix.anixartd.network.request.collection

import com.fasterxml.jackson.annotation.JsonProperty

class CollectionCreateEditRequest {

    var title: String? = null
    var description: String? = null
    var releases: List<Long>? = null

    @get:JsonProperty("is_private")
    var isPrivate = false
}
