/*
 * Media block; mutate() sets itemCount to the list size, and preview copies keep every item.
 */
package com.lanvolix.anixartd.articles.models.data

import com.fasterxml.jackson.annotation.JsonProperty

data class ArticleMediaData(
    val items: List<MediaFile>,
    @get:JsonProperty("item_count")
    var itemCount: Int
) : ArticleData() {

    override fun mutate() {
        itemCount = items.size
    }

    override fun copyForPreview(): ArticleMediaData =
        copy()
}
