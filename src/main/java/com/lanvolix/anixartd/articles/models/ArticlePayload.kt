/*
 * Whole article body: a timestamp, a version string, the block list and a declared block count,
 * written to JSON by Jackson with the count as block_count. Its expand and collapse flags are
 * computed once, when the payload is built.
 */
package com.lanvolix.anixartd.articles.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.articles.models.preview.Preview
import java.io.Serializable

data class ArticlePayload(
    val time: Long,
    val version: String,
    val blocks: List<ArticleBlock<*>>,
    @get:JsonProperty("block_count")
    var blockCount: Int
) : Serializable {

    @get:JsonIgnore
    val isExpandAvailable: Boolean = if (blocks.size >= blockCount) {
        blocks.any { it.isExpandAvailable() }
    } else true

    @get:JsonIgnore
    val isCollapseAvailable: Boolean = !isExpandAvailable

    @get:JsonIgnore
    val isEmpty: Boolean
        get() = blocks.isEmpty()

    fun createPreview(containsRepostArticle: Boolean): ArticlePayload {
        var previewBlocks = Preview.create(blocks)

        // If Preview yields nothing and there is no repost article, a plain copy of the full
        // payload is returned. Otherwise the preview blocks replace the list, even when empty.
        if (previewBlocks.isEmpty() && !containsRepostArticle) {
            println("preview blocks is empty")

            return copy()
        }
        return copy(blocks = previewBlocks)
    }

    fun mutate() {
        // After this, blockCount matches the current list size.
        blockCount = blocks.size
        for (block in blocks) {
            block.mutate()
        }
    }

    @JsonIgnore
    fun stringify(): String = jacksonObjectMapper().writeValueAsString(this)

    companion object {
        private const val VERSION = "2.26.5"

        fun createEmpty(): ArticlePayload =
            ArticlePayload(System.currentTimeMillis(), VERSION, ArrayList(), 0)
    }
}
