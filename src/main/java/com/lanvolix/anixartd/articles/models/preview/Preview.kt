/*
 * Builds a short article preview from the blocks in order, keeping at most three preview copies. A
 * level counter lets a header or paragraph open the preview, then one more header, paragraph,
 * quote or list follow. A media or embed block is added and ends the scan. Blocks with other names
 * are skipped and leave the level unchanged.
 */
package com.lanvolix.anixartd.articles.models.preview

import com.lanvolix.anixartd.articles.models.ArticleBlock

class Preview {
    companion object {
        private const val LEVEL_TOP = 0
        private const val LEVEL_MIDDLE = 1
        private const val LEVEL_BOTTOM = 2

        private const val MAX_BLOCK_COUNT = 3
        private const val MIN_BLOCK_COUNT = 1

        private val TOP_BLOCKS = hashSetOf(
                "header",
                "paragraph",
        )
        private val MIDDLE_BLOCKS = hashSetOf(
                "header",
                "paragraph",
                "quote",
                "list"
        )
        private val BOTTOM_BLOCKS = hashSetOf(
                "media",
                "embed"
        )

        /**
         * Example: paragraph, quote, list, media gives paragraph, quote, media, because the list
         * comes after the level is already LEVEL_BOTTOM.
         */
        fun create(articleBlocks: List<ArticleBlock<*>>): List<ArticleBlock<*>> {
            // An empty input is returned as the same list, not as a new one.
            if (articleBlocks.size < MIN_BLOCK_COUNT) {
                return articleBlocks
            }

            val previewBlocks: MutableList<ArticleBlock<*>> = ArrayList()
            var level = 0

            for (i in articleBlocks.indices) {
                if (previewBlocks.size >= MAX_BLOCK_COUNT) {
                    break
                }
                // Checks and adds the preview copy, not the original block.
                val block = articleBlocks[i].copyForPreview()
                val name = block.name

                // Text blocks take at most two places, which keeps one place free for a media or
                // embed block.
                if (previewBlocks.size < MAX_BLOCK_COUNT - 1) {
                    if (level == LEVEL_TOP && TOP_BLOCKS.contains(name)) {
                        previewBlocks.add(block)
                        level = LEVEL_MIDDLE
                    } else if (level <= LEVEL_MIDDLE && MIDDLE_BLOCKS.contains(name)) {
                        previewBlocks.add(block)
                        level = LEVEL_BOTTOM
                    }
                }

                // A media or embed block always ends the preview
                if (BOTTOM_BLOCKS.contains(name)) {
                    previewBlocks.add(block)
                    break
                }
            }

            return previewBlocks
        }
    }
}
