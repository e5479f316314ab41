/*
 * Block for the "embed" type holding ArticleEmbedData. Its preview copy keeps the same id and
 * wraps the data's preview copy.
 */
package com.lanvolix.anixartd.articles.models

import com.lanvolix.anixartd.articles.models.data.ArticleEmbedData

class ArticleEmbedBlock(id: String, data: ArticleEmbedData) :
    ArticleBlock<ArticleEmbedData>(id, NAME, data) {

    companion object {
        const val NAME = "embed"
    }

    override fun copyForPreview(): ArticleEmbedBlock {
        return ArticleEmbedBlock(id, data.copyForPreview())
    }
}
