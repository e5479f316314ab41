/*
 * List block whose itemCount records how many items exist. mutate() syncs it to the list size, and
 * the preview copy trims the items while keeping the count, so the copy can report expansion.
 */
package com.lanvolix.anixartd.articles.models.data

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.utils.string.StringUtils

data class ArticleListData(
    val style: ListType,
    val items: List<String>,
    @get:JsonProperty("item_count")
    var itemCount: Int
) : ArticleData() {

    companion object {
        const val PREVIEW_MAX_ITEMS = 3
        const val PREVIEW_MAX_ITEM_TEXT_LENGTH = 350
    }

    @get:JsonIgnore
    override val isExpandAvailable: Boolean = items.size < itemCount

    override fun mutate() {
        itemCount = items.size
    }

    override fun copyForPreview(): ArticleListData {
        val previewItems = items.map { StringUtils.ellipsize(PREVIEW_MAX_ITEM_TEXT_LENGTH, it) }

        // More than 3 items keeps the first 2 plus a "…" entry: 5 items become 3 while itemCount
        // stays 5, so the copy is expandable.
        return copy(
            items = if (previewItems.size > PREVIEW_MAX_ITEMS) {
                previewItems.take(PREVIEW_MAX_ITEMS - 1) +
                        "…"
            } else {
                previewItems
            },
        )
    }
}
